/*
 * Opens the country picker under Robolectric with a plain Application and checks its list; tapping
 * a row must finish the picker with that row's ISO code as the result.
 */
package fr.melvania.presentation.identity.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryPickerActivityTest {

    @Test
    fun listsTheCountriesAndReturnsTheTappedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CountryPickerActivity::class.java)
            .putExtra(CountryPickerActivity.COUNTRY_ISO_CODE_ARG, "BE")
        // setup() takes the activity through create, start and resume, so the RecyclerView has
        // laid out its rows before they are looked up.
        val activity = Robolectric.buildActivity(CountryPickerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.country_list)
        assertEquals(10, list.adapter!!.itemCount)

        // findViewHolderForAdapterPosition only returns rows that are already bound; position 1
        // must be Belgium, the same code as the BE extra passed in.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Belgium", row.findViewById<TextView>(R.id.country_name).text.toString())
        row.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("BE", shadowOf(activity).resultIntent.getStringExtra(CountryPickerActivity.INTENTCOUNTRYCHANGED))
    }
}

package fr.melvania

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {

    @Test
    fun inflatesAnAarLayoutUnderTheAppTheme() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        val view = LayoutInflater.from(activity).inflate(androidx.appcompat.R.layout.abc_screen_toolbar, null)
        assertTrue(view.findViewById<android.view.View>(androidx.appcompat.R.id.action_bar) is Toolbar)
        assertEquals("Melvania", activity.getString(R.string.app_name))
    }
}

/*
 * Shows every iso code from the country_iso array resource as a row with a flag and a name, each
 * resolved through PhoneUtils.findCountry. It scrolls to the code passed in COUNTRY_ISO_CODE_ARG.
 * Tapping a row sets RESULT_OK with the picked code and finishes. Leaving any other way sets no
 * result, which callers see as cancelled.
 */
package fr.melvania.presentation.identity.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.utils.PhoneUtils
import fr.melvania.presentation.identity.model.CountryModel

/**
 * Lists the countries offered for phone numbers. It opens on the country whose iso code is given
 * in [COUNTRY_ISO_CODE_ARG]; a tap returns the picked iso code in [INTENTCOUNTRYCHANGED] with
 * RESULT_OK.
 */
class CountryPickerActivity : AppCompatActivity() {

    companion object {
        const val COUNTRY_ISO_CODE_ARG = "COUNTRY_ISO_CODE_ARG"
        const val INTENTCOUNTRYCHANGED = "INTENTCOUNTRYCHANGED"
    }

    private lateinit var actionBarHelper: ActionBarHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_picker)
        actionBarHelper = ActionBarHelper(this, { supportActionBar }, { finish() })
        actionBarHelper.enableHomeUp()
        actionBarHelper.setTitleRes(R.string.country_picker_title)

        // The list keeps the order of the resource array. Each code is resolved once here rather
        // than on every bind.
        val countries = resources.getStringArray(R.array.country_iso).map { PhoneUtils.findCountry(this, it) }
        findViewById<RecyclerView>(R.id.country_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CountryAdapter(countries) { pick(it) }
            // indexOfFirst gives -1 when the extra is missing or not in the list, and
            // coerceAtLeast(0) then falls back to the top. For example, an unknown code opens at
            // row 0.
            scrollToPosition(countries.indexOfFirst { it.isoCode == intent.getStringExtra(COUNTRY_ISO_CODE_ARG) }.coerceAtLeast(0))
        }
    }

    /**
     * Items the helper reports as handled stop here; the rest go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)

    private fun pick(country: CountryModel) {
        // The result carries only the iso code, so callers must resolve the country again from it.
        setResult(Activity.RESULT_OK, Intent().putExtra(INTENTCOUNTRYCHANGED, country.isoCode))
        finish()
    }

    private class CountryAdapter(
        private val countries: List<CountryModel>,
        private val onPick: (CountryModel) -> Unit
    ) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

        class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val flag: ImageView = view.findViewById(R.id.country_flag)
            val name: TextView = view.findViewById(R.id.country_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        )

        override fun getItemCount() = countries.size

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            val country = countries[position]
            holder.flag.setImageResource(country.flagRes)
            holder.name.text = country.name
            // The listener is reset on every bind, so a recycled row reports the country now shown
            // at its position.
            holder.itemView.setOnClickListener { onPick(country) }
        }
    }
}

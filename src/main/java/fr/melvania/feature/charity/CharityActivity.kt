/*
 * Hosts the charity screen: onCreate inflates the layout, gets the component builder injected
 * through the app injector, builds a CharityComponent around the offer container and attaches its
 * view holder, then enables the action bar's up button and sets the title. The component lives
 * until the activity finishes, when onDestroy detaches the view, clears the interactor and
 * releases the injector's activity component.
 */
package fr.melvania.feature.charity

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprRelaunchingActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.feature.charity.home.CharityComponent
import fr.melvania.feature.charity.home.CharityModule
import fr.melvania.presentation.common.helper.ActionBarHelper

class CharityActivity : SwiprRelaunchingActivity() {

    lateinit var charityBuilder: CharityComponent.Builder

    private var charityComponent: CharityComponent? = null

    private lateinit var actionBarHelper: ActionBarHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charity)

        (application as App).injector.getCharityActivityComponent().inject(this)

        // The module goes into the same builder instance that build() then uses, so its returned
        // Builder is not needed.
        charityBuilder
            .charityModule(CharityModule(container))

        charityComponent = charityBuilder.build()
        charityComponent!!.viewHolder().addToRootView()

        actionBarHelper = ActionBarHelper(this, { supportActionBar }, { finish() })
            .apply {
                enableHomeUp()
            }

        setTitle(getString(R.string.charity_title))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only tear down the charity scope when the activity is really going away
        if (isFinishing) {
            charityComponent?.viewHolder()?.detachFromRoot()
            charityComponent?.interactor()?.clear()
            charityComponent = null
            (application as App).injector.releaseCharityActivityComponent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when {
        actionBarHelper.handleOptionsItem(item) -> true
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Resolved lazily, so reading it in onCreate after setContentView finds the inflated
     * container.
     */
    private val container: FrameLayout by bindView(R.id.charity_offer_container)
}

/*
 * Ride-time phone prompt screen. setUpViews injects it through the ride component's in-ride call
 * component, and buildContentView sets the layout, an up-enabled action bar and the title before
 * passing to PhonePromptActivity.
 */
package fr.melvania.presentation.home.call.prompt

import android.view.MenuItem
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.phonecall.PhonePromptActivity

class InRideCallActivity : PhonePromptActivity<InRideCallPresenter, InRideCallIn, InRideCallOut>() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar helper handles the item first; the framework default runs only if it
        // declines.
        return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    override fun setUpViews() {
        val app = application as App
        app.injector.getRideComponent()
                .createInRideCallComponent(InRideCallComponent.Module())
                .inject(this)
    }

    override fun buildContentView() {
        setContentView(R.layout.activity_in_ride_call)
        // The helper must exist before enableHomeUp, and its up action closes the screen with
        // finish().
        actionBarHelper = ActionBarHelper(this, { supportActionBar }, { finish() })

        actionBarHelper.enableHomeUp()
        setTitle(R.string.on_going_ride_contact_back_title)
        // Base content setup runs last, once the layout and title are in place.
        super.buildContentView()
    }
}

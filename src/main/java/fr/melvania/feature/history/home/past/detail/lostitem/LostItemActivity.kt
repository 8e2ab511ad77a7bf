/*
 * Shows the lost item screen for a past ride, switching between a call-back layout and a
 * customer-service layout. setUpViews injects the presenter through the ride detail component's
 * lost item subcomponent, and buildContentView sets up the layout and action bar. bindOutputs then
 * applies the presenter's call ability once and wires two streams. Email triples from the
 * presenter open a support email, and clicks on the unavailable button feed the presenter's
 * customerServiceClick input.
 */
package fr.melvania.feature.history.home.past.detail.lostitem

import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View

import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.context.sendSupportEmail
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible

import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.phonecall.PhonePromptActivity

import io.reactivex.disposables.CompositeDisposable

class LostItemActivity : PhonePromptActivity<LostItemPresenter, LostItemIn, LostItemOut>() {

    private val availableLayout: View by bindView(R.id.lostItemAvailableLayout)
    private val unAvailableLayout: View by bindView(R.id.lostItemUnavailableLayout)
    private val availableButton: View by bindView(R.id.lostItemAvailableButton)
    private val unavailableButton: View by bindView(R.id.lostItemUnavailableButton)

    /**
     * The action bar helper gets first chance at the item; the default handling runs only when the
     * helper returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)

    /**
     * Each branch shows one layout and button pair and hides the other, so exactly one pair is
     * ever visible; the when covers both enum values.
     */
    private fun applyCallMeAbility(layout: LostItemOut.CallMeAbility) =
        when (layout) {
            LostItemOut.CallMeAbility.Enabled -> {
                availableLayout.setVisible(true)
                unAvailableLayout.setVisible(false)
                availableButton.setVisible(true)
                unavailableButton.setVisible(false)
            }
            LostItemOut.CallMeAbility.Disabled -> {
                availableLayout.setVisible(false)
                unAvailableLayout.setVisible(true)
                availableButton.setVisible(false)
                unavailableButton.setVisible(true)
            }
        }

    override fun bindOutputs(disposables: CompositeDisposable) {
        super.bindOutputs(disposables)
        // callMeAbility is a plain value fixed in the presenter's init, so it is applied once here
        // rather than observed.
        applyCallMeAbility(outputs.callMeAbility)
        // Both subscriptions go into the same CompositeDisposable, so they are released together
        // with the base class's own bindings.
        disposables.addAll(
            outputs.outputs.subscribeOnMain {
                // The triple's parts are passed positionally, followed by fixed literal strings.
                sendSupportEmail(
                    it.first,
                    it.second,
                    it.third,
                    "3.85.1",
                    360.toString(),
                    "fr.melvania"
                )
            },
            unavailableButton.clicks().relay(inputs.customerServiceClick)
        )
    }

    /**
     * A new LostItemComponent.Module is created on each call, and the application must be an App
     * for the cast to succeed.
     */
    override fun setUpViews() {
        (application as App).injector
            .getRideDetailComponent()
            .createLostItemComponent(LostItemComponent.Module())
            .inject(this)
    }

    override fun buildContentView() {
        setContentView(R.layout.activity_lost_item)
        // actionBarHelper is assigned here, so this must run before onOptionsItemSelected can use
        // it.
        actionBarHelper = ActionBarHelper(this, ::getSupportActionBar, ::finish)
        actionBarHelper.enableHomeUp()
        supportActionBar?.setBackgroundDrawable(ColorDrawable(getCompatColor(R.color.white)))
        setTitle(R.string.lost_item)
        super.buildContentView()
    }
}

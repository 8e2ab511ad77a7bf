/*
 * Renders the professional-profile screen and connects it to its presenter in both directions.
 * Each presenter output is observed on the injected scheduler and turned into a view change:
 * switch state, loader, business section visibility, navigation to other screens, or an error
 * dialog. User actions flow the other way as switch toggles through a shared listener, link taps
 * in the description, and switch-container clicks. buildContentView installs the listeners and the
 * list layout manager, while the service adapter is attached and released with the view's window
 * attachment.
 */
package fr.melvania.presentation.user.profile.view.professional

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView

import fr.melvania.R
import fr.melvania.feature.history.home.RidesActivity
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.utils.hideKeyboard
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.common.view.makeLinkClickable
import fr.melvania.presentation.user.profile.concur.ConcurHomeActivity
import fr.melvania.presentation.user.profile.view.ServiceAdapter
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormActivity

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class ProfessionalProfileViewHolder(rootView: ViewGroup, private val adapter: ServiceAdapter, private val scheduler: Scheduler) : SwiprViewHolder<ViewGroup, ProfessionalProfilePresenter, In, Out>(rootView, R.layout.fragment_professional_profile) {
    private val switch by requireView<SwitchCompat>(R.id.professional_switch)
    private val loader by requireView<View>(R.id.professional_switch_loader)
    private val switchContainer by requireView<View>(R.id.professional_switch_container)
    private val description by requireView<TextView>(R.id.professional_profile_text_view)
    private val businessContainer by requireView<View>(R.id.business_container)
    private val serviceList by requireView<RecyclerView>(R.id.services_list)

    /**
     * Shared listener that forwards every checked-state change to the presenter; one instance is
     * kept so it can be detached and reattached around programmatic updates.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        inputs.onSwitchToggled().onNext(isChecked)
    }


    override fun bindDisposables(disposables: CompositeDisposable) {
        // All subscriptions go into the supplied CompositeDisposable so they end together.
        // switchCheckedChanges goes through setSwitchChecked and is not echoed back, whereas
        // switchChecked sets isChecked with the listener attached, so a change it makes also
        // reaches onSwitchToggled. The container click stream is passed to relay with the
        // container-click observer.
        disposables.addAll(
            outputs.switchCheckedChanges().observeOn(scheduler).subscribe { setSwitchChecked(it) },
            outputs.switchChecked().observeOn(scheduler).subscribe { switch.isChecked = it },
            outputs.businessContainerVisible().observeOn(scheduler).subscribe { businessContainer.setVisible(it) },
            outputs.openProfessionalForm().observeOn(scheduler).subscribe { openProfessionalForm() },
            outputs.openConcurHome().observeOn(scheduler).subscribe { openConcurHome() },
            outputs.openRides().observeOn(scheduler).subscribe { openRides() },
            outputs.showNetworkErrorDialog().observeOn(scheduler).subscribe { showNetworkErrorDialog() },
            outputs.showNetworkErrorFullDialog().observeOn(scheduler).subscribe { showNetworkErrorFullDialog() },
            outputs.loading().observeOn(scheduler).subscribe { setLoading(it) },

            switchContainer.clicks().relay(inputs.onSwitchContainerClick())
        )
    }

    /**
     * The switch and loader swap with INVISIBLE rather than GONE, so the hidden one keeps its
     * layout space and the row does not shift.
     */
    private fun setLoading(isLoading: Boolean) {
        switch.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        loader.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Each navigation casts the view's context to Activity, which throws if the view was inflated
     * with a non-Activity context, and then starts a single screen.
     */
    private fun openConcurHome() { Navigator.NavigatorBuilder(contentView.context as Activity).apply { addScreen(ConcurHomeActivity::class.java) }.build().navigate() }
    private fun openProfessionalForm() { Navigator.NavigatorBuilder(contentView.context as Activity).apply { addScreen(ProfessionalFormActivity::class.java) }.build().navigate() }
    private fun openRides() { Navigator.NavigatorBuilder(contentView.context as Activity).apply { addScreen(RidesActivity::class.java) }.build().navigate() }

    // Detach the listener so that a programmatic change is not reported back as a user toggle
    private fun setSwitchChecked(isChecked: Boolean) {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = isChecked
        switch.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Setup that does not depend on the presenter's streams: a tap on the description's link
     * reports a Unit event, the switch gets its listener, and the list gets a vertical linear
     * layout manager.
     */
    override fun buildContentView() {
        description.makeLinkClickable { inputs.onDescriptionClick().onNext(Unit) }
        switch.setOnCheckedChangeListener(checkedChangeListener)
        serviceList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The adapter is set only while the view is in a window and cleared on detach, so the list
     * holds no adapter reference while off screen.
     */
    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        serviceList.adapter = adapter
    }

    override fun  onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        serviceList.adapter = null
    }

    /**
     * Both error dialogs carry the same metrics key and are shown on the Activity's platform
     * fragmentManager, tagged with the CustomDialog class name; this one is built by
     * createLogoutDialog.
     */
    private fun showNetworkErrorDialog() {
        val dialog = DialogsHelper.createLogoutDialog()
        dialog.setMetrics("profile._.err.popup.network")
        dialog.show((contentView.context as Activity).fragmentManager, CustomDialog::class.java.toString())
    }

    /**
     * Same metrics key and tag as the other error dialog, but built by createDefaultCloseDialog.
     */
    private fun showNetworkErrorFullDialog() {
        val customDialog = DialogsHelper.createDefaultCloseDialog()
        customDialog.setMetrics("profile._.err.popup.network")

        customDialog.show((contentView.context as Activity).fragmentManager, CustomDialog::class.java.toString())
    }

    /**
     * Returns whatever hideKeyboard yields for the host Activity, typed as Any?.
     */
    fun getUtilsResult(): Any? = (contentView.context as Activity).hideKeyboard()
}

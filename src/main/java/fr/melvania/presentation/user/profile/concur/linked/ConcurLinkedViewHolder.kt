/*
 * Inflates item_concur_linked and connects its MorphingButton to the presenter. Button states from
 * the presenter are applied to the button. Dialog requests open a confirmation dialog. Button
 * clicks are fed into disconnectClicked, and a confirmation in the dialog pushes into
 * disconnectConfirmations. Every subscription made in bindDisposables goes into the
 * CompositeDisposable it is given.
 */
package fr.melvania.presentation.user.profile.concur.linked

import android.app.Activity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ConcurLinkedViewHolder(private val parent: ViewGroup, private val scheduler: Scheduler) :
    SwiprViewHolder<ConstraintLayout, ConcurLinkedPresenter, In, Out>(parent, R.layout.item_concur_linked) {

    private val disconnect: MorphingButton by requireView(R.id.item_concur_linked_disconnect)

    override fun onAttached() {
        // Do nothing
    }

    private fun showDisconnectDialog() {
        // The cast requires the content view's context to be an Activity. The platform
        // fragmentManager is used because the dialog is shown through it.
        val fragmentManager = (contentView.context as Activity).fragmentManager
        // Confirming emits Unit on disconnectConfirmations, which the presenter relays to the
        // interactor's request.
        val dialog = DialogsHelper.createStandardConfirmDialog(
            Runnable { inputs.disconnectConfirmations().onNext(Unit) }
        ).apply {
            setMetrics("concur.disconnect.validation")
        }
        dialog.show(fragmentManager, "showConcurDisconnect")
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // observeOn moves applyState and, below, showDisconnectDialog onto the injected scheduler.
        outputs.buttonStates().observeOn(scheduler).subscribe {
            disconnect.applyState(it)
        }.addTo(disposables)

        outputs.dialogRequests().observeOn(scheduler).subscribe { showDisconnectDialog() }.addTo(disposables)

        // Each tap on the button is relayed into the presenter's disconnectClicked observer.
        relay(disconnect.clicks(), inputs.disconnectClicked()).addTo(disposables)
    }
}

/*
 * Binds the pending-email layout to the presenter: it writes the title once, applies each button
 * state as it arrives, and forwards clicks on resend and edit into the presenter's inputs. All
 * three subscriptions go into the composite passed to bindDisposables, so they end when it is
 * cleared.
 */
package fr.melvania.presentation.user.profile.concur.pending

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolve
import fr.melvania.R
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ConcurPendingViewHolder(rootView: ViewGroup,
                              private val scheduler: Scheduler) : SwiprViewHolder<ViewGroup,
        ConcurPendingPresenter, In, Out>(rootView, R.layout.onboarding_concur_pending_layout) {

    private val title: TextView by requireView(R.id.title)
    private val resend: MorphingButton by requireView(R.id.resend_button)
    private val editEmail: View by requireView(R.id.edit_email)

    override fun bindDisposables(disposables: CompositeDisposable) {
        title.text = context.resolve(outputs.title)
        // observeOn moves applyState onto the supplied scheduler, whatever thread the interactor
        // status emits on.
        outputs.buttonState.observeOn(scheduler)
                .subscribe({ resend.applyState(it) })
                .addTo(disposables)
        resend.clicks().relay(inputs.resendTaps).addTo(disposables)
        editEmail.clicks().relay(inputs.editTaps).addTo(disposables)
    }

    override fun onAttached() {}
}

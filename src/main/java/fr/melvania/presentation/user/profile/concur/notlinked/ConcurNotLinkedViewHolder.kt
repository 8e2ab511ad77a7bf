/*
 * Binds the Concur not-linked item's views to its presenter. Text changes, editor actions, send
 * clicks and content taps are relayed into In. The Out streams are observed on the given scheduler
 * to enable the button, morph its state, show field errors and hide the keyboard on submission.
 * Every subscription goes into the supplied CompositeDisposable, and the prefilled email and
 * keyboard are applied only after all of them are in place.
 */
package fr.melvania.presentation.user.profile.concur.notlinked

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.bindView
import fr.melvania.R
import fr.melvania.presentation.common.utils.hideKeyboard
import fr.melvania.presentation.common.utils.showKeyboard
import fr.melvania.presentation.common.view.setTextWithoutHintAnimation
import fr.melvania.presentation.common.view.showFieldStatusError
import fr.melvania.presentation.common.view.custom.FormTextInputLayout
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class ConcurNotLinkedViewHolder(parent: ViewGroup, private val scheduler: Scheduler) :
    SwiprViewHolder<ConstraintLayout, ConcurNotLinkedPresenter, In, Out>(parent, R.layout.item_user_concur_not_linked) {

    private val send by bindView<MorphingButton>(R.id.send)
    private val emailTextInput by bindView<FormTextInputLayout>(R.id.connectInput)
    private val emailEditText by bindView<AppCompatEditText>(R.id.connectEdit)


    override fun bindDisposables(disposables: CompositeDisposable) {

        disposables.addAll(
            outputs.emailValidChanges
                .observeOn(scheduler)
                .subscribe {
                    // This follows distinct validity changes, so the button toggles only when
                    // validity flips, not on every keystroke.
                    send.isEnabled = it
                },

            outputs.submitted
                .observeOn(scheduler)
                .subscribe {
                    closeScreen()
                },

            relay(send.clicks(), inputs.linkClicks),

            relay(
                emailEditText.textChanges().map { text -> text.toString() },
                inputs.emailInputs
            ),

            relay(emailEditText.editorActionEvents(), inputs.emailInputActions),

            outputs.buttonState
                .observeOn(scheduler)
                .subscribe {
                    send.applyState(it)
                },

            outputs.emailFieldStatus
                .observeOn(scheduler)
                .subscribe {
                    emailTextInput.showFieldStatusError(it)
                },

            relay(contentView.clicks(), inputs.dismissals)
        )

        // A null email leaves the field empty.
        outputs.email?.let { emailTextInput.setTextWithoutHintAnimation(it) }

        context.showKeyboard(emailEditText)
    }

    override fun onAttached() {
        // The button starts disabled and stays so until emailValidChanges emits true.
        send.isEnabled = false
    }

    /**
     * The holder's context must be an Activity, or this cast throws.
     */
    fun closeScreen() = (context as Activity).hideKeyboard()
}

/*
 * Connects a Facebook account linking form to its presenter through two reactive streams: outputs
 * drive the widgets, and widget events feed inputs. bindOutputs subscribes each output to a widget
 * and relays email and password text plus the two button clicks into inputs, all in one
 * CompositeDisposable so they are disposed together. Separately, onAttached registers a global
 * layout listener that toggles the form group with the soft keyboard, and onViewDetachedFromWindow
 * removes it again.
 */
package fr.melvania.presentation.user.login.facebooklink

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView

import fr.melvania.presentation.common.view.custom.FormTextInputLayout
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.common.view.custom.PasswordTextInputEditText

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * The scheduler is applied only to buttonState; the other outputs update their widgets on
 * whichever thread emits them.
 */
class FacebookLinkingViewHolder(rootView: ViewGroup,
                                private val scheduler: Scheduler)
    : SwiprViewHolder<ConstraintLayout, FacebookLinkingPresenter, In, Out>(rootView,
        R.layout.include_facebooklinker_view) {

    /**
     * Kept in a field so the detach callback can remove the same listener instance that onAttached
     * added.
     */
    private lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    private val emailForm: FormTextInputLayout by requireView(R.id.signin_email_form)
    private val passwordForm: FormTextInputLayout by requireView(R.id.signin_password_form)

    private val email: AppCompatEditText by requireView(R.id.signin_email)
    private val password: PasswordTextInputEditText by requireView(R.id.signin_password)
    private val passwordReset: TextView by requireView(R.id.signin_password_reset)
    private val linkingAccount: MorphingButton by requireView(R.id.linkingAccount)
    private val group: Group by requireView(R.id.signin_form_group)

    override fun bindOutputs(disposables: CompositeDisposable) {
        // Text changes are mapped from CharSequence to String before relaying, to match the
        // Observer<String> inputs.
        disposables.addAll(
                outputs.buttonEnabled().subscribe { linkingAccount.isEnabled = it },
                outputs.emailText().subscribe { email.setText(it) },
                outputs.emailError()
                        .subscribe {
                            // true passes an empty string to the form; false passes the
                            // empty-email message.
                            if (it) {
                                emailForm.setErrorDeferred("")
                            } else {
                                emailForm.setErrorDeferred(context.getString(R.string.error_empty_email))
                            }
                        },
                outputs.passwordError()
                        .subscribe {
                            // Same rule as the email form, using the empty-password message.
                            if (it) {
                                passwordForm.setErrorDeferred("")
                            } else {
                                passwordForm.setErrorDeferred(context.getString(R.string.error_empty_password))
                            }
                        },
                outputs.buttonState()
                        .observeOn(scheduler)
                        .subscribe { linkingAccount.applyState(it) },
                password.textChanges()
                        .map { it.toString() } relay inputs.passwordInput,
                email.textChanges()
                        .map { it.toString() } relay inputs.emailInput,
                passwordReset.clicks() relay inputs.passwordResetClicks,
                linkingAccount.clicks() relay inputs.linkingAccountClicks
        )
    }

    // Hides the form group while the soft keyboard is shown.
    override fun onAttached() {
        // The root view's height, compared with the visible display frame, shows how much of the
        // screen the keyboard covers.
        val windowRootView = contentView.rootView
        if (windowRootView != null) {
            val viewTreeObserver = windowRootView.getViewTreeObserver()
            if (viewTreeObserver != null) {
                onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val r = Rect()
                    windowRootView.getWindowVisibleDisplayFrame(r)
                    val screenHeight = windowRootView.getRootView().getHeight()

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    val keypadHeight = screenHeight - r.bottom

                    // Example: screenHeight 2000 and r.bottom 1200 give keypadHeight 800, above
                    // the 300 threshold, so the group is hidden; r.bottom 1900 gives 100, so the
                    // group is shown.
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard is opened
                        group.visibility = View.GONE
                    } else {
                        // keyboard is closed
                        group.visibility = View.VISIBLE
                    }
                }
                // The listener runs on each global layout of the window, so the group follows the
                // keyboard for as long as it stays registered.
                viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        // Looks up the content view to reach a ViewTreeObserver and remove the listener stored by
        // onAttached; nothing is removed when no view is found.
        val contentView = findView(android.R.id.content)
        if (contentView != null) {
            val viewTreeObserver = contentView.getViewTreeObserver()
            viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }
}

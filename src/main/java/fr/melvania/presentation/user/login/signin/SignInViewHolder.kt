/*
 * Binds the sign-in form's views to a presenter through two sets of streams. Presenter outputs
 * drive the views: whether the sign-in button is enabled, the email text, the field error messages
 * and the button's morphing state. View events (text edits and clicks) are pushed into the
 * presenter inputs. Every subscription is created in bindDisposables and added to one composite.
 */
package fr.melvania.presentation.user.login.signin

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import fr.melvania.R
import fr.melvania.presentation.common.view.custom.FormTextInputLayout
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.common.view.custom.PasswordTextInputEditText
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * The injected scheduler is used only to observe buttonState; the other outputs update views on
 * whatever thread they emit from.
 */
class SignInViewHolder(
        rootView: ViewGroup,
        private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, SignInPresenter, In, Out>(rootView, R.layout.sign_in_form) {

    private val emailForm by requireView<FormTextInputLayout>(R.id.emailForm)
    private val passwordForm by requireView<FormTextInputLayout>(R.id.passwordForm)
    private val email by requireView<AppCompatEditText>(R.id.nameEditText)
    private val password by requireView<PasswordTextInputEditText>(R.id.passwordEditText)
    private val passwordReset by requireView<TextView>(R.id.resetPassword)
    private val signIn by requireView<MorphingButton>(R.id.signIn)
    private val facebook by requireView<MorphingButton>(R.id.facebookLoginButton)

    override fun onAttached() {}

    /**
     * Disposing this composite detaches every binding at once, both the output subscriptions and
     * the input relays.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        disposables.addAll(
                outputs.formValid.subscribe{
                    signIn.isEnabled = it
                },

                outputs.emailText.subscribe {
                    // Setting text here triggers the email textChanges stream bound below, so the
                    // value is also sent back to emailInput.
                    email.setText(it)
                },

                outputs.emailValid.subscribe {
                    if(it) {
                        emailForm.setErrorDeferred("")
                    } else {
                        emailForm.setErrorDeferred(context.getString(R.string.signin_invalid_email))
                    }
                },

                outputs.passwordValid.subscribe {
                    if(it) {
                        passwordForm.setErrorDeferred("")
                    } else {
                        passwordForm.setErrorDeferred(context.getString(R.string.signin_invalid_password))
                    }
                },

                outputs.buttonState.observeOn(scheduler).subscribe { signIn.applyState(it) },

                password.textChanges().map { it.toString() }.relay(inputs.passwordInput),

                email.textChanges().map { it.toString() }.relay(inputs.emailInput),

                passwordReset.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).relay(inputs.passwordResetClicks),

                signIn.clicks().relay(inputs.signInClicks),

                facebook.clicks().subscribe {
                    inputs.facebookLoginClicks.onNext(context)
                }

        )
    }

}

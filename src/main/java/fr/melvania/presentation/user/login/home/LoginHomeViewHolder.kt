/*
 * Connects a login screen layout to its presenter through reactive streams. Output streams enable
 * the submit button, fill the email field, show validation errors and set button states. Text
 * changes and clicks are relayed into the presenter's inputs. bindDisposables adds every
 * subscription to one CompositeDisposable, so all of them end together. onAttached installs a
 * layout listener that hides the logo while the soft keyboard is open, and
 * onViewDetachedFromWindow removes it again.
 */
package fr.melvania.presentation.user.login.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.Localized
import com.torvelix.translations.resolve

import fr.melvania.R
import fr.melvania.presentation.common.view.custom.FormTextInputLayout
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.common.view.custom.PasswordTextInputEditText

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class LoginHomeViewHolder(
    rootView: ViewGroup,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, LoginHomePresenter, In, Out>(rootView, R.layout.wrapper_login_no_drawer) {

    private val emailForm: FormTextInputLayout by requireView(R.id.emailForm)
    private val env: TextView by requireView(R.id.env)
    private val logo: ImageButton by requireView(R.id.logo)
    private val facebook: MorphingButton by requireView(R.id.facebook)
    private val email: AppCompatEditText by requireView(R.id.email)
    private val password: PasswordTextInputEditText by requireView(R.id.password)
    private val createAccount: MorphingButton by requireView(R.id.createAccount)
    private val signIn: TextView by requireView(R.id.signIn)
    lateinit var subscribeScheduler: Scheduler

    override fun bindDisposables(disposables: CompositeDisposable) {
        disposables.add(outputs.submitEnabled
            .subscribe { createAccount.isEnabled = it })

        disposables.add(outputs.emailText
            .subscribe { email.setText(it) })

        // A valid email passes an empty message to setErrorDeferred, and an invalid one passes the
        // localized invalid-email string.
        disposables.add(outputs.emailValid.subscribe {
            if (it) {
                emailForm.setErrorDeferred("")
            } else {
                emailForm.setErrorDeferred(context.getString(R.string.v2_login__email_field_invalid))
            }
        })

        // Only the two button-state streams switch to the injected scheduler before applyState;
        // the other output subscriptions update their views on whichever thread emits.
        disposables.add(outputs.createAccountState
            .observeOn(scheduler)
            .subscribe { createAccount.applyState(it) })

        disposables.add(outputs.facebookState
            .observeOn(scheduler)
            .subscribe { facebook.applyState(it) })

        // RxBinding's textChanges emits the current text on subscription, so the presenter gets
        // the initial field contents. Mapping to String hands it a copy rather than the live
        // editable text.
        disposables.add(email.textChanges().map(CharSequence::toString).relay(inputs.emailInputs))
        disposables.add(password.textChanges().map(CharSequence::toString).relay(inputs.passwordInputs))

        // The wiring goes by the code, not by the names: createAccount clicks feed loginClicks,
        // and logo clicks feed createAccountClicks.
        disposables.add(createAccount.clicks().relay(inputs.loginClicks))
        disposables.add(signIn.clicks().relay(inputs.signInClicks))
        disposables.add(logo.clicks().relay(inputs.createAccountClicks))
        disposables.add(password.textChanges().map(CharSequence::toString).relay(inputs.passwordInputs))
        // Each Facebook click pushes the holder's context into facebookLoginClicks instead of
        // relaying the click event.
        disposables.add(facebook.clicks().subscribe { inputs.facebookLoginClicks.onNext(context) })

        // The environment label's visibility and text are read once per bind, so later changes to
        // these values show only when bindDisposables runs again.
        env.setVisible(outputs.isEnvVisible)
        env.text = localizeEnv(outputs.environment)
    }

    private lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    override fun onAttached() {
        val contentView = view.rootView
        // Each attach creates a new listener and stores it in the field, so detach can remove that
        // same instance.
        onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()

                contentView.getWindowVisibleDisplayFrame(r)

                val screenHeight = contentView.rootView.height
                // With a 2000px root and a visible frame ending at 1200, keypadHeight is 800,
                // above the 300 threshold, so the logo is hidden. With the frame ending at 1900,
                // the 100px gap keeps the logo visible.
                val keypadHeight = screenHeight - r.bottom

                // Hide the logo while the soft keyboard covers more than 15% of the screen
                if (keypadHeight > screenHeight * 0.15) {
                    logo.visibility = View.GONE
                } else {
                    logo.visibility = View.VISIBLE
                }
            }
        }
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        // The create-account button starts disabled on every attach and stays so until
        // submitEnabled emits true.
        createAccount.isEnabled = false
    }

    override fun onViewDetachedFromWindow(view: View) {
        super.onViewDetachedFromWindow(view)
        // If findView returns null, the safe calls skip removal and the listener stays registered.
        findView(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Fills the environment template's env placeholder with the given value and resolves it to
     * text with the holder's context.
     */
    private fun localizeEnv(env: String) = context.resolve(Localized.String(R.string.v2_settings_util__environment, mapOf("env" to env), null))
}

/*
 * Connects the sign-in view to the login domain: the view pushes clicks and typed text into the
 * subjects, and the init block relays them to the login, form and sign-in interactors. Outputs
 * pass the form interactor's streams through and turn the sign-in status into a button state.
 * Subscriptions gather in disposables, and onDispose also clears the sign-in interactor.
 */
package fr.melvania.presentation.user.login.signin

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter

import fr.melvania.domain.login.LoginFormInteractor
import fr.melvania.domain.login.LoginInteractor
import fr.melvania.domain.login.SignInInteractor
import fr.melvania.domain.login.SocialConnectInteractor
import fr.melvania.presentation.common.tools.FacebookLoginManager
import fr.melvania.presentation.common.tracking.LoginTracker
import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SignInPresenter(
    loginInteractor: LoginInteractor,
    loginFormInteractor: LoginFormInteractor,
    private val signInInteractor: SignInInteractor,
    private val facebookLoginManager: FacebookLoginManager,
    socialConnectInteractor: SocialConnectInteractor,
    loginTracker: LoginTracker,
    autoConnect: Boolean
) : SwiprPresenter(), In, Out {

    // Inputs
    override val passwordResetClicks: Subject<Unit> = PublishSubject.create<Unit>()
    /**
     * These are PublishSubjects, which keep no last value, so text typed before a subscriber
     * attaches is not replayed to it.
     */
    override val signInClicks: Subject<Unit> = PublishSubject.create<Unit>()
    override val emailInput: Subject<String> = PublishSubject.create<String>()
    override val passwordInput: Subject<String> = PublishSubject.create<String>()
    override val facebookLoginClicks: Subject<Context> = PublishSubject.create<Context>()

    // Outputs
    override val formValid: Observable<Boolean> =
        loginFormInteractor.formValidity
    override val emailText: Observable<String> =
        loginFormInteractor.initialEmail
    override val emailValid: Observable<Boolean> =
        loginFormInteractor.emailValidity
    override val passwordValid: Observable<Boolean> =
        loginFormInteractor.passwordValidity
    /**
     * Each sign-in status becomes one button state: Idle to IDLE, Loading to PROGRESS, Success to
     * COMPLETED, Failure to ERROR.
     */
    override val buttonState: Observable<MorphingButton.State> = signInInteractor.status
        .map {
            when (it) {
                SignInInteractor.State.Idle -> MorphingButton.State.IDLE
                is SignInInteractor.State.Loading -> MorphingButton.State.PROGRESS
                is SignInInteractor.State.Success -> MorphingButton.State.COMPLETED
                is SignInInteractor.State.Failure -> MorphingButton.State.ERROR
            }
        }

    init {
        socialConnectInteractor.status
            .map {
                when (it) {
                    SocialConnectInteractor.State.Idle -> MorphingButton.State.IDLE
                    SocialConnectInteractor.State.Loading -> MorphingButton.State.PROGRESS
                    SocialConnectInteractor.State.Success -> MorphingButton.State.COMPLETED
                    else -> MorphingButton.State.ERROR
                }
            }

        // Pushes the auto-connect flag once, during construction, before any of the bindings below
        // are subscribed.
        socialConnectInteractor.connectInput.onNext(autoConnect)

        // withLatestFrom emits nothing for a click until each paired text input has emitted once.
        // A reset click before any email is typed is dropped, and so is a sign-in click before
        // both fields are typed. After tapLogin is tracked, a sign-in click reaches signInInput as
        // a Triple of the click, the latest email and the latest password. The Facebook click's
        // Context must be an AppCompatActivity, or the cast throws; the login then asks for
        // public_profile and email.
        disposables.addAll(
            // bindings
            relay(
                passwordResetClicks.withLatestFrom(emailInput, BiFunction { _: Unit, email: String ->
                    LoginInteractor.LoginStep.LoginPasswordReset(email)
                }),
                loginInteractor.loginSteps),

            relay(
                signInClicks.doOnNext { loginTracker.tapLogin() }
                    .withLatestFrom(emailInput, passwordInput),
                signInInteractor.signInInput),

            relay(emailInput, loginFormInteractor.email),
            relay(passwordInput, loginFormInteractor.password),

            facebookLoginClicks
                .doOnNext { loginTracker.tapFacebookLogin() }
                .subscribe { facebookLoginManager.logIn(it as AppCompatActivity, arrayListOf("public_profile", "email")) }
        )
    }

    override fun onDispose() {
        // The parent's teardown runs before the sign-in interactor is cleared.
        super.onDispose()
        signInInteractor.clear()
    }
}

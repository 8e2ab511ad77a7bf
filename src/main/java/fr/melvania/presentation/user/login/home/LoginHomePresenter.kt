/*
 * Presenter for the login home screen that turns view events into interactor inputs and interactor
 * state into view outputs. The input subjects are wired in init to form persistence, sign-in,
 * navigation steps and Facebook login, and each wiring is collected in disposables. onDispose
 * clears the home interactor after the base cleanup. The sign-in and social-connect status streams
 * are mapped to button states.
 */
package fr.melvania.presentation.user.login.home

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter

import fr.melvania.domain.login.LoginFormInteractor
import fr.melvania.domain.login.LoginHomeInteractor
import fr.melvania.domain.login.LoginInteractor
import fr.melvania.domain.login.SignInInteractor
import fr.melvania.domain.login.SocialConnectInteractor
import fr.melvania.presentation.common.tools.FacebookLoginManager
import fr.melvania.presentation.common.tracking.LoginTracker
import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

class LoginHomePresenter(loginFormInteractor: LoginFormInteractor,
                         private val loginHomeInteractor: LoginHomeInteractor,
                         loginInteractor: LoginInteractor,
                         signInInteractor: SignInInteractor,
                         private val facebookLoginManager: FacebookLoginManager,
                         socialConnectInteractor: SocialConnectInteractor,
                         loginTracker: LoginTracker)
    : SwiprPresenter(), In, Out {

    /**
     * Input subjects do not replay, but init runs during construction, so the wiring is in place
     * before any caller can push an event.
     */
    override val loginClicks = PublishSubject.create<Unit>()
    override val signInClicks = PublishSubject.create<Unit>()
    override val createAccountClicks = PublishSubject.create<Unit>()
    override val emailInputs = PublishSubject.create<String>()
    override val passwordInputs = PublishSubject.create<String>()
    override val facebookLoginClicks = PublishSubject.create<Context>()

    /**
     * Fed from formValidity in init; as a PublishSubject, a view that subscribes after a value was
     * sent only sees later values.
     */
    override val submitEnabled: PublishSubject<Boolean> = PublishSubject.create()
    override val emailText: Observable<String> = loginFormInteractor.initialEmail
    override val emailValid: Observable<Boolean> = loginFormInteractor.emailValidity
    /**
     * environment and isEnvVisible are read once at construction as plain values, not streams, so
     * they stay fixed for this presenter's life.
     */
    override val environment: String = loginHomeInteractor.environmentName
    override val isEnvVisible: Boolean = loginHomeInteractor.isApplicationSettingsEnabled
    /**
     * Any sign-in state other than Idle, Loading or Success falls to the else branch and shows
     * ERROR.
     */
    override val createAccountState: Observable<MorphingButton.State> = signInInteractor.status.map {
        when (it) {
            SignInInteractor.State.Idle -> MorphingButton.State.IDLE
            SignInInteractor.State.Loading -> MorphingButton.State.PROGRESS
            SignInInteractor.State.Success -> MorphingButton.State.COMPLETED
            else -> MorphingButton.State.ERROR
        }
    }

    /**
     * Same mapping as createAccountState, applied to the social-connect status.
     */
    override val facebookState: Observable<MorphingButton.State> = socialConnectInteractor.status.map {
        when (it) {
            SocialConnectInteractor.State.Idle -> MorphingButton.State.IDLE
            SocialConnectInteractor.State.Loading -> MorphingButton.State.PROGRESS
            SocialConnectInteractor.State.Success -> MorphingButton.State.COMPLETED
            else -> MorphingButton.State.ERROR
        }
    }

    init {

        //Submit events
        disposables.addAll(
        //Relay form validity to submit state
        loginFormInteractor.formValidity.relay(submitEnabled),

        //Open env manager
        loginHomeInteractor.loginSignal
                .map { LoginInteractor.LoginStep.EnvManager }
                .relay(loginInteractor.loginSteps),

        //Forward to env manager check
        createAccountClicks.relay(loginHomeInteractor.envManagerCheck),

        //Login with sign in
        loginClicks.withLatestFrom(emailInputs, passwordInputs).relay(signInInteractor.signInInput),

        //Login with sign in
        signInClicks
                .doOnNext { loginTracker.tapGoToLogin() }
                .map { LoginInteractor.LoginStep.LoginSignIn }
                .relay(loginInteractor.loginSteps),

        // facebook login
        facebookLoginClicks
                .doOnNext { loginTracker.tapFacebookLogin() }
                .subscribe {
                    // The Context sent on facebookLoginClicks must be an AppCompatActivity, or
                    // this cast throws inside the subscriber.
                    val activity = (it as AppCompatActivity)
                    val permissions = listOf("public_profile", "email")
                    facebookLoginManager.logIn(activity, permissions)
                },

        //Persist email changes
        emailInputs.relay(loginFormInteractor.email),

        //Persist password changes
        passwordInputs.relay(loginFormInteractor.password)
        )
    }

    override fun onDispose() {
        // Base cleanup runs first, then the home interactor is cleared.
        super.onDispose()
        loginHomeInteractor.clear()
    }
}

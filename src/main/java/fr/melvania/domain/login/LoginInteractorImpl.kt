/*
 * Tracks login screen navigation as a pair of previous and current steps. Each step pushed into
 * loginSteps is combined with the latest status, a new LoginStatus is computed from both, and the
 * result is handed to relay together with loginStatuses. The class creates apiErrors but never
 * emits on it.
 */
package fr.melvania.domain.login

import com.torvelix.pratik.rx.relay
import fr.melvania.domain.login.LoginInteractor.LoginStatus
import fr.melvania.domain.login.LoginInteractor.LoginStep.EmptyStep
import fr.melvania.domain.login.LoginInteractor.LoginStep.FacebookLinking
import fr.melvania.domain.login.LoginInteractor.LoginStep.LoginHome
import fr.melvania.domain.login.LoginInteractor.LoginStep.LoginSignIn
import fr.melvania.domain.login.LoginInteractor.LoginStep.StepBack
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class LoginInteractorImpl : LoginInteractor {

    /**
     * Seeded so that withLatestFrom always has a status to pair with; without a latest value, a
     * step emitted first would be dropped. The arguments are the previous step, then the current
     * step.
     */
    override val loginStatuses: BehaviorSubject<LoginInteractor.LoginStatus> =
        BehaviorSubject.createDefault(LoginInteractor.LoginStatus(EmptyStep, LoginHome))

    override val loginSteps: PublishSubject<LoginInteractor.LoginStep> = PublishSubject.create()
    override val apiErrors: PublishSubject<LoginErrorInteractor.ApiError> = PublishSubject.create()

    private val subscription = loginSteps.withLatestFrom(loginStatuses,
        BiFunction { loginStep: LoginInteractor.LoginStep, loginStatus: LoginInteractor.LoginStatus ->

            val showHeader = loginStep == LoginSignIn ||
                    loginStep == FacebookLinking ||
                    (loginStep == StepBack && loginStatus.previousLoginStep == LoginHome &&
                            (loginStatus.currentLoginStep == LoginSignIn || loginStatus.currentLoginStep == FacebookLinking))

            // Trace from the seed (EmptyStep, LoginHome): LoginSignIn matches no StepBack case, so
            // the else branch gives (LoginHome, LoginSignIn, true, true). StepBack then gives
            // (EmptyStep, LoginHome, true, true). A second StepBack gives (StepBack, EmptyStep,
            // false, true). A StepBack whose previous step matches no case also takes the else
            // branch.
            when {

                loginStep is StepBack && loginStatus.previousLoginStep == LoginHome
                ->
                    LoginStatus(EmptyStep,
                        loginStatus.previousLoginStep,
                        showHeader, loginStatus.currentLoginStep == LoginSignIn || loginStatus.currentLoginStep == FacebookLinking)

                loginStep is StepBack && loginStatus.previousLoginStep == EmptyStep
                ->
                    LoginStatus(StepBack,
                        EmptyStep,
                        showHeader, true)

                // Going back when the previous step was sign-in or Facebook linking puts LoginHome
                // back as the previous step, with the fourth flag false.
                loginStep is StepBack && loginStatus.previousLoginStep == LoginSignIn
                ->
                    LoginStatus(LoginHome,
                        LoginSignIn,
                        showHeader, false)

                loginStep is StepBack && loginStatus.previousLoginStep == FacebookLinking
                ->
                    LoginStatus(LoginHome,
                        FacebookLinking,
                        showHeader, false)
                else
                -> LoginStatus(loginStatus.currentLoginStep, loginStep, showHeader, true)
            }
        }).relay(loginStatuses)

    override fun clear() {
        subscription?.dispose()
    }
}

/*
 * Drives the account-linking form. Text the view types arrives on the email and password subjects
 * and is relayed to LoginFormInteractor, whose validity streams come back as field errors and the
 * button's enabled state. Taps are combined with the latest typed values: a reset tap becomes a
 * LoginPasswordReset step, and a link tap becomes an email/password pair for the linking
 * interactor, whose state drives the morphing button. Subscriptions start in init and are released
 * in onDispose.
 */
package fr.melvania.presentation.user.login.facebooklink

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter

import fr.melvania.domain.login.FacebookLinkingInteractor
import fr.melvania.domain.login.LoginFormInteractor
import fr.melvania.domain.login.LoginInteractor
import fr.melvania.presentation.common.tracking.LoginTracker
import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.subjects.PublishSubject

class FacebookLinkingPresenter(
        loginInteractor: LoginInteractor,
        loginFormInteractor: LoginFormInteractor,
        private val facebookLinkingInteractor: FacebookLinkingInteractor,
        loginTracker: LoginTracker
) : SwiprPresenter(), In, Out {

    private val passwordResetTaps = PublishSubject.create<Unit>()
    override val linkingAccountClicks = PublishSubject.create<Unit>()

    private val emails = PublishSubject.create<String>()
    private val passwords = PublishSubject.create<String>()

    private val formValid = loginFormInteractor.formValidity
    private val facebookEmail = facebookLinkingInteractor.linkingResult
    private val emailValid = loginFormInteractor.emailValidity
    private val passwordValid = loginFormInteractor.passwordValidity

    /**
     * Maps each linking state one-to-one onto a button state, for example Loading shows progress
     * and Failure shows the error look.
     */
    private val buttonState = facebookLinkingInteractor.status
            .map {
                when (it) {
                    FacebookLinkingInteractor.State.Idle -> MorphingButton.State.IDLE
                    FacebookLinkingInteractor.State.Loading -> MorphingButton.State.PROGRESS
                    FacebookLinkingInteractor.State.Success -> MorphingButton.State.COMPLETED
                    FacebookLinkingInteractor.State.Failure -> MorphingButton.State.ERROR
                }
            }

    init {
        disposables.addAll(
                relay(
                        passwordResetTaps.withLatestFrom(emails, { _, email ->
                            LoginInteractor.LoginStep.LoginPasswordReset(email = email)
                        }),
                        loginInteractor.loginSteps
                ),
                relay(
                        linkingAccountClicks.doOnNext {
                            loginTracker.tapLinkWithFacebook()
                        }.withLatestFrom(emails, passwords,
                                io.reactivex.functions.Function3<Unit, String, String, Pair<String, String>> { _, email, password ->
                                    email to password
                                }),
                        facebookLinkingInteractor.linkingObserver
                ),
                relay(emails, loginFormInteractor.email),
                relay(passwords, loginFormInteractor.password)
        )
    }

    /**
     * The view pushes typed text into these same subjects that feed the relays in init.
     */
    override val emailInput = emails

    override val passwordInput = passwords

    override val passwordResetClicks = passwordResetTaps

    override fun buttonState() = buttonState

    override fun emailText() = facebookEmail

    override fun passwordError() = passwordValid

    override fun buttonEnabled() = formValid

    override fun emailError() = emailValid

    /**
     * Only the linking interactor is cleared here, because loginInteractor and loginFormInteractor
     * are constructor parameters and not kept as fields.
     */
    override fun onDispose() {
        super.onDispose()
        facebookLinkingInteractor.clear()
    }
}

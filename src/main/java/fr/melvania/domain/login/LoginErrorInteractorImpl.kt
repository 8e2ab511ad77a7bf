/*
 * Turns login API failures into ApiError values and routes them according to the current login
 * step. Callers push a throwable and an optional form into errorObserver. Each one is paired with
 * the latest LoginStatus and mapped. It is then either sent to loginSteps as a sign-up step or
 * passed on to apiErrors. The routing subscription starts when the object is built and lasts until
 * clear is called.
 */
package fr.melvania.domain.login

import fr.melvania.data.common.exception.api.ApiForbiddenExceptionLegacy
import fr.melvania.data.common.exception.api.ApiUnauthorizedExceptionLegacy
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.domain.identity.model.LoginErrorForm
import fr.melvania.domain.login.LoginErrorInteractor.ApiError
import fr.melvania.domain.login.LoginInteractor.LoginStatus
import fr.melvania.domain.login.LoginInteractor.LoginStep
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class LoginErrorInteractorImpl(
    loginInteractor: LoginInteractor
) : LoginErrorInteractor {

    private val apiErrors = PublishSubject.create<Pair<Throwable, LoginErrorForm?>>()

    override val errorObserver: PublishSubject<Pair<Throwable, LoginErrorForm?>>
        get() = apiErrors

    /**
     * withLatestFrom drops any error emitted before loginStatuses has produced its first status,
     * so such early errors are never routed.
     */
    private val subscription: Disposable = apiErrors
        .withLatestFrom(loginInteractor.loginStatuses, BiFunction { pair: Pair<Throwable, LoginErrorForm?>, status: LoginStatus ->
            Triple(
                pair.first.toApiError(),
                pair.second,
                status.currentLoginStep
            )
        })
        .subscribe { (error, form, step) ->
            // forward all failures except login form when login home
            if (step == LoginStep.LoginHome && error == LoginErrorInteractor.ApiError.LoginFormError) {
                // form!! throws if a form error reaches the LoginHome step without a form, so
                // callers on that step must send one.
                loginInteractor.loginSteps.onNext(LoginStep.LoginSignUp(form!!.email, form.password))
            } else {
                // forward the other errors
                loginInteractor.apiErrors.onNext(error)
            }
        }

    override fun clear() {
        subscription.dispose()
    }

    /**
     * Any throwable that is not one of the three legacy types ends up as ServerError, and so does
     * a forbidden reason other than 1 or 2.
     */
    private fun Throwable.toApiError() = when (this) {
        is NetworkExceptionLegacy -> ApiError.ConnectionError
        is ApiUnauthorizedExceptionLegacy -> ApiError.LoginFormError
        is ApiForbiddenExceptionLegacy -> when (this.reason) {
            1 -> ApiError.LoginFormError
            2 -> ApiError.DeviceRefused
            else -> ApiError.ServerError
        }
        else -> ApiError.ServerError
    }
}

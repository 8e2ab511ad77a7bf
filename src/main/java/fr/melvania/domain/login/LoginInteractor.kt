/*
 * Defines the login flow state: steps are pushed through loginSteps, transitions come out as
 * LoginStatus values, and mapped API errors travel on apiErrors.
 */
package fr.melvania.domain.login

import fr.melvania.domain.login.LoginErrorInteractor.ApiError
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

interface LoginInteractor {
    val loginStatuses: Observable<LoginStatus>
    val loginSteps: Observer<LoginStep>
    val apiErrors: PublishSubject<ApiError>
    fun clear()

    /**
     * Pairs the step being left with the step being entered; LoginErrorInteractorImpl reads
     * currentLoginStep to decide how to route a form error.
     */
    data class LoginStatus(
        val previousLoginStep: LoginStep,
        val currentLoginStep: LoginStep,
        val removeViews: Boolean = false,
        val replaceNeeded: Boolean = false
    )

    sealed class LoginStep {
        object StepBack : LoginStep()
        object LoginHome : LoginStep()
        object LoginSignIn : LoginStep()
        object FacebookLinking : LoginStep()
        // Carries the data for sign-up; LoginErrorInteractorImpl fills in only email and password,
        // leaving the names empty and the Facebook token null.
        data class LoginSignUp(
            val email: String,
            val password: String,
            val firstName: String = "",
            val lastName: String = "",
            val facebookToken: String? = null
        ) : LoginStep()
        data class LoginPasswordReset(val email: String) : LoginStep()
        object HomeMap : LoginStep()
        object EnvManager : LoginStep()
        object EmptyStep : LoginStep()
    }
}

package fr.melvania.domain.login

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Callers push values into Observer inputs and read progress and failures from Observables; clear
 * releases the subscriptions.
 */
interface SocialConnectInteractor {

    /**
     * Describes any error that may occur during the login process
     */
    enum class LoginFailure {
        UNKNOWN_ERROR,
        EMAIL_DUPLICATE_ERROR
    }

    /**
     * Each state is a singleton object, so repeated states compare equal.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        object Success : State()
        object Failure : State()
    }

    /**
     * Starts a social login/sign up process
     */
    val connectInput: Observer<Boolean>

    /**
     * Starts a social sign up process with the given email form
     */
    val emailInput: Observer<String>

    /**
     * Returns the state of the social login/sign up process
     */
    val status: Observable<State>

    /**
     * Returns any failure which may appear during the login process
     */
    val loginFailures: Observable<Pair<LoginFailure, Boolean>>

    /**
     * Cleans subscriptions
     */
    fun clear()

}

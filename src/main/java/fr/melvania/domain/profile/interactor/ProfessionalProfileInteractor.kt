/*
 * Takes enable or disable requests through formObserver and reports their progress on status;
 * Enable carries the email to use.
 */
package fr.melvania.domain.profile.interactor

import io.reactivex.Observable
import io.reactivex.Observer

interface ProfessionalProfileInteractor {

    val status: Observable<State>

    val formObserver: Observer<Form>

    sealed class State {
        object Idle : State()

        object Loading : State()

        object Success : State()

        data class Failure(val throwable: Throwable) : State()
    }

    sealed class Form {

        data class Enable(val email: String) : Form()

        object Disable : Form()
    }
}

/*
 * Progress of a password update within State; Error carries the UpdatePasswordException error
 * type.
 */
package fr.melvania.domain.profile.interactor

import fr.melvania.domain.profile.UpdatePasswordException

sealed class UpdateState {
    object Idle : UpdateState()

    object Loading : UpdateState()

    object Success : UpdateState()

    data class Error(val errorType: UpdatePasswordException.ErrorType) : UpdateState()
}

/*
 * Action reporting a failed update, carrying only the error type and not the exception.
 */
package fr.melvania.domain.profile.interactor

import fr.melvania.domain.profile.UpdatePasswordException

data class PasswordUpdateFailed(val error: UpdatePasswordException.ErrorType) : Action()

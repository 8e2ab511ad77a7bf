/*
 * Action holding the password and the new password submitted for an update.
 */
package fr.melvania.domain.profile.interactor

data class ConfirmNewPassword(val password: String, val newPassword: String) : Action()

/*
 * An Action that carries the password confirmation, which may be null.
 */
package fr.melvania.domain.profile.interactor

data class UpdatePasswordConfirmation protected constructor(val password: String?) : Action()

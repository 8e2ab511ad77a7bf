/*
 * An Action that carries the new password, which may be null.
 */
package fr.melvania.domain.profile.interactor

data class UpdateNewPassword protected constructor(val password: String?) : Action()

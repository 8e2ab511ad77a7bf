/*
 * An Action that carries the old password, which may be null.
 */
package fr.melvania.domain.profile.interactor

data class UpdateOldPassword protected constructor(val password: String?) : Action()

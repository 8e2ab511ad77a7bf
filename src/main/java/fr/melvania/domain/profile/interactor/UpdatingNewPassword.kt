/*
 * Emitted before a password update request starts, moving updateState to Loading.
 */
package fr.melvania.domain.profile.interactor

object UpdatingNewPassword : Action()

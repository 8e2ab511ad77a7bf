/*
 * Single-instance action signalling a successful update; it carries no data.
 */
package fr.melvania.domain.profile.interactor

object PasswordUpdated : Action()

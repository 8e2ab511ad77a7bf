/*
 * Sealed root of the password-update actions, which lets a when over them be exhaustive.
 */
package fr.melvania.domain.profile.interactor

sealed class Action

/*
 * Holds the three password fields together with the current update state.
 */
package fr.melvania.domain.profile.interactor

data class State(
        val oldPassword: String,
        val newPassword: String,
        val passwordConfirmation: String,
        val updateState: UpdateState)

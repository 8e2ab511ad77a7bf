/*
 * Immutable snapshot built by the reducer, holding the enabled flag, the update progress and the
 * charity list status.
 */
package fr.melvania.feature.charity.home.domain

data class CharityState(
    val isCharityEnabled: Boolean,
    val activationStatus: ActivationStatus,
    val charities: CharitiesStatus
)

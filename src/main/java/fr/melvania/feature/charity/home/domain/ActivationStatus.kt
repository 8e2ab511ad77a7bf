/*
 * Tracks the progress of a request that changes whether charity is enabled.
 */
package fr.melvania.feature.charity.home.domain

sealed class ActivationStatus {
    object Idle : ActivationStatus()
    object Loading : ActivationStatus()
    object Success : ActivationStatus()
    object Failure : ActivationStatus()
}

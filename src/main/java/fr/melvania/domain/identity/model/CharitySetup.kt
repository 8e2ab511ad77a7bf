/*
 * Pairs a charity profile id with whether the feature is enabled.
 */
package fr.melvania.domain.identity.model

data class CharitySetup(
    val profileId: String,
    val isEnabled: Boolean
)

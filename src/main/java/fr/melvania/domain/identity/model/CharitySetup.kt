package fr.melvania.domain.identity.model

/**
 * As a data class, two setups are equal when both fields match.
 */
internal data class CharitySetup(
    val profileId: String,
    val isEnabled: Boolean
)

/*
 * Three A/B test switches, each off unless it is set explicitly.
 */
package fr.melvania.domain.identity.model

data class AbTestConfig(
    val showStrikeThroughPrice: Boolean = false,
    val newOrder: Boolean = false,
    val newLoyaltyOnBoarding: Boolean = false
)

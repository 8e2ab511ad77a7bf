/*
 * Sealed base type for loyalty states, so only its compiler-known subclasses can extend it.
 */
package fr.melvania.domain.loyalty

sealed class LoyaltyState

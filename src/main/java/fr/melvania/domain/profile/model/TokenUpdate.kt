/*
 * Wraps a single token string as an immutable value.
 */
package fr.melvania.domain.profile.model

data class TokenUpdate(val token: String)

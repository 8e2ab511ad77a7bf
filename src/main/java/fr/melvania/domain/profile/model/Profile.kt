/*
 * Immutable profile value pairing an id with a charity-enabled flag.
 */
package fr.melvania.domain.profile.model

data class Profile(val id: String, val isCharityEnabled: Boolean)

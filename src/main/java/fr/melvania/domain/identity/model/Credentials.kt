/*
 * Pairs an identifier with its token string.
 */
package fr.melvania.domain.identity.model

data class Credentials(
    val id: String,
    val token: String
)

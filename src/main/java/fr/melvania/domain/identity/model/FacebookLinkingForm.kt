/*
 * Groups an email, a password and a social login token into one form.
 */
package fr.melvania.domain.identity.model

data class FacebookLinkingForm(
    val email: String,
    val password: String,
    val facebookToken: String
)

/*
 * Carries the sign-up fields; credentials are either a password or a Facebook token, and both are
 * exposed through the shared value property.
 */
package fr.melvania.domain.identity.model

data class SignUpForm(
    val email: String,
    val credentials: Credentials,
    val firstName: String,
    val lastName: String,
    val phone: Phone,
    val promoCode: String?
) {
    sealed class Credentials(val value: String) {
        data class Password(val password: String) : Credentials(password)
        data class Facebook(val token: String) : Credentials(token)
    }
}

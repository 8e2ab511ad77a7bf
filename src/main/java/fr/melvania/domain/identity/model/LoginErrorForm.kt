package fr.melvania.domain.identity.model

/**
 * Login form error data model
 */
data class LoginErrorForm(val email: String, val password: String, val facebookToken: String? = null)

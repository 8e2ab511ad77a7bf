package fr.melvania.domain.identity.model

/**
 * Login form data model
 */
data class LoginForm(val email: String, val password: String)

package fr.melvania.domain.identity.model

/**
 * An inline value class gives a typed wrapper that is usually a plain String at runtime.
 */
@JvmInline
value class AccessToken(val value: String)

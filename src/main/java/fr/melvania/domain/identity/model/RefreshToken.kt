/*
 * Gives a refresh token string its own type, inline so it is usually not boxed at runtime.
 */
package fr.melvania.domain.identity.model

inline class RefreshToken(val value: String)

/*
 * Exception that carries the deep link route whose authentication failed.
 */
package fr.melvania.domain.core.deeplink2

class AuthenticationException(val route: DeepLinkRoute<*>) : Exception("Authentication failed")

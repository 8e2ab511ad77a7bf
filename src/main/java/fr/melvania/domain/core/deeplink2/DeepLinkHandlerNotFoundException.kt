/*
 * Raised when no handler is registered for the class of a resolved route.
 */
package fr.melvania.domain.core.deeplink2

class DeepLinkHandlerNotFoundException : Exception("This deep link route do not have any handler")

/*
 * Params with no content, emitted by EmptyDeepLinkHandler.
 */
package fr.melvania.domain.core.deeplink2

class EmptyDeepLinkParams : DeepLinkParams

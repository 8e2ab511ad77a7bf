/*
 * Marker type for the result that a deep link handler produces.
 */
package fr.melvania.domain.core.deeplink2

interface DeepLinkParams

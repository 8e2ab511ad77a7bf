/*
 * Holds the promo code taken from a deep-link path, which may be empty.
 */
package fr.melvania.domain.core.deeplink2.promocode

data class PromoCodeRouteParams(val code: String)

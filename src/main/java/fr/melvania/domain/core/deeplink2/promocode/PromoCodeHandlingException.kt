/*
 * Raised by the promo code handler in place of any validation error.
 */
package fr.melvania.domain.core.deeplink2.promocode

class PromoCodeHandlingException : Exception()

/*
 * Carries the login outcome produced by the promo code list deep link handler.
 */
package fr.melvania.domain.core.deeplink2.promocodelist

import fr.melvania.domain.core.deeplink2.DeepLinkParams

data class PromoCodeListDeepLinkParams(val isLoggedIn: Boolean) : DeepLinkParams

/*
 * Outcome of handling a promo code deep link: the validation result plus the auto-login flag.
 */
package fr.melvania.domain.core.deeplink2.promocode

import fr.melvania.domain.core.deeplink2.DeepLinkParams
import fr.melvania.domain.promocode.model.PromoCodeValidation

data class PromoCodeDeepLinkParams(
	val isLoggedIn: Boolean,
	val promoCodeValidation: PromoCodeValidation
) : DeepLinkParams

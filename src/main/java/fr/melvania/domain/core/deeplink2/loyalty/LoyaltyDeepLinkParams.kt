/*
 * Result of a loyalty deep link: only whether automatic login succeeded.
 */
package fr.melvania.domain.core.deeplink2.loyalty

import fr.melvania.domain.core.deeplink2.DeepLinkParams

data class LoyaltyDeepLinkParams(val isLoggedIn: Boolean) : DeepLinkParams

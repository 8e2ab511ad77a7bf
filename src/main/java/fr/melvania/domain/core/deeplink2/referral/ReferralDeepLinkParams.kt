/*
 * Carries the login outcome produced by the referral deep link handler.
 */
package fr.melvania.domain.core.deeplink2.referral

import fr.melvania.domain.core.deeplink2.DeepLinkParams

data class ReferralDeepLinkParams(val isLoggedIn: Boolean) : DeepLinkParams

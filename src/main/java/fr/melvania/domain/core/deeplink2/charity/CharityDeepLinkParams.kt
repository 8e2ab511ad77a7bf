/*
 * Carries login state and the charity round-up flag.
 */
package fr.melvania.domain.core.deeplink2.charity

import fr.melvania.domain.core.deeplink2.DeepLinkParams

data class CharityDeepLinkParams (
        val isLoggedIn: Boolean,
        val isCharityEnabled: Boolean
): DeepLinkParams

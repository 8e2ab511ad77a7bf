/*
 * Carries the login outcome produced by the rides deep link handler.
 */
package fr.melvania.domain.core.deeplink2.rides

import fr.melvania.domain.core.deeplink2.DeepLinkParams

data class RidesDeepLinkParams(val isLoggedIn: Boolean) : DeepLinkParams

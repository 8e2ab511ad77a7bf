/*
 * Result of a migration deep link: whether the forced login succeeded.
 */
package fr.melvania.domain.core.deeplink2.migration

import fr.melvania.domain.core.deeplink2.DeepLinkParams

data class MigrationDeepLinkParams(val isLoggedIn: Boolean) : DeepLinkParams

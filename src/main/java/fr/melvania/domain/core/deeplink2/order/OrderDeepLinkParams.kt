package fr.melvania.domain.core.deeplink2.order

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.deeplink2.DeepLinkParams

/**
 * NewFlow carries the parsed order fields. Migration carries only the login state, source and region.
 */
sealed class OrderDeepLinkParams(val loggedIn: Boolean, val source: String?, val region: String?) : DeepLinkParams {
    class NewFlow(
        loggedIn: Boolean,
        val destination: Location?,
        val origin: Location?,
        val product: String,
        source: String? = null,
        region: String? = null
    ) : OrderDeepLinkParams(loggedIn, source = source, region = region)

    /**
     * Chosen by OrderDeepLinkHandler when the rider counts as migrated.
     */
    class Migration(loggedIn: Boolean, source: String? = null, region: String? = null) : OrderDeepLinkParams(loggedIn, source = source, region = region)
}

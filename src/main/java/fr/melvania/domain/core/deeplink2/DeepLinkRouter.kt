/*
 * Turns a URI into a route by trying a fixed list of routes in order. The first route that matches
 * builds itself from the path and query, and that route is then tracked. A URI that matches no
 * route yields a NoDeepLinkRoute.
 */
package fr.melvania.domain.core.deeplink2

import fr.melvania.domain.core.deeplink2.charity.CharityRoute
import fr.melvania.domain.core.deeplink2.gmm.GmmInstallDeeplinkRoute
import fr.melvania.domain.core.deeplink2.gmm.order.GoogleOrderDeepLinkRoute
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyRoute
import fr.melvania.domain.core.deeplink2.migration.MigrationRoute
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkRoute
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeRoute
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListRoute
import fr.melvania.domain.core.deeplink2.referral.ReferralRoute
import fr.melvania.domain.core.deeplink2.rides.RidesRoute
import fr.melvania.presentation.common.tracking.DeepLinkTracker

import java.net.URI

class DeepLinkRouter(private val tracker: DeepLinkTracker) {
    /**
     * The first route whose pattern matches wins, so a broad pattern placed early would hide the
     * routes after it.
     */
    private val routes: Array<DeepLinkRoute<*>> = arrayOf(
        GoogleOrderDeepLinkRoute(),
        PromoCodeRoute(),
        GmmInstallDeeplinkRoute(),
        ReferralRoute(),
        RidesRoute(),
        OrderDeepLinkRoute(),
        LoyaltyRoute(),
        PromoCodeListRoute(),
        CharityRoute(),
        MigrationRoute(),
    )

    /**
     * Matches the whole regex against authority plus path. For example, authority "open" and path
     * "/rides" give "open/rides". A null authority turns into the text "null".
     */
    fun resolve(uri: URI): DeepLinkRoute<*> = routes
        .firstOrNull { it.pattern.matches(uri.authority + uri.path) }
        ?.resolve(uri.path, parseQuery(uri.query))
        ?.track(tracker, uri)
        ?: NoDeepLinkRoute()

    /**
     * Splits on & and then on =, so "a=1&b=2" gives {a=1, b=2}. A part with no = maps to itself,
     * "a=1=2" keeps a to 2, and a later duplicate key overwrites an earlier one.
     */
    companion object {
        // Maps each "key=value" pair of the query string
        fun parseQuery(query: String?): Map<String, String> = query
            ?.split("&")
            ?.associate { it.split("=").first() to it.split("=").last() }
            ?: emptyMap()
    }
}

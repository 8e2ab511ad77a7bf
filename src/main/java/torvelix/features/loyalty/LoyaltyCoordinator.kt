/*
 * Defines the outward navigation events of the loyalty flow as single-method functional
 * interfaces, plus a WebPage wrapper for a URL. The companion factories wrap plain lambdas into
 * these interfaces; crossinline is needed because each lambda is called inside the interface body
 * rather than directly.
 */
package torvelix.features.loyalty

interface LoyaltyCoordinator {
    data class WebPage(val url: String)

    fun interface Dismiss { operator fun invoke() }
    /**
     * Unlike the other callbacks, this one uses a named navigate method instead of an invoke
     * operator, so callers must write navigate(page).
     */
    fun interface NavigateToWebPage { fun navigate(page: WebPage) }
    fun interface NavigateToOrder { operator fun invoke() }
    fun interface Finished { operator fun invoke() }
    fun interface NavigationClicked { operator fun invoke() }

    companion object {
        inline fun onDismiss(crossinline dismiss: () -> Unit) = Dismiss { dismiss() }
        inline fun onFinished(crossinline finished: () -> Unit) = Finished { finished() }
        inline fun onNavigateToWebPage(crossinline navigate: (WebPage) -> Unit) = NavigateToWebPage { navigate(it) }
        inline fun onNavigateToOrder(crossinline navigate: () -> Unit) = NavigateToOrder { navigate() }
        inline fun onNavigationClicked(crossinline clicked: () -> Unit) = NavigationClicked { clicked() }
    }
}

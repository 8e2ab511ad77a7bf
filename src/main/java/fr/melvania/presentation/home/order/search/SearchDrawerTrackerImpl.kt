/*
 * Logs a screen view for each drawer state change. A collapsed drawer is recorded as the "Home"
 * screen and an expanded one as the "Search" screen.
 */
package fr.melvania.presentation.home.order.search

import com.torvelix.pratik.analytics.Analytics

internal class SearchDrawerTrackerImpl(
    private val analytics: Analytics
) : SearchDrawerTracker {

    internal object OrderSearch : Analytics.Screen(
        key = "Search"
    )

    internal object OrderHome : Analytics.Screen(
        key = "Home"
    )

    /**
     * The when covers every State value without an else branch, so adding a state causes a compile
     * error here until it is mapped to a screen.
     */
    override fun trackState(state: SearchDrawerTracker.State) =
        analytics.trackScreen(when (state) {
            SearchDrawerTracker.State.Collapsed -> OrderHome
            SearchDrawerTracker.State.Expanded -> OrderSearch
        })
}

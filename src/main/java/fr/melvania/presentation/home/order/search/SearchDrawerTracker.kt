/*
 * Reports the search drawer's collapsed or expanded state to analytics.
 */
package fr.melvania.presentation.home.order.search

interface SearchDrawerTracker {

    enum class State {
        Collapsed,
        Expanded
    }

    fun trackState(state: State)
}

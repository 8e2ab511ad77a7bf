package fr.melvania.presentation.common.tracking

/**
 * Allow tracking user's interaction with rides page
 */
interface RidesTracker {
    /**
     * Switching between the lists is reported as screen views.
     */
    fun showPastRides()
    fun showUpcomingRides()
}

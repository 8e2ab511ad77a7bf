/*
 * Declares the analytics calls for the migration flow: taps on its buttons, onboarding actions per
 * page number, and views of its screens.
 */
package fr.melvania.feature.migration_freenow

interface MigrationFreeNowTracker {

    fun trackSignupTap(action: FreeNowAppAction)

    fun trackLoginTap()

    fun trackDualAccountButtonTap(action: FreeNowAppAction)

    fun trackAlmostDoneButtonTap(action: FreeNowAppAction)

    fun trackOnBoardingMigrate(pageNumber: Int)

    fun trackOnBoardingDiscard(pageNumber: Int)

    fun trackOnBoardingLearnMore(pageNumber: Int)

    fun trackAuthenticationMigrationScreen()

    fun trackDualAccountScreen()

    fun trackAlmostDoneScreen()

    fun trackOnBoardingScreen(pageNumber: Int)

    /**
     * Tells the tap methods whether the button opened the app or led to its download.
     */
    enum class FreeNowAppAction {
        Open, Download
    }
}

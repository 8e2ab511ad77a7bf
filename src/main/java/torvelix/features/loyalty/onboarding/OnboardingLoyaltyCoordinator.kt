/*
 * Contract for leaving the onboarding screen, either by dismissing it with a go-to-home flag or by
 * opening a loyalty web page.
 */
package torvelix.features.loyalty.onboarding

import torvelix.features.loyalty.LoyaltyCoordinator

interface OnboardingLoyaltyCoordinator {

    fun interface DismissOnBoarding {

        fun onDismiss(goToHome: Boolean)
    }

    companion object {
        /**
         * Wraps a plain lambda as a DismissOnBoarding, passing the goToHome flag straight through.
         */
        fun onDismissOnBoarding(dismissed: (Boolean) -> Unit): DismissOnBoarding =
            object : DismissOnBoarding {
                override fun onDismiss(goToHome: Boolean) {
                    dismissed(goToHome)
                }
            }
    }

    fun dismiss(goToHome: Boolean)

    fun openWebPage(webPage: LoyaltyCoordinator.WebPage)
}

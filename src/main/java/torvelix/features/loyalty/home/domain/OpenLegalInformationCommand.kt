/*
 * Command that opens the legal information URL as a web page through the coordinator, records the
 * legal screen view, then emits DoNothing.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import io.reactivex.Single
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.home.HomeLoyaltyCoordinator
import torvelix.features.loyalty.onboarding.domain.DoNothing

internal class OpenLegalInformationCommand(
    private val coordinator: HomeLoyaltyCoordinator,
    private val legalInformation: Loyalty.LegalInformation,
    private val tracker: HomeLoyaltyTracker
) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            coordinator.openWebPage(legalInformation.asWebPage())
            // Tracking runs only after openWebPage returns, so if opening throws, the screen is
            // not tracked and the Single fails.
            tracker.trackLoyaltyLegalScreen()
            DoNothing
        }
    }

    /**
     * Builds the WebPage from the url alone.
     */
    private fun Loyalty.LegalInformation.asWebPage() = LoyaltyCoordinator.WebPage(url)
}

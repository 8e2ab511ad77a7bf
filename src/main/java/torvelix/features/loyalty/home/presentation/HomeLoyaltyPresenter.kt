/*
 * Turns the loyalty interactor's state stream into the outputs of the loyalty home screen. The
 * loyalty request state is split by subtype. Success is mapped into a UserLoyaltyStatus carrying
 * the status name, a progress label, formatted points, a colour, activated or deactivated content
 * and the legal page. That stream is merged with the Loading and Failure branches into one
 * viewState stream. The purchase request state drives the error-dialog flag, the purchase-success
 * signal and the buy button's progress state, while shop rewards observed from the interactor
 * become RewardDetailsItem values. All numbers shown pass through the NumberFormatProvider, and
 * the private Loyalty extensions build the parts of the success state.
 */
package torvelix.features.loyalty.home.presentation

import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import io.reactivex.Observable
import torvelix.features.loyalty.R
import torvelix.features.loyalty.domain.Loyalty
import torvelix.features.loyalty.domain.currentStatus
import torvelix.features.loyalty.home.HomeLoyaltyOutputs
import torvelix.features.loyalty.home.RewardDetailsItem
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor

class HomeLoyaltyPresenter(interactor: HomeLoyaltyInteractor, private val numberFormatProvider: NumberFormatProvider) : SwiprPresenter(), HomeLoyaltyOutputs {

    /**
     * Shared by userLoyaltyStatus and the Loading and Failure branches of viewState; each of them
     * maps this same derived stream.
     */
    private val loyaltyRequestState = interactor.state.map { it.loyaltyRequestState }

    private val userLoyaltyStatus = loyaltyRequestState
        .filter { it is HomeLoyaltyInteractor.LoyaltyRequestState.Success }
        .cast(HomeLoyaltyInteractor.LoyaltyRequestState.Success::class.java)
        .map {
            val loyalty = it.loyalty
            val currentStatus = loyalty.currentStatus
            // The next status is the entry one index after the current one. When the current
            // status is the last, getOrNull returns null and the name becomes empty. For example,
            // current index 2 with three statuses gives getOrNull(3), which is null, so the result
            // is "".
            val nextStatus = loyalty.statuses.getOrNull(loyalty.statusInfo.currentStatus + 1)?.name ?: ""

            HomeLoyaltyOutputs.UserLoyaltyStatus(
                Localized.Literal(currentStatus.name),
                loyalty.buildStatusLabel(nextStatus, currentStatus.name, currentStatus),
                numberFormatProvider.formatNumber(loyalty.statusInfo.totalPoints),
                currentStatus.color,
                loyalty.deactivated?.let { HomeLoyaltyOutputs.UserLoyaltyStatus.Content.Deactivated(it.title, it.description) }
                    ?: HomeLoyaltyOutputs.UserLoyaltyStatus.Content.Activated(
                        loyalty.getShopRewardItems(),
                        loyalty.getUserWheel()
                    ),
                loyalty.getLegalInformationPage()
            )
        }

    /**
     * The three filters test disjoint subtypes, so each loyalty request state yields at most one
     * ViewState. Other subtypes are dropped.
     */
    override val viewState = Observable.merge(
        userLoyaltyStatus.map<HomeLoyaltyOutputs.ViewState> { HomeLoyaltyOutputs.ViewState.Success(it) },
        loyaltyRequestState
            .filter { it is HomeLoyaltyInteractor.LoyaltyRequestState.Loading }
            .cast(HomeLoyaltyInteractor.LoyaltyRequestState.Loading::class.java)
            .map { HomeLoyaltyOutputs.ViewState.Loading },
        loyaltyRequestState
            .filter { it is HomeLoyaltyInteractor.LoyaltyRequestState.Failure }
            .cast(HomeLoyaltyInteractor.LoyaltyRequestState.Failure::class.java)
            .map { HomeLoyaltyOutputs.ViewState.Error })

    /**
     * distinctUntilChanged makes the flag emit only on transitions. A second state that still
     * holds a Failure does not emit true again.
     */
    override val showErrorDialog = interactor.state
        .map { it.purchaseRequestState is HomeLoyaltyInteractor.PurchaseRequestState.Failure }
        .distinctUntilChanged()

    override val rewardDetails = interactor.observeShopRewards().map {
        val displayProperties = it.displayProperties

        RewardDetailsItem(
            id = it.id,
            title = displayProperties.title,
            primaryColor = displayProperties.primaryColor,
            secondaryColor = displayProperties.secondaryColor,
            innerShortDescription = displayProperties.innerShortDescription,
            innerLongDescription = displayProperties.innerLongDescription,
            primaryActionText = Localized.String(R.string.new_loyalty_program_reward_details_buy, mapOf(
                "cost" to numberFormatProvider.formatNumber(it.cost)
            )),
            isEnabled = it.isEligible)
    }

    /**
     * Emits Unit for every state emission whose purchase state is Success. No deduplication is
     * applied here.
     */
    override val shopPurchaseSuccess = interactor.state.map { it.purchaseRequestState }
        .filter { it is HomeLoyaltyInteractor.PurchaseRequestState.Success }
        .cast(HomeLoyaltyInteractor.PurchaseRequestState.Success::class.java)
        .map { }

    /**
     * Shows Progress only while the purchase is Loading; every other purchase state, Success and
     * Failure included, gives Idle.
     */
    override val shopPurchaseButtonState = interactor.state.map {
        if (it.purchaseRequestState is HomeLoyaltyInteractor.PurchaseRequestState.Loading) LoadingActionButton.State.Progress
        else LoadingActionButton.State.Idle
    }

    /**
     * The when branches are tried in order and the first match wins. Example: not the last status,
     * 3 rides this year, minRidePerYear 5 and no end date gives the keep-status plural with count
     * 2 and the current status name. The same case with 6 rides and an end date gives
     * next-status-date with nbRideToNextStatus and nextStatus.
     */
    private fun Loyalty.buildStatusLabel(nextStatus: String, currentStatus: String, status: Loyalty.Status): Localized {
        val actualStatus = statusInfo.currentStatus
        // Plain let, not ?.let, so the block also runs when endDate is null; the branches test
        // null themselves.
        return statusInfo.validityPeriod?.endDate.let { endDate ->
            val formattedNeededRide = numberFormatProvider.formatNumber(statusInfo.nbRideToNextStatus)
            // Rides still needed to keep the current status. It goes negative above the minimum,
            // but it is only used in branches where rides are below it.
            val neededRideDiff = status.minRidePerYear - statusInfo.nbRidesThisYear

            // The congratulation needs both the last index and the minimum met. A last status
            // below its minimum falls into a keep branch. The else branch covers a null end date
            // with the minimum met on a non-last status.
            when {
                (actualStatus == statuses.size - 1 && statusInfo.nbRidesThisYear >= status.minRidePerYear) -> Localized.String(R.string.loyalty_last_status_congratulation)
                (endDate == null) && (statusInfo.nbRidesThisYear < status.minRidePerYear) -> Localized.Plural(R.plurals.loyalty_keep_status, neededRideDiff, null, mapOf(
                    "count" to numberFormatProvider.formatNumber(neededRideDiff),
                    "status" to currentStatus))
                (endDate != null && statusInfo.nbRidesThisYear < status.minRidePerYear) -> Localized.Plural(R.plurals.loyalty_keep_status_date, neededRideDiff, null, mapOf(
                    "count" to numberFormatProvider.formatNumber(neededRideDiff),
                    "status" to currentStatus,
                    "date" to endDate))
                (endDate != null && statusInfo.nbRidesThisYear >= status.minRidePerYear) -> Localized.Plural(R.plurals.loyalty_next_status_date, statusInfo.nbRideToNextStatus, null, mapOf(
                    "count" to formattedNeededRide,
                    "status" to nextStatus,
                    "date" to endDate))
                else -> Localized.Plural(R.plurals.loyalty_next_status, statusInfo.nbRideToNextStatus, null, mapOf(
                    "count" to formattedNeededRide,
                    "status" to nextStatus))
            }
        }
    }

    /**
     * Empty when legalInformation or its url is null.
     */
    private fun Loyalty.getLegalInformationPage() = Optional.ofNullable(
        legalInformation?.url
            ?.let { HomeLoyaltyOutputs.LegalInformationPage(it) }
    )

    /**
     * Empty when there is no shop or its reward list is empty. takeIf checks the mapped list.
     */
    private fun Loyalty.getShopRewardItems() = Optional.ofNullable(
        shop
            ?.let { shop ->
                shop.rewards
                    .map {
                        // Actionable only if the reward is eligible and the shop is active. The
                        // same flag picks the cost colour, night1000 or bluey_grey.
                        val isActionableButton = it.isEligible && shop.isActive

                        HomeLoyaltyShopInterface.RewardItem(
                            isEligible = isActionableButton,
                            primaryColor = it.displayProperties.primaryColor,
                            secondaryColor = it.displayProperties.secondaryColor,
                            title = it.displayProperties.title,
                            shortDescription = it.displayProperties.shortDescription,
                            longDescription = it.displayProperties.longDescription,
                            cost = numberFormatProvider.formatNumber(it.cost),
                            costColor = if (isActionableButton) R.color.night1000 else R.color.bluey_grey)
                    }
            }
            .takeIf { it?.isNotEmpty() == true })

    private fun Loyalty.getUserWheel() = Optional.ofNullable(
        wheel
            ?.let { LoyaltyWheel ->
                val wheelEnabled = LoyaltyWheel.isActive && LoyaltyWheel.isEligible

                HomeLoyaltyOutputs.UserWheel(
                    price = numberFormatProvider.formatNumber(LoyaltyWheel.cost),
                    enabled = wheelEnabled,
                    priceColor = if (wheelEnabled) R.color.night1000 else R.color.bluey_grey
                )
            }
    )

}

/*
 * Turns the interactor's state stream into the wheel screen's outputs: reward items, formatted
 * point total, spin button text and enablement, button progress, spin animation and error flag.
 * Each output is an independent map over the same state, with filters and distinctUntilChanged
 * deciding when the view hears about a change.
 */
package torvelix.features.loyalty.wheel.presentation

import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import io.reactivex.Observable
import torvelix.features.loyalty.R
import torvelix.features.loyalty.wheel.SpinTheWheelAnimationParameters
import torvelix.features.loyalty.wheel.SpinTheWheelButtonContent
import torvelix.features.loyalty.wheel.WheelLoyaltyOutputs
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractor

class WheelLoyaltyPresenter(interactor: WheelLoyaltyInteractor,
                            private val numberFormatProvider: NumberFormatProvider) : SwiprPresenter(), WheelLoyaltyOutputs {
    /**
     * A missing wheel or reward list maps to an empty list, which the filter drops. The view
     * therefore only ever receives non-empty lists, and only when their contents differ.
     */
    private val wheelItems = interactor.state
            .map { it.loyalty.wheel?.rewards?.map { WheelItem(it.displayProperties.title, it.displayProperties.shortDescription, it.displayProperties.primaryColor, it.displayProperties.secondaryColor, it.displayProperties.imageUrl) } ?: listOf() }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()

    private val totalPoints = interactor.state
            .map { numberFormatProvider.formatNumber(it.loyalty.statusInfo.totalPoints) }

    /**
     * Without a wheel the text is null and the button disabled; otherwise the localized text gets
     * the formatted cost.
     */
    private val spinTheWheelButtonContent = interactor.state
            .map {
                SpinTheWheelButtonContent(
                        text = it.loyalty.wheel?.let { Localized.String(R.string.loyalty_program_spin_cost, mapOf("cost" to numberFormatProvider.formatNumber(it.cost))) },
                        isEnabled = it.loyalty.wheel?.isEligible ?: false
                )
            }

    private val spinTheWheelButtonState = interactor.state
            .map {when (it.purchaseRequestState) {
                is WheelLoyaltyInteractor.PurchaseRequestState.Loading -> LoadingActionButton.State.Progress
                else -> LoadingActionButton.State.Idle
            }}

    /**
     * Only Success states pass, and consecutive states with an equal Success are collapsed, so one
     * purchase starts one animation. With rewards A, B, C and winner B this emits listSize 3,
     * rewardPosition 1; a winner not in the list gives -1.
     */
    private val animatePurchase = interactor.state
            .filter { it.purchaseRequestState is WheelLoyaltyInteractor.PurchaseRequestState.Success }
            .distinctUntilChanged { prev, curr -> prev.purchaseRequestState == curr.purchaseRequestState }
            .map {
                val rewards = it.loyalty.wheel?.rewards ?: emptyList()
                SpinTheWheelAnimationParameters(
                        listSize = rewards.count(),
                        rewardPosition = rewards.indexOf((it.purchaseRequestState as WheelLoyaltyInteractor.PurchaseRequestState.Success).purchaseWheelResponse.winningReward)
                )
            }

    /**
     * distinctUntilChanged turns this into a transition signal: true once on entering Failure,
     * false once on leaving it.
     */
    private val purchaseFailed = interactor.state
            .map { it.purchaseRequestState is WheelLoyaltyInteractor.PurchaseRequestState.Failure }
            .distinctUntilChanged()

    override val animationParameters: Observable<SpinTheWheelAnimationParameters> = animatePurchase

    override val buttonContent: Observable<SpinTheWheelButtonContent> = spinTheWheelButtonContent

    override val buttonState: Observable<LoadingActionButton.State> = spinTheWheelButtonState

    override val coinAmount: Observable<String> = totalPoints

    override val items: Observable<List<WheelItem>> = wheelItems

    override val showErrorDialog: Observable<Boolean> = purchaseFailed
}

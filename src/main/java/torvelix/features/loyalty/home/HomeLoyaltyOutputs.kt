/*
 * Streams the view observes for rendering: a view state that is loading, success or error, an
 * error dialog flag, reward details, the shop purchase success, and the purchase button state. A
 * success state carries status names, a coins amount as text, a status color and an optional legal
 * information page. Its content is either activated, with optional shop rewards and an optional
 * wheel, or deactivated with a title and description.
 */
package torvelix.features.loyalty.home

import androidx.annotation.ColorRes
import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.color.HexColor
import com.torvelix.pratik.compat.Optional
import com.torvelix.translations.Localized
import io.reactivex.Observable
import torvelix.features.loyalty.home.presentation.HomeLoyaltyShopInterface

interface HomeLoyaltyOutputs {
    val showErrorDialog: Observable<Boolean>
    val viewState: Observable<ViewState>
    val rewardDetails: Observable<RewardDetailsItem>
    val shopPurchaseSuccess: Observable<Unit>
    val shopPurchaseButtonState: Observable<LoadingActionButton.State>

    sealed class ViewState {
        object Loading : ViewState()
        data class Success(val status: UserLoyaltyStatus) : ViewState()
        object Error : ViewState()
    }

    data class UserWheel(
        val price: String,
        val enabled: Boolean,
        @ColorRes val priceColor: Int
    )

    data class LegalInformationPage(
        val url: String
    )

    data class UserLoyaltyStatus(
        val statusName: Localized,
        val nextStatus: Localized,
        val coinsAmount: String,
        val statusColor: HexColor,
        val content: Content,
        val legalInformationPage: Optional<LegalInformationPage>
    ) {
        sealed class Content {
            data class Activated(
                val shopRewardItems: Optional<List<HomeLoyaltyShopInterface.RewardItem>>,
                val userWheel: Optional<UserWheel>) : Content()
            data class Deactivated(val title: String, val description: String) : Content()
        }
    }
}

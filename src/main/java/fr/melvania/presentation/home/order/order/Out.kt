package fr.melvania.presentation.home.order.order

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.utils.image.Image
import com.torvelix.translations.Localized

import fr.melvania.presentation.common.view.custom.CustomDialog

import io.reactivex.Observable

/**
 * Streams the booking view renders from; each value replaces the one it last showed.
 */
interface Out {

    val actionEnabled: Observable<Boolean>
    val rideProfiles: Observable<RideProfile>
    val bookingTitle: Observable<String>
    val loadingVisible: Observable<Boolean>
    val insufficientRights: Observable<InsufficientRightsViewData>
    val errorMessage: Observable<String>
    val localizedMessage: Observable<Localized>
    val dialog: Observable<CustomDialog>
    val buttonState: Observable<LoadingActionButton.State>
    val subtitle: Observable<String>
    /**
     * Empty when no subtitle applies, so the view can clear a shown value instead of holding the
     * old one.
     */
    val optionalSubtitle: Observable<Optional<String>>
    val bottomSheetHeight: Observable<Int>
    val selectedIndex: Observable<Int>
    val productInformation: Observable<ProductInformation>

    data class InsufficientRightsViewData(val explanations: String, val url: String)

    data class ProductInformation(val name: String, @DrawableRes val icon: Int)

    /**
     * A null subTitle means no second line. A null text color falls back to the view's default.
     */
    data class RideProfile(val title: Text, val subTitle: Text?, val icon: Image, val displayArrow: Boolean) {
        data class Text(
            val text: Localized,
            @ColorRes val color: Int?
        )
    }
}

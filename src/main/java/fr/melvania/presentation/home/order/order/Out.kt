/*
 * Declares the order screen's outputs as RxJava observables, one per piece of view state, along
 * with the small data classes that some of these streams carry. A view subscribes to each stream
 * and renders whatever values arrive. Nothing here fixes the order in which the streams emit.
 */
package fr.melvania.presentation.home.order.order

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.utils.image.Image
import com.torvelix.translations.Localized

import fr.melvania.presentation.common.view.custom.CustomDialog

import io.reactivex.Observable

interface Out {

    fun actionEnabled(): Observable<Boolean>
    fun rideProfiles(): Observable<RideProfile>
    fun bookingTitle(): Observable<String>
    fun loadingVisible(): Observable<Boolean>
    fun insufficientRights(): Observable<InsufficientRightsViewData>
    fun errorMessage(): Observable<String>
    fun localizedMessage(): Observable<Localized>
    fun dialog(): Observable<CustomDialog>
    fun buttonState(): Observable<LoadingActionButton.State>
    fun subtitle(): Observable<String>
    /**
     * The value is wrapped in Optional, unlike subtitle, so an absent subtitle can still be
     * emitted, because RxJava 2 streams cannot carry null.
     */
    fun optionalSubtitle(): Observable<Optional<String>>
    fun bottomSheetHeight(): Observable<Int>
    fun selectedIndex(): Observable<Int>
    fun productInformation(): Observable<ProductInformation>

    data class InsufficientRightsViewData(val explanations: String, val url: String)

    data class ProductInformation(val name: String, @DrawableRes val icon: Int)

    data class RideProfile(val title: Text, val subTitle: Text?, val icon: Image, val displayArrow: Boolean) {
        // The color is a color resource id, or null when no color is given.
        data class Text(
            val text: Localized,
            @ColorRes val color: Int?
        )
    }
}

package fr.melvania.presentation.promocode.home

import fr.melvania.domain.promocode.model.PromoCode
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.promocode.home.view.DiscountListItem
import io.reactivex.Observable

/**
 * Outputs the view binds to, one Observable per property or event. In is the matching input side.
 */
interface Out {

    /** The current list of all available discounts */
    val discountItems: Observable<List<DiscountListItem>>

    /** The state of content of the view */
    val contentType: Observable<ContentType>

    /** Whether the promo code field is enabled */
    val isInputEnabled: Observable<Boolean>

    /** The error shown on the promo code field, empty to clear it */
    val inputError: Observable<String>

    /** The text to put in the promo code field */
    val inputText: Observable<String>

    /** Change the state of the button*/
    val buttonState: Observable<MorphingButton.State>

    /** Emits the [DiscountListItem] of a newly added code, to put at the top of the list */
    val addedDiscount: Observable<DiscountListItem>

    /** Whether the loader is shown while the codes load */
    val isLoaderVisible: Observable<Boolean>

    /** Show the network error dialog */
    val networkError: Observable<Unit>

    /** Show the server error dialog */
    val serverError: Observable<Unit>

    /** The code whose details to show */
    val codeDetails: Observable<PromoCode.Code>
}

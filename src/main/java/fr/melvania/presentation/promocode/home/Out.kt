package fr.melvania.presentation.promocode.home

import fr.melvania.domain.promocode.model.PromoCode
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.promocode.home.view.DiscountListItem
import io.reactivex.Observable

/**
 * Outputs the view binds to, one Observable per property or event. In is the matching input side,
 * and promoCodeText echoes text pushed through In.onCodeChanged.
 */
interface Out {

    /** The current list of all available discounts */
    val discountItems: Observable<List<DiscountListItem>>

    /** The state of content of the view */
    val contentType: Observable<ContentType>

    /** The state of the whole view */
    val isLoading: Observable<Boolean>

    /** The provided text in [In.onCodeChanged]*/
    val promoCodeText: Observable<String>

    /** The error message for the promoCodeInput field*/
    val errorMessage: Observable<String>

    /** Change the state of the button*/
    val buttonState: Observable<MorphingButton.State>

    /** Emits any [DiscountListItem] which has been clicked by the user
     *  in order to set/fill the PromoCodeInput with code details
     ***/
    val discountClicks: Observable<DiscountListItem>

    /** Emits true/false if the applyPromoCode button is enabled **/
    val isButtonEnabled: Observable<Boolean>

    /** Clear the code promoField */
    val onClearClicks: Observable<Unit>

    /** Press the back button */
    val onBackPressed: Observable<Unit>

    /** The code applied by the user */
    val appliedCode: Observable<PromoCode.Code>
}

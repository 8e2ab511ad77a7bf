package fr.melvania.presentation.promocode.home

import fr.melvania.domain.promocode.model.PromoCode
import io.reactivex.Observer

/**
 * Inputs from the view. Each method returns an Observer that the view pushes its user events into.
 */
interface In {

    /** Event triggered after providing close event.*/
    val onClose: Observer<Any>

    /** Event triggered after providing some text in the promoCode view. */
    val onCodeChanged: Observer<String>

    /** Event triggered after applying the promoCode. */
    val onCodeApplied: Observer<PromoCode.Code>

    val onRetry: Observer<Any>

    val onBackClicked: Observer<Any>
}

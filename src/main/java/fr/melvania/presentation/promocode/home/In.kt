package fr.melvania.presentation.promocode.home

import fr.melvania.domain.promocode.model.PromoCode
import io.reactivex.Observer

/**
 * Inputs from the view. Each method returns an Observer that the view pushes its user events into.
 */
interface In {

    /** Event triggered when the promoCode is submitted. */
    val onSubmit: Observer<Any>

    /** Event triggered after providing some text in the promoCode view. */
    val onCodeChanged: Observer<String>

    /** Event triggered when a promoCode in the list is tapped. */
    val onCodeClicked: Observer<PromoCode.Code>

    val onRetry: Observer<Any>

    val onStarted: Observer<Any>
}

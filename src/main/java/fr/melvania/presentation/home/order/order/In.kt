/*
 * Observers the order configuration view feeds: a promo code string, plus Unit signals for
 * refresh, payment, schedule, attach, product and order.
 */
package fr.melvania.presentation.home.order.order

import io.reactivex.Observer

/**
 * This interface represent inputs for the view
 */
interface In {
    fun promoCodeInput(): Observer<String>
    fun refreshInput(): Observer<Unit>
    fun paymentInput(): Observer<Unit>
    fun scheduleInput(): Observer<Unit>
    fun viewAttachedInput(): Observer<Unit>
    fun productInput(): Observer<Unit>
    fun orderInput(): Observer<Unit>
}

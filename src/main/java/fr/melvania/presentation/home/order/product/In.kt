package fr.melvania.presentation.home.order.product

import io.reactivex.Observer

/**
 * Clicks coming from the product picker view.
 */
interface In {
    val productDetailClicks: Observer<Unit>
    val retryClicks: Observer<Unit>
}

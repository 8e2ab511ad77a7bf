/*
 * Declares the product picker's input sinks, which take product-detail clicks and retry clicks as
 * Unit events.
 */
package fr.melvania.presentation.home.order.product

import io.reactivex.Observer

interface ProductPickerInputs {
    fun productDetailClicks(): Observer<Unit>
    fun retryClicks(): Observer<Unit>
}

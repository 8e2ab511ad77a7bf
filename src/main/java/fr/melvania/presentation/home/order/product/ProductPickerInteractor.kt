/*
 * Defines the picker's state stream and a clear() reset, on top of the inputs declared by
 * ProductPickerInputs.
 */
package fr.melvania.presentation.home.order.product

import fr.melvania.domain.product.Nearby
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.quotation.Quotation
import io.reactivex.Observable

interface ProductPickerInteractor : ProductPickerInputs {

    val state: Observable<ProductPickerState>

    fun clear()

    /**
     * One snapshot of picker state, where nearbyProducts defaults to empty when no nearby data is
     * given.
     */
    data class ProductPickerState(
        val productTypes: List<ProductType>,
        val nearbyProducts: Map<String, Nearby> = emptyMap(),
        val currentSelectedProduct: String,
        val quotationList: List<Quotation>
    )
}

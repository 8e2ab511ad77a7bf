/*
 * Declares the product picker's output streams: a localized title, a localized subtitle and the
 * list of product items.
 */
package fr.melvania.presentation.home.order.product

import com.torvelix.translations.Localized
import io.reactivex.Observable

interface Out {
    fun title(): Observable<Localized>
    fun subtitle(): Observable<Localized>
    fun productItems(): Observable<List<ProductPickerInterface.ProductItem>>
}

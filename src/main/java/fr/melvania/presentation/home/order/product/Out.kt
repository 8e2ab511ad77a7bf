package fr.melvania.presentation.home.order.product

import com.torvelix.translations.Localized
import io.reactivex.Observable

/**
 * Streams the product picker view renders: header texts and product rows.
 */
interface Out {
    val title: Observable<Localized>
    val subtitle: Observable<Localized>
    val productItems: Observable<List<ProductPickerInterface.ProductItem>>
}

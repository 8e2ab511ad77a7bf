/*
 * Declares a stream of details for one quoted product, with each text field wrapped in Optional
 * because it may be absent, and a clear call to stop it.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.quotation.Quotation
import io.reactivex.Observable

interface ProductDetailInteractor : In {

    val state: Observable<ProductDetail>

    fun clear()

    data class ProductDetail(
            val title: Optional<String>,
            val seat: Optional<String>,
            val description: Optional<String>,
            val fareDescription: Optional<String>,
            val fareExplanationList: List<Quotation.PricingInformation.FareDetail>
    )
}

/*
 * Turns the interactor's ProductDetail state stream into the separate streams that Out declares.
 * Each text stream maps one optional field of the state through filterIfPresent to get an
 * Observable<String>. The car type icon is derived from the title, not from a field of its own.
 */
package fr.melvania.presentation.home.order.product_detail

import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.swipr.SwiprPresenter

import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.core.userstate.model.getMapIcon
import fr.melvania.domain.order.interactor.ProductDetailInteractor
import fr.melvania.domain.order.interactor.ProductDetailInteractor.ProductDetail
import fr.melvania.domain.quotation.Quotation.PricingInformation.FareDetail

import io.reactivex.Observable

import java.util.Locale

class ProductDetailPresenter(productDetailInteractor: ProductDetailInteractor) : SwiprPresenter(), Out {

    override val title: Observable<String> =
        productDetailInteractor.state.map(ProductDetail::title).filterIfPresent()

    override val description: Observable<String> =
        productDetailInteractor.state.map(ProductDetail::description).filterIfPresent()

    override val seat: Observable<String> =
        productDetailInteractor.state.map(ProductDetail::seat).filterIfPresent()

    /**
     * States whose title is absent are filtered out before get() is called. For example, a title
     * "Van" is lowercased to "van" using the device's default locale rules.
     * CarType.fromDescription and getMapIcon then turn it into an Int.
     */
    override val carType: Observable<Int> =
        productDetailInteractor.state.map(ProductDetail::title).filter { it.isPresent }
            .map {
                CarType.fromDescription(
                    it.get().toLowerCase(Locale.getDefault())
                ).getMapIcon()
            }

    override val fareDescription: Observable<String> =
        productDetailInteractor.state.map(ProductDetail::fareDescription).filterIfPresent()

    /**
     * Not filtered, so every state emission forwards its fare list to observers.
     */
    override val fareExplanations: Observable<List<FareDetail>> =
        productDetailInteractor.state.map(ProductDetail::fareExplanationList)
}

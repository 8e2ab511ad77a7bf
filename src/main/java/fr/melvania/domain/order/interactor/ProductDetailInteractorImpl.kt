/*
 * Builds the product detail for one quotation and handles closing it. A Nucleus takes two external
 * actions. Back is produced on each secondObserver emission and returns a DismissCommand that
 * carries the dismiss callback and the main scheduler. ProductDetailUpdated is produced on each
 * Success pickup configuration and replaces the whole state. Each firstObserver emission only
 * reports a viewed event to the tracker. clear stops both the nucleus and the tracker
 * subscription.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.order.interactor.ProductDetailInteractor.ProductDetail
import fr.melvania.domain.order.tracker.ProductDetailTracker
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.findProductType
import fr.melvania.domain.quotation.Quotation
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ProductDetailInteractorImpl(
        productDetailTracker: ProductDetailTracker,
        private val quotation: Quotation,
        pickupLocationDataManager: PickupLocationDataManager,
        dismissCallback: () -> Unit,
        mainScheduler: Scheduler
) : ProductDetailInteractor {

    /**
     * Each emission calls trackProductDetailViewed through the subscription made in init.
     */
    override val firstObserver: Subject<Unit> = PublishSubject.create()

    /**
     * Each emission is mapped to Back, which issues the dismiss command.
     */
    override val secondObserver: Subject<Unit> = PublishSubject.create()

    /**
     * Holds the tracker subscription so that clear can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * All fields stay empty until the first Success configuration arrives.
     */
    private val detail = ProductDetail(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), emptyList())

    /**
     * Back leaves the state unchanged and only issues a command. ProductDetailUpdated swaps in the
     * new detail without merging it with the old one.
     */
    private val reducer = { nucleus: Nucleus<ProductDetail>, pair: Pair<ProductDetail, Command>, action: Action ->
        val previousState = pair.first
        when (action) {
            is Back -> previousState to DismissCommand(dismissCallback, mainScheduler)
            is ProductDetailUpdated -> action.productDetail to NoCommand
            else -> previousState to NoCommand
        }
    }

    // Builds the detail of the quoted product once the pickup configuration is loaded
    private val nucleus: Nucleus<ProductDetail> = Nucleus(detail, secondObserver.map { Back }.cast(ExternalAction::class.java)
            .mergeWith(pickupLocationDataManager.observeConfigurationState().filter { it is PickupLocationDataManager.ConfigurationState.Success }.cast(PickupLocationDataManager.ConfigurationState.Success::class.java).map {
                // productType is null when no product type matches quotation.productId. In that
                // case name, seat and description become empty Optionals, while the fare fields
                // still come from the quotation.
                val productType = it.pickupLocationData.findProductType(quotation.productId)

                val detail = ProductDetail(
                        Optional.ofNullable(productType?.name),
                        Optional.ofNullable(productType?.maxSeatCount),
                        Optional.ofNullable(productType?.detailedDescription),
                        Optional.ofNullable(quotation.pricingInformation.fareDescription),
                        quotation.pricingInformation.fareDetails)
                ProductDetailUpdated(detail)
            }), reducer)

    override val state: Observable<ProductDetail> = nucleus.observeState()

    /**
     * Ends the nucleus and then disposes the tracker subscription, so later emissions on
     * firstObserver are no longer tracked.
     */
    override fun clear() {
        nucleus.clear()
        disposables.clear()
    }

    data class ProductDetailUpdated(val productDetail: ProductDetail) : ExternalAction

    object Back : ExternalAction

    object DoNothing : InternalAction

    init {
        firstObserver.subscribe { productDetailTracker.trackProductDetailViewed() }
                .addTo(disposables)
    }
}

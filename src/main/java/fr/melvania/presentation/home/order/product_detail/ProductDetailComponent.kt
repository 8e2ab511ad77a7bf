/*
 * Dagger wiring for the product detail screen. The Module holds a root view, the quotation to show
 * and a dismiss callback, and feeds them into the interactor, the view holder and the coordinator.
 * The presenter reads the interactor's state. The view holder gets that presenter both as its
 * presenter and as its outputs, and gets the interactor as its inputs. Analytics,
 * PickupLocationDataManager and Scheduler are taken as parameters but are not provided by this
 * module.
 */
package fr.melvania.presentation.home.order.product_detail

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import dagger.Component
import dagger.Provides

import fr.melvania.domain.order.interactor.ProductDetailInteractor
import fr.melvania.domain.order.interactor.ProductDetailInteractorImpl
import fr.melvania.domain.order.tracker.ProductDetailTracker
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.quotation.Quotation

import io.reactivex.Scheduler

interface ProductDetailComponent {

    fun coordinator(): ProductDetailCoordinatorImpl
    fun interactor(): ProductDetailInteractor
    fun viewHolder(): ProductDetailViewHolder

    @Component.Builder
    interface Builder {
        fun module(module: Module): Builder
        fun build(): ProductDetailComponent
    }

    /**
     * These values are given once per screen instance. The quotation goes only to the interactor,
     * while dismissCallback is shared by the interactor and the coordinator.
     */
    @dagger.Module
    class Module(private val rootView: ViewGroup,
                 private val quotation: Quotation,
                 private val dismissCallback: () -> Unit) {

        @Provides
        fun provideProductDetailTracker(analytics: Analytics): ProductDetailTracker =
            ProductDetailTrackerImpl(analytics)

        @Provides
        fun provideProductDetailInteractor(tracker: ProductDetailTracker,
                              pickupLocationDataManager: PickupLocationDataManager,
                              scheduler: Scheduler): ProductDetailInteractor =
            ProductDetailInteractorImpl(tracker,
                                        quotation,
                                        pickupLocationDataManager,
                                        dismissCallback,
                                        scheduler)

        @Provides
        fun providePresenter(productDetailInteractor: ProductDetailInteractor) =
            ProductDetailPresenter(productDetailInteractor)

        @Provides
        fun provideProductDetailHolder(scheduler: Scheduler,
                              productDetailPresenter: ProductDetailPresenter,
                              productDetailInteractor: ProductDetailInteractor,
                              adapter: ProductDetailAdapter): ProductDetailViewHolder {
            // The holder is built from the root view, the scheduler and the adapter, and its
            // presenter, inputs and outputs are set after construction. One presenter object fills
            // both presenter and outputs because it implements Out.
            return ProductDetailViewHolder(rootView, scheduler, adapter).apply {
                this.presenter = productDetailPresenter
                this.inputs = productDetailInteractor
                this.outputs = productDetailPresenter
            }
        }

        /**
         * The coordinator receives the component itself, so it can fetch the view holder and
         * interactor when it needs them.
         */
        @Provides
        fun provideCoordinator(component: ProductDetailComponent): ProductDetailCoordinatorImpl =
            ProductDetailCoordinatorImpl(component, dismissCallback)

        @Provides
        fun provideAdapter(): ProductDetailAdapter =
            ProductDetailAdapter()
    }
}

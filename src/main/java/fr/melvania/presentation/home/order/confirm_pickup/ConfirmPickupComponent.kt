/*
 * Dagger subcomponent that builds the confirm-pickup screen: a coordinator, a presenter, a view
 * holder, an interactor and an analytics tracker. The Module carries four values the parent graph
 * cannot supply: the root view, a height subject, the starting pickup place and the starting
 * quotation. Those values go into the interactor and view holder, and everything else comes from
 * the parent graph. The view holder is wired to the presenter, which drives the interactor.
 */
package fr.melvania.presentation.home.order.confirm_pickup

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import dagger.Provides
import dagger.Subcomponent

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.order.OrderAggregator
import fr.melvania.domain.order.OrderCreator
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor
import fr.melvania.domain.order.interactor.ConfirmPickupInteractorImpl
import fr.melvania.domain.place.GetReverseGeoCoding
import fr.melvania.domain.quotation.Quotation
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.presentation.home.map.HomeCoordinator
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.map.MapActionResolver

import io.reactivex.Scheduler
import io.reactivex.subjects.Subject

/**
 * Installing Module here means the graph can only be built from a Module instance supplied through
 * Builder.
 */
@Subcomponent(modules = arrayOf(ConfirmPickupComponent.Module::class))
interface ConfirmPickupComponent {

    /**
     * Entry points the coordinator itself uses to reach its view holder and interactor.
     */
    fun coordinator(): ConfirmPickupCoordinatorImpl
    fun interactor(): ConfirmPickupInteractor
    fun viewHolder(): ConfirmPickupViewHolder

    /**
     * Module has constructor arguments, so Dagger cannot create it; module() must be called before
     * build(), or build() throws IllegalStateException.
     */
    @Subcomponent.Builder
    interface Builder {
        fun module(module: Module): Builder
        fun build(): ConfirmPickupComponent
    }

    /**
     * The constructor values are fixed for the life of this component; a new pickup or quotation
     * needs a new Module and component.
     */
    @dagger.Module
    class Module(private val rootView: ViewGroup,
                 private val height: Subject<Int>,
                 private val initialPickup: PlaceDetail,
                 private val initialQuotation: Quotation) {

        /**
         * Dagger can inject the subcomponent itself, so the coordinator gets its own component to
         * look up the view holder and interactor.
         */
        @Provides
        fun provideCoordinator(component: ConfirmPickupComponent,
                              interactor: ConfirmPickupInteractor) =
                ConfirmPickupCoordinatorImpl(component, interactor)

        /**
         * Only initialPickup and initialQuotation come from the Module; the other arguments are
         * resolved from the parent graph, and the tracker comes from provideTracker below.
         */
        @Provides
        fun provideConfirmPickupInteractor(
                orderAggregator: OrderAggregator,
                orderCreator: OrderCreator,
                getReverseGeoCoding: GetReverseGeoCoding,
                orderWayPointsInteractor: OrderWayPointsInteractor,
                selectedProductTypeRetriever: SelectedProductTypeRetriever,
                mapActionResolver: MapActionResolver,
                quotationRequester: QuotationRequester,
                orderCoordinator: OrderCoordinator,
                mainScheduler: Scheduler,
                tracker: ConfirmPickupTracker): ConfirmPickupInteractor =
                ConfirmPickupInteractorImpl(
                        initialPickup = initialPickup,
                        initialQuotation = initialQuotation,
                        orderAggregator = orderAggregator,
                        orderCreator = orderCreator,
                        getReverseGeoCoding = getReverseGeoCoding,
                        orderWayPointsInteractor = orderWayPointsInteractor,
                        mapActionResolver = mapActionResolver,
                        quotationRequester = quotationRequester,
                        selectedProductTypeRetriever = selectedProductTypeRetriever,
                        orderCoordinator = orderCoordinator,
                        mainScheduler = mainScheduler,
                        tracker = tracker)

        /**
         * The same presenter object is set as presenter, inputs and outputs, so the view holder
         * talks to a single object in all three roles.
         */
        @Provides
        fun provideConfirmPickupViewHolder(mainThreadScheduler: Scheduler,
                             presenter: ConfirmPickupPresenter): ConfirmPickupViewHolder {
            val viewHolder = ConfirmPickupViewHolder(rootView, height, mainThreadScheduler)
            viewHolder.presenter = presenter
            viewHolder.inputs = presenter
            viewHolder.outputs = presenter
            return viewHolder
        }

        @Provides
        fun providePresenter(confirmPickupInteractor: ConfirmPickupInteractor,
                            mapActionResolver: MapActionResolver,
                            homeCoordinator: HomeCoordinator,
                            tracker: ConfirmPickupTracker): ConfirmPickupPresenter =
                ConfirmPickupPresenter(
                        confirmPickupInteractor,
                        mapActionResolver,
                        homeCoordinator, tracker)

        /**
         * Supplies the tracker that both the interactor and the presenter receive.
         */
        @Provides
        fun provideTracker(analytics: Analytics): ConfirmPickupTracker =
                ConfirmPickupTrackerImpl(analytics)
    }
}

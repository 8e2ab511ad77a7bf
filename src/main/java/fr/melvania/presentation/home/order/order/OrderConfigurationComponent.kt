/*
 * Dagger wiring for the order configuration drawer. The Module captures the drawer's root view and
 * a height subject, and hands both to the objects it builds. The coordinator implementation is
 * built with the component itself, so it can reach the view holder and interactor. The interactor
 * gets its domain dependencies plus the coordinator through its interface. The view holder gets
 * the presenter, which in turn wraps both interactors and the tracker. A Builder must receive a
 * Module before build() can produce the component.
 */
package fr.melvania.presentation.home.order.order

import android.content.Context
import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.utils.image.ImageLoader

import dagger.Provides

import fr.melvania.domain.home.OrderInteractor
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.order.BookingDateRetriever
import fr.melvania.domain.order.OrderAggregator
import fr.melvania.domain.order.OrderCreator
import fr.melvania.domain.order.RideReferenceRetriever
import fr.melvania.domain.order.interactor.RideProfilesRetriever
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever
import fr.melvania.domain.order.tracker.OrderConfigurationTracker
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.domain.route.RouteRepository
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent
import fr.melvania.presentation.home.order.product.ProductViewComponent
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent
import fr.melvania.presentation.map.MapActionResolver

import io.reactivex.Scheduler
import io.reactivex.subjects.Subject

/**
 * Exposes the drawer's three main objects. The coordinator is typed as the implementation, so
 * holders of the component can call its hide and reset methods, which the interface lacks.
 */
interface OrderConfigurationComponent {

    val coordinator: OrderConfigurationCoordinatorImpl

    val interactor: OrderConfigurationInteractor

    val viewHolder: OrderConfigurationViewHolder

    /**
     * rootView is shared: the coordinator uses it as the parent for every child panel, and the
     * view holder renders into it. height is handed only to the view holder.
     */
    @dagger.Module
    class Module(
        private val rootView: ViewGroup,
        private val height: Subject<Int>
    ) {
        /**
         * Binds the interface to the implementation, so the interactor can open panels without
         * depending on the concrete coordinator.
         */
        @Provides
        fun provideOrderConfigurationCoordinator(coordinator: OrderConfigurationCoordinatorImpl): OrderConfigurationCoordinator =
            coordinator

        /**
         * Takes the component that is being built and stores it. The coordinator reads
         * component.viewHolder and component.interactor only later, in onDestroy and resetDrawer.
         * The ProductViewComponent builder arrives here as profilePickerBuilder.
         */
        @Provides
        fun provideCoordinator(
            component: OrderConfigurationComponent,
            rideReferenceBuilder: RideReferenceComponent.Builder,
            paymentSelectorBuilder: PaymentSelectorComponent.Builder,
            rideProfilePickerBuilder: RideProfilePickerComponent.Builder,
            profilePickerBuilder: ProductViewComponent.Builder,
            scheduleViewBuilder: ScheduleViewComponent.Builder
        ): OrderConfigurationCoordinatorImpl =
            OrderConfigurationCoordinatorImpl(
                component,
                rootView,
                rideReferenceBuilder,
                paymentSelectorBuilder,
                rideProfilePickerBuilder,
                profilePickerBuilder,
                scheduleViewBuilder
            )

        /**
         * Arguments are passed by position in an order that differs from this parameter list; for
         * example, rideProfilesRetriever comes before selectedProductTypeRetriever, and
         * quotationRequester before orderCreator. Keep the call matched to the constructor when
         * editing. The user is passed as the stream returned by observeUser(), not as the
         * UserInteractor itself.
         */
        @Provides
        fun provideOrderConfigurationInteractor(
            orderWayPointsInteractor: OrderWayPointsInteractor,
            pickupLocationDataManager: PickupLocationDataManager,
            routeRepository: RouteRepository,
            selectedRideProfileRetriever: SelectedRideProfileRetriever,
            secondaryPaymentInteractor: SecondaryPaymentInteractor,
            rideProfilesRetriever: RideProfilesRetriever,
            selectedProductTypeRetriever: SelectedProductTypeRetriever,
            bookingDateRetriever: BookingDateRetriever,
            rideReferenceRetriever: RideReferenceRetriever,
            orderCreator: OrderCreator,
            coordinator: OrderConfigurationCoordinator,
            quotationRequester: QuotationRequester,
            orderAggregator: OrderAggregator,
            orderCoordinator: OrderCoordinator,
            scheduler: Scheduler,
            userInteractor: UserInteractor
        ): OrderConfigurationInteractor =
            OrderConfigurationInteractorImpl(
                orderWayPointsInteractor,
                pickupLocationDataManager,
                routeRepository,
                selectedRideProfileRetriever,
                rideProfilesRetriever,
                selectedProductTypeRetriever,
                quotationRequester,
                orderCreator,
                bookingDateRetriever,
                rideReferenceRetriever,
                secondaryPaymentInteractor,
                orderAggregator,
                orderCoordinator,
                coordinator,
                scheduler,
                userInteractor.observeUser()
            )

        /**
         * Binds the domain tracker interface to the analytics-backed implementation that
         * providePresenter consumes.
         */
        @Provides
        fun provideOrderConfigurationTracker(analytics: Analytics): OrderConfigurationTracker =
            OrderConfigurationTrackerImpl(analytics)

        /**
         * Builds the view holder on the captured root view and height subject, then attaches one
         * presenter instance to it.
         */
        @Provides
        fun provideOrderConfigurationViewHolder(
            addressMarkerManager: AddressMarkerManager,
            presenter: OrderConfigurationPresenter,
            scheduler: Scheduler
        ) =
            OrderConfigurationViewHolder(rootView, height, addressMarkerManager, scheduler).apply {
                // The same presenter object fills the inputs, outputs and presenter roles, so
                // events from the view and state sent back to it pass through one object.
                this.inputs = presenter
                this.outputs = presenter
                this.presenter = presenter
            }

        /**
         * Builds the presenter from the general order interactor and the drawer-specific one. The
         * tracker comes from provideOrderConfigurationTracker above.
         */
        @Provides
        fun providePresenter(
            addressMarkerManager: AddressMarkerManager,
            context: Context,
            mapActionResolver: MapActionResolver,
            imageLoader: ImageLoader,
            orderInteractor: OrderInteractor,
            orderConfigurationInteractor: OrderConfigurationInteractor,
            orderConfigurationTracker: OrderConfigurationTracker
        ) = OrderConfigurationPresenter(
            addressMarkerManager,
            orderInteractor,
            orderConfigurationInteractor,
            orderConfigurationTracker,
            context,
            mapActionResolver,
            imageLoader
        )
    }

    /**
     * module() has to be called before build(), because the Module carries the root view and
     * height that the providers need.
     */
    interface Builder {
        fun module(module: Module): Builder
        fun build(): OrderConfigurationComponent
    }
}

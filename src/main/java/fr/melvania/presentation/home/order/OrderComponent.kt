/*
 * Wires the objects of the home order flow. The interface exposes the main order objects, and its
 * nested Module builds each implementation from injected dependencies plus four values given to
 * its constructor. The Module owns one BehaviorSubject that it hands to both the order interactor
 * and the pickup location data manager, so both must come from the same Module instance to see
 * each other's product config states. Several implementations are built once and then returned
 * again under narrower interfaces by the bind methods: the order aggregator serves booking dates,
 * ride references and aggregation, and the product type and ride profile selectors each also act
 * as retrievers.
 */
package fr.melvania.presentation.home.order

import android.view.ViewGroup

import fr.melvania.AppInjector
import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.order.OrderApi
import fr.melvania.data.order.OrderRepositoryImpl
import fr.melvania.data.product.ProductRepository
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.location.UserReferenceLocation
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.home.OrderInteractor
import fr.melvania.domain.home.OrderInteractorImpl
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.OrderWayPointsInteractorImpl
import fr.melvania.domain.home.ProductTypeSelector
import fr.melvania.domain.home.ProductTypeSelectorImpl
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.order.BookingDateRetriever
import fr.melvania.domain.order.BookingDateSelector
import fr.melvania.domain.order.OrderAggregator
import fr.melvania.domain.order.OrderAggregatorImpl
import fr.melvania.domain.order.OrderCreator
import fr.melvania.domain.order.OrderCreatorImpl
import fr.melvania.domain.order.OrderRepository
import fr.melvania.domain.order.RideReferenceRetriever
import fr.melvania.domain.order.RideReferenceSelector
import fr.melvania.domain.order.interactor.RideProfileSelector
import fr.melvania.domain.order.interactor.RideProfileSelectorImpl
import fr.melvania.domain.order.interactor.RideProfilesRetriever
import fr.melvania.domain.order.interactor.RideProfilesRetrieverImpl
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever
import fr.melvania.domain.payment.interactor.PaymentInteractor
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.place.GetReverseGeoCoding
import fr.melvania.domain.place.GetReverseGeoCodingImpl
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.PlacesSnapper
import fr.melvania.domain.place.PlacesSnapperImpl
import fr.melvania.domain.place.RiderPlacesInteractor
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.PickupLocationDataManagerImpl
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.quotation.QuotationRepository
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.domain.quotation.QuotationRequesterImpl
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus
import fr.melvania.presentation.home.map.HomeCoordinator
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent
import fr.melvania.presentation.home.order.favourite.FavouriteComponent
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent
import fr.melvania.presentation.home.order.search.SearchComponent
import fr.melvania.presentation.home.product.ProductMarkerManager
import fr.melvania.presentation.map.MapActionResolver

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Exposes order objects to the surrounding graph. productTypeSelector and rideProfileSelector are
 * typed as their implementations, the same types that the bind methods take before returning them
 * as selector or retriever interfaces.
 */
interface OrderComponent {

    val orderInteractor: OrderInteractor
    val orderCoordinator: OrderCoordinator
    val productTypeSelector: ProductTypeSelectorImpl
    val rideProfileSelector: RideProfileSelectorImpl
    val orderWayPointsInteractor: OrderWayPointsInteractor
    val rideProfilesRetriever: RideProfilesRetriever
    val pickupLocationDataManager: PickupLocationDataManager

    class Module(private val onForeground: Subject<@JvmSuppressWildcards Boolean>,
                 private val drawerRootView: ViewGroup,
                 private val drawersHeight: Observer<@JvmSuppressWildcards Int>,
                 private val centerOnCurrentLocation: Observable<@JvmSuppressWildcards Unit>) {

        // Shared between the order interactor and the pickup location data manager
        private val productConfigStates: Subject<PickupLocationDataManagerImpl.ProductConfigState> = BehaviorSubject.create()

        /**
         * Adds the Module's shared productConfigStates subject and the onForeground and
         * centerOnCurrentLocation streams to the given dependencies. The constructor receives
         * these in its own order, which starts with the subject. The pickupLocationDataManager
         * passed here should come from createPickupLocationDataManager on this same Module, since
         * that is the other holder of the subject.
         */
        fun createOrderInteractor(locationInteractor: LocationInteractor,
                                  pickupLocationDataManager: PickupLocationDataManager,
                                  productMarkerManager: ProductMarkerManager,
                                  mapActionResolver: MapActionResolver,
                                  orderWayPointsInteractor: OrderWayPointsInteractor,
                                  selectedProductTypeRetriever: SelectedProductTypeRetriever,
                                  orderCoordinator: OrderCoordinator,
                                  mainScheduler: Scheduler,
                                  secondaryPaymentInteractor: SecondaryPaymentInteractor,
                                  userReferenceLocation: UserReferenceLocation,
                                  deepLinkInteractor: DeepLinkInteractor,
                                  productTypeSelector: ProductTypeSelector): OrderInteractor {
            return OrderInteractorImpl(productConfigStates,
                    locationInteractor,
                    pickupLocationDataManager,
                    productMarkerManager,
                    onForeground,
                    centerOnCurrentLocation,
                    mapActionResolver,
                    orderWayPointsInteractor,
                    selectedProductTypeRetriever,
                    orderCoordinator,
                    mainScheduler,
                    secondaryPaymentInteractor,
                    userReferenceLocation,
                    deepLinkInteractor,
                    productTypeSelector)
        }

        /**
         * Forwards the four dependencies unchanged. The result is in turn a dependency of the
         * order interactor, the order aggregator and the ride profiles retriever.
         */
        fun createOrderWayPointsInteractor(locationInteractor: LocationInteractor,
                                           pickupLocationDataManager: PickupLocationDataManager,
                                           placesSnapper: PlacesSnapper,
                                           getReverseGeoCoding: GetReverseGeoCoding): OrderWayPointsInteractor {
            return OrderWayPointsInteractorImpl(locationInteractor, pickupLocationDataManager, placesSnapper, getReverseGeoCoding)
        }

        /**
         * Passes the same subject that createOrderInteractor uses. The subject is a
         * BehaviorSubject created with no initial value, so subscribers get nothing until the
         * first state is emitted, and after that any new subscriber first receives the latest
         * state.
         */
        fun createPickupLocationDataManager(productRepository: ProductRepository, scheduler: Scheduler)
                : PickupLocationDataManager {
            return PickupLocationDataManagerImpl(productConfigStates, productRepository, scheduler)
        }

        /**
         * Reads the "SNAPPING_MAX_DISTANCE" entry as a Double and narrows it to Float before
         * handing it to the snapper. Narrowing keeps roughly seven significant digits, so a value
         * such as 150.0 passes through unchanged as 150.0f.
         */
        fun createPlacesSnapper(configManager: ConfigManager, riderPlacesInteractor: RiderPlacesInteractor): PlacesSnapper {
            return PlacesSnapperImpl(configManager.getDouble("SNAPPING_MAX_DISTANCE").toFloat(), riderPlacesInteractor)
        }

        /**
         * Returns the implementation type so that bindProductTypeSelector and
         * bindSelectedProductTypeRetriever can expose it under both of its interfaces.
         */
        fun createProductTypeSelector(pickupLocationDataManager: PickupLocationDataManager): ProductTypeSelectorImpl {
            return ProductTypeSelectorImpl(pickupLocationDataManager)
        }

        fun createQuotationRequester(quotationRepository: QuotationRepository, riderFetchedDataBus: RiderFetchedDataBus): QuotationRequester {
            // The rider bus is converted with toV2Observable before being passed on, because
            // the requester takes an io.reactivex Observable.
            return QuotationRequesterImpl(quotationRepository, riderFetchedDataBus.asObservable().toV2Observable())
        }

        /**
         * Returns OrderAggregatorImpl rather than an interface because five bind methods take this
         * type. The constructor takes quotationRequester before orderCreator, the reverse of this
         * method's parameter order. The orderCreator comes from createOrderCreator and the
         * quotationRequester from createQuotationRequester.
         */
        fun createOrderAggregator(orderWayPointsInteractor: OrderWayPointsInteractor,
                            pickupLocationDataManager: PickupLocationDataManager,
                            selectedRideProfileRetriever: SelectedRideProfileRetriever,
                            secondaryPaymentInteractor: SecondaryPaymentInteractor,
                            rideProfilesRetriever: RideProfilesRetriever,
                            selectedProductTypeRetriever: SelectedProductTypeRetriever,
                            orderCreator: OrderCreator,
                            quotationRequester: QuotationRequester): OrderAggregatorImpl {
            return OrderAggregatorImpl(orderWayPointsInteractor,
                    pickupLocationDataManager,
                    selectedRideProfileRetriever,
                    secondaryPaymentInteractor,
                    rideProfilesRetriever,
                    selectedProductTypeRetriever,
                    quotationRequester,
                    orderCreator)
        }

        /**
         * Asks the connector for an implementation of the OrderApi service interface and pairs it
         * with the given scheduler.
         */
        fun createOrderRepository(retrofitConnector: RetrofitConnector,
                                  scheduler: Scheduler): OrderRepository {
            return OrderRepositoryImpl(retrofitConnector.createService(OrderApi::class.java), scheduler)
        }

        /**
         * The coordinator receives the whole OrderComponent instead of single interactors, while
         * the order interactor and the order creator each take this coordinator as a parameter.
         * The constructor takes orderConfigurationBuilder before favouriteBuilder, the reverse of
         * this method's order. The drawer root view and the drawer height observer come from the
         * Module's constructor.
         */
        fun createOrderCoordinator(searchBuilder: SearchComponent.Builder,
                                   outsideCoverageBuilder: OutsideCoverageComponent.Builder,
                                   missingLocationBuilder: MissingLocationComponent.Builder,
                                   favouriteBuilder: FavouriteComponent.Builder,
                                   orderConfigurationBuilder: OrderConfigurationComponent.Builder,
                                   confirmPickupBuilder: ConfirmPickupComponent.Builder,
                                   orderMigrationBuilder: OrderMigrationComponent.Builder,
                                   homeCoordinator: HomeCoordinator,
                                   orderComponent: OrderComponent): OrderCoordinator {
            return OrderCoordinatorImpl(orderComponent,
                    searchBuilder,
                    outsideCoverageBuilder,
                    missingLocationBuilder,
                    orderConfigurationBuilder,
                    favouriteBuilder,
                    confirmPickupBuilder,
                    orderMigrationBuilder,
                    drawersHeight,
                    drawerRootView,
                    homeCoordinator)
        }

        fun createGetReverseGeoCoding(placeRepository: PlaceRepository): GetReverseGeoCoding {
            return GetReverseGeoCodingImpl(placeRepository)
        }

        /**
         * Returns the implementation type for bindRideProfileSelector and
         * bindSelectedRideProfileRetriever.
         */
        fun createRideProfileSelector(rideProfilesRetriever: RideProfilesRetriever): RideProfileSelectorImpl {
            return RideProfileSelectorImpl(rideProfilesRetriever)
        }

        /**
         * Unlike the quotation requester and the order creator, this retriever receives the rider
         * bus as it is, without a toV2Observable conversion. Its constructor takes userInteractor
         * first.
         */
        fun createRideProfilesRetriever(riderFetchedDataBus: RiderFetchedDataBus,
                                  userInteractor: UserInteractor,
                                  paymentInteractor: PaymentInteractor,
                                  secondaryPaymentInteractor: SecondaryPaymentInteractor,
                                  orderWayPointsInteractor: OrderWayPointsInteractor,
                                  selectedProductTypeRetriever: SelectedProductTypeRetriever): RideProfilesRetriever {

            return RideProfilesRetrieverImpl(userInteractor, riderFetchedDataBus, paymentInteractor, secondaryPaymentInteractor, orderWayPointsInteractor, selectedProductTypeRetriever)
        }

        /**
         * The resulting creator is the one createOrderAggregator receives. It is also given the
         * order coordinator, which comes from createOrderCoordinator.
         */
        fun createOrderCreator(appInjector: AppInjector,
                         orderRepository: OrderRepository,
                         userStateManager: UserStateManager,
                         currentRideIdDataBus: CurrentRideIdDataBus,
                         authCache: AuthCache,
                         riderFetchedDataBus: RiderFetchedDataBus,
                         orderCoordinator: OrderCoordinator,
                         userInteractor: UserInteractor,
                         scheduler: Scheduler): OrderCreator {
            // observeUser() is called when the creator is built, and only the returned stream is
            // kept. The rider bus is converted to RxJava 2 in the same way as for the quotation
            // requester.
            return OrderCreatorImpl(appInjector,
                    orderRepository,
                    userStateManager,
                    currentRideIdDataBus,
                    authCache,
                    riderFetchedDataBus.asObservable().toV2Observable(),
                    userInteractor.observeUser(),
                    orderCoordinator,
                    scheduler)
        }

        /**
         * Each bind method returns its argument unchanged under a narrower interface. Whether the
         * views of OrderAggregatorImpl share one instance depends on how the injector scopes
         * createOrderAggregator.
         */
        fun bindBookingDateRetriever(orderAggregator: OrderAggregatorImpl): BookingDateRetriever {
            return orderAggregator
        }

        fun bindBookingDateSelector(orderAggregator: OrderAggregatorImpl): BookingDateSelector {
            return orderAggregator
        }

        fun bindOrderAggregator(orderAggregator: OrderAggregatorImpl): OrderAggregator {
            return orderAggregator
        }

        /**
         * Exposes ProductTypeSelectorImpl as the selector interface;
         * bindSelectedProductTypeRetriever below exposes the same type for reading.
         */
        fun bindProductTypeSelector(productTypeSelector: ProductTypeSelectorImpl): ProductTypeSelector {
            return productTypeSelector
        }

        fun bindSelectedProductTypeRetriever(productTypeSelector: ProductTypeSelectorImpl): SelectedProductTypeRetriever {
            return productTypeSelector
        }

        /**
         * Exposes RideProfileSelectorImpl for writing a selection;
         * bindSelectedRideProfileRetriever below returns the same type for reading it.
         */
        fun bindRideProfileSelector(rideProfileSelector: RideProfileSelectorImpl): RideProfileSelector {
            return rideProfileSelector
        }

        fun bindSelectedRideProfileRetriever(rideProfileSelector: RideProfileSelectorImpl): SelectedRideProfileRetriever {
            return rideProfileSelector
        }

        /**
         * Ride reference reading and writing both go through OrderAggregatorImpl, like booking
         * dates above.
         */
        fun bindRideReferenceRetriever(orderAggregator: OrderAggregatorImpl): RideReferenceRetriever {
            return orderAggregator
        }

        fun bindRideReferenceSelector(orderAggregator: OrderAggregatorImpl): RideReferenceSelector {
            return orderAggregator
        }
    }
}

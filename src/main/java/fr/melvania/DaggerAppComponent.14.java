package fr.melvania;

import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.address.AddressRepositoryModule_ProvideAddressRepositoryFactory;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.payment.PaymentRepositoryModule_ProvidePaymentRepositoryFactory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.product.ProductRepositoryModule;
import fr.melvania.data.product.ProductRepositoryModule_ProvideProductRepositoryFactory;
import fr.melvania.data.quotation.QuotationModule;
import fr.melvania.data.quotation.QuotationModule_ProvideQuotationRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.data.route.RouteRepositoryModule;
import fr.melvania.data.route.RouteRepositoryModule_ProvideRouteRepositoryFactory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.BookingDateRetriever;
import fr.melvania.domain.order.BookingDateSelector;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderAggregatorImpl;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceRetriever;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.RideProfileSelector;
import fr.melvania.domain.order.interactor.RideProfileSelectorImpl;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.quotation.QuotationRequester;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.RatingIncitementTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.ModalVeilBehavior;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideBookingDateRetrieverFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideBookingDateSelectorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderAggregatorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderAggregatorImplFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderCoordinatorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderCreatorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderInteractorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderRepositoryFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderWayPointsInteractorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvidePickupLocationDataManagerFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvidePlacesSnapperFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideProductTypeSelectorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideProductTypeSelectorImplFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideQuotationRequesterFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideReverseGeoCoderFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideProfileSelectorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideProfileSelectorImplFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideProfilesRetrieverFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideReferenceRetrieverFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideReferenceSelectorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideSelectedProductTypeRetrieverFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideSelectedRideProfileRetrieverFactory;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent;
import fr.melvania.presentation.map.MapInitializerComponent;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;
import java.util.Set;

import javax.inject.Provider;
import torvelix.libraries.network.NetworkConnector;

import rx.Scheduler;

/**
 * Application-wide component. Nested components are inner classes and read these provider fields
 * through DaggerAppComponent.this. Every field they use must therefore be assigned before a nested
 * component's initialize runs, or the nested factory captures null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LocationInteractor> locationInteractor;

  private Provider<Scheduler> rxScheduler;

  private Provider<Scheduler> observeScheduler;

  private Provider<UserReferenceLocation> userReferenceLocation;

  private Provider<UserStateRepository> userStateRepository;

  private Provider<UserStateManager> userStateManager;

  /**
   * Held as the bare factory, not wrapped in DoubleCheck, so each get() asks the module for a
   * fresh address repository.
   */
  private AddressRepositoryModule_ProvideAddressRepositoryFactory addressRepositoryFactory;

  /**
   * The io.reactivex schedulers are kept apart from the rx.Scheduler providers above. Both RxJava
   * generations are in use and their Scheduler types do not mix.
   */
  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private Provider<NetworkConnector> networkConnector;

  private Provider<FetchFavoritesInteractor> fetchFavoritesInteractor;

  private Provider<FragmentScreenTracker> fragmentScreenTracker;

  private Provider<CurrentRideIdDataBus> currentRideIdDataBus;

  private Provider<RiderFetchedDataBus> riderFetchedDataBus;

  private Provider<AppInjector> appInjector;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private AppModule appModule;

  private AdvertisingModule advertisingModule;

  /**
   * ExternalTool is bound through several providers that feed externalToolSet, which backs the
   * ExternalToolManager.
   */
  private Provider<Context> context;

  private Provider<ExternalTool> externalTool;

  private Provider<ExternalTool> secondaryExternalTool;

  private Provider<ExternalTool> tertiaryExternalTool;

  private Provider<Analytics> segmentAnalytics;

  private Provider<com.torvelix.pratik.analytics.Analytics> trackingAnalytics;

  private Provider<SegmentIdentifier> segmentIdentifier;

  private Provider<ExternalTool> fourthExternalToolProvider;

  private Provider<ApplicationSettingsReader> applicationSettingsReader;

  private Provider<ApplicationSettingsImpl> applicationSettingsImpl;

  private Provider<DeepLinkInteractor> deepLinkInteractor;

  private Provider<ApplicationSettings> applicationSettings;

  private Provider<ConfigManager> configManager;

  private Provider<BackgroundStateHolder> backgroundStateHolder;

  private Provider<ExternalTool> externalToolFifth;

  private Provider<Set<ExternalTool>> externalToolSet;

  private Provider<ExternalToolManager> externalToolManager;

  private Provider<AuthCache> authCache;

  private Provider<RetrofitConnector> retrofitConnector;

  /**
   * Location factories are stored unscoped. Caching, if any, comes from whatever scoped provider
   * consumes them.
   */
  private LocationRepositoryModule_ProvideLocationDataStoreFactory locationDataStoreFactory;

  private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory
      locationPermissionDataStoreFactory;

  private LocationRepositoryModule_ProvideLocationRepositoryFactory locationRepositoryFactory;

  private Provider<LocationManager> locationManager;

  /**
   * Per-user subcomponent. Its placeModule and riderPlacesInteractor are read by
   * OrderComponentImpl's initialize, so they must be set before an order component is built.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<UserCoordinator> userCoordinator;

    private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

    private Provider<UserInteractor> userInteractor;

    private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

    private Provider<RiderPlacesInteractor> riderPlacesInteractor;

    private Provider<OrderStateInteractor> orderStateInteractor;

    private PlaceModule placeModule;

    /**
     * Home-screen subcomponent nested in the user scope. homeCoordinator,
     * productMarkerManagerProvider, mapActionResolverProvider, paymentInteractor and
     * secondaryPaymentInteractor are passed by value into order factories. They must be non-null
     * when OrderComponentImpl.initialize runs.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private Provider<Observable<Rider>> riderObservable;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory paymentRepositoryFactory;

      private Provider<PaymentInteractor> paymentInteractor;

      private PaymentRepositoryModule paymentRepositoryModule;

      private Provider<SecondaryPaymentInteractor> secondaryPaymentInteractor;

      private RideRepositoryModule rideRepositoryModule;

      private QuotationMapper_Factory quotationMapperFactory;

      private RideMapper_Factory rideMapperFactory;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          rideRepositoryFactory;

      private RideModule rideModule;

      private MapActionResolverComponent.Module mapActionResolverModule;

      private Provider<HomeCoordinator> homeCoordinator;

      private Provider<HomeInteractor> homeInteractor;

      private Provider<ModalVeilBehavior> modalVeilBehavior;

      private Provider<AppRatingRepository> appRatingRepository;

      private Provider<AppRatingInteractor> appRatingInteractor;

      private Provider<RatingIncitementTracker> ratingIncitementTracker;

      private Provider<DrawerTracker> drawerTracker;

      private Provider<MarketingCampaignTracker> marketingCampaignTracker;

      private Provider<MapInitializerComponent.Builder> mapInitializerComponentBuilderProvider;

      private Provider<MapActionResolver> mapActionResolverProvider;

      private Provider<AddressMarkerManager> addressMarkerManagerProvider;

      private Provider<ProductMarkerManager> productMarkerManagerProvider;

      private Provider<AddressMarkerComponent.Builder> addressMarkerComponentBuilderProvider;

      private Provider<ProductMarkerComponent.Builder> productMarkerComponentBuilderProvider;

      private Provider<PhoneCallInteractor> phoneCallInteractor;

      /**
       * Order-flow subcomponent. Providers marked DoubleCheck return one instance per
       * OrderComponentImpl. A new OrderComponentImpl starts with fresh instances.
       */
      private final class OrderComponentImpl implements OrderComponent {
        private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

        private Provider<OutsideCoverageComponent.Builder> outsideCoverageComponentBuilderProvider;

        private Provider<MissingLocationComponent.Builder> missingLocationComponentBuilderProvider;

        private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;

        private Provider<OrderConfigurationComponent.Builder>
            orderConfigurationComponentBuilderProvider;

        private Provider<ConfirmPickupComponent.Builder> confirmPickupComponentBuilderProvider;

        private Provider<OrderMigrationComponent.Builder> orderMigrationComponentBuilderProvider;

        private Provider<OrderCoordinator> orderCoordinatorProvider;

        private Provider<RideProfilesRetriever> rideProfilesRetrieverProvider;

        /**
         * Unscoped factory: each get() builds a new order repository, so it is held as the factory
         * type rather than a cached Provider.
         */
        private OrderComponent_Module_ProvideOrderRepositoryFactory orderRepositoryFactory;

        private Provider<OrderCreator> orderCreatorProvider;

        private Provider<OrderAggregatorImpl> orderAggregatorImplProvider;

        private Provider<RideReferenceRetriever> rideReferenceRetrieverProvider;

        private Provider<BookingDateRetriever> bookingDateRetrieverProvider;

        private Provider<RideReferenceSelector> rideReferenceSelectorProvider;

        private Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider;

        private QuotationModule_ProvideQuotationRepositoryFactory quotationRepositoryFactory;

        private Provider<QuotationRequester> quotationRequesterProvider;

        private Provider<BookingDateSelector> bookingDateSelectorProvider;

        private Provider<SelectedRideProfileRetriever> selectedRideProfileRetrieverProvider;

        private ProductRepositoryModule_ProvideProductRepositoryFactory
            provideProductRepositoryProvider;

        private Provider<PickupLocationDataManager> pickupLocationDataManagerProvider;

        private RouteRepositoryModule_ProvideRouteRepositoryFactory routeRepositoryFactory;

        private ProductRepositoryModule productRepositoryModule;

        private RouteRepositoryModule routeRepositoryModule;

        private Provider<OrderInteractor> orderInteractorProvider;

        private Provider<RideProfileSelector> rideProfileSelectorProvider;

        private QuotationModule quotationModule;

        private Provider<OrderAggregator> bindOrderAggregatorProvider;

        /**
         * Exposes this component itself as an injectable OrderComponent binding.
         */
        private Provider<OrderComponent> bindOrderComponent2Provider;

        // Builds the order flow providers; scoped bindings are cached through DoubleCheck.
        private void initialize(final OrderComponent.Module module) {
          // A null module fails here with NullPointerException before any provider field is
          // assigned, leaving the component unusable.
          Preconditions.checkNotNull(module);
          // Not wrapped in DoubleCheck: every get() returns a new SearchComponentBuilder, so each
          // child component is built from its own builder. The six builder providers below follow
          // the same rule.
          this.searchComponentBuilderProvider = new Provider<SearchComponent.Builder>() {
            @Override
            public SearchComponent.Builder get() {
              return new SearchComponentBuilder();
            }
          };
          this.outsideCoverageComponentBuilderProvider = new Provider<OutsideCoverageComponent.Builder>() {
            @Override
            public OutsideCoverageComponent.Builder get() {
              return new OutsideCoverageComponentBuilder();
            }
          };
          this.missingLocationComponentBuilderProvider = new Provider<MissingLocationComponent.Builder>() {
            @Override
            public MissingLocationComponent.Builder get() {
              return new MissingLocationComponentBuilder();
            }
          };
          this.favouriteComponentBuilderProvider = new Provider<FavouriteComponent.Builder>() {
            @Override
            public FavouriteComponent.Builder get() {
              return new FavouriteComponentBuilder();
            }
          };
          this.orderConfigurationComponentBuilderProvider = new Provider<OrderConfigurationComponent.Builder>() {
            @Override
            public OrderConfigurationComponent.Builder get() {
              return new OrderConfigurationComponentBuilder();
            }
          };
          this.confirmPickupComponentBuilderProvider = new Provider<ConfirmPickupComponent.Builder>() {
            @Override
            public ConfirmPickupComponent.Builder get() {
              return new ConfirmPickupComponentBuilder();
            }
          };
          this.orderMigrationComponentBuilderProvider = new Provider<OrderMigrationComponent.Builder>() {
            @Override
            public OrderMigrationComponent.Builder get() {
              return new OrderMigrationComponentBuilder();
            }
          };
          // Must be assigned before the coordinator factory below. The factory copies the provider
          // reference at create time, so a later assignment would leave it holding null.
          this.bindOrderComponent2Provider = InstanceFactory.create((OrderComponent) this);
          // Scoped: one OrderCoordinator per order component. The creator, interactor and
          // aggregator below all receive this same cached provider.
          Provider<OrderCoordinator> orderCoordinatorProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideOrderCoordinatorFactory.create(
                      module,
                      searchComponentBuilderProvider,
                      outsideCoverageComponentBuilderProvider,
                      missingLocationComponentBuilderProvider,
                      favouriteComponentBuilderProvider,
                      orderConfigurationComponentBuilderProvider,
                      confirmPickupComponentBuilderProvider,
                      orderMigrationComponentBuilderProvider,
                      HomeComponentImpl.this.homeCoordinator,
                      bindOrderComponent2Provider));
          this.orderCoordinatorProvider = orderCoordinatorProvider;
          // A new module instance per order component. The repository factory below keeps a
          // reference to it.
          this.productRepositoryModule = new ProductRepositoryModule();
          // Unscoped product repository. Only the scoped PickupLocationDataManager consumes it
          // here, so it is built when that manager is first created.
          ProductRepositoryModule_ProvideProductRepositoryFactory
              provideProductRepositoryProvider =
                  ProductRepositoryModule_ProvideProductRepositoryFactory.create(
                      productRepositoryModule,
                      DaggerAppComponent.this.networkConnector,
                      DaggerAppComponent.this.ioScheduler);
          this.provideProductRepositoryProvider = provideProductRepositoryProvider;
          // Cached pickup data manager. It is shared by the way-points interactor, the
          // product-type selector, the order interactor and the aggregator, so they all see the
          // same instance.
          Provider<PickupLocationDataManager> pickupLocationDataManagerProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvidePickupLocationDataManagerFactory.create(
                      module,
                      provideProductRepositoryProvider,
                      DaggerAppComponent.this.ioScheduler));
          this.pickupLocationDataManagerProvider = pickupLocationDataManagerProvider;
          // Must precede orderWayPointsInteractorProvider, which reads this field at create time.
          this.providePlacesSnapperProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvidePlacesSnapperFactory.create(
                      module,
                      DaggerAppComponent.this.configManager,
                      UserComponentImpl.this.riderPlacesInteractor));
          // Reads placeModule from the enclosing user component. That field must already be set,
          // or the factory keeps a null module.
          PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory =
              PlaceModule_ProvidePlaceRepositoryFactory.create(
                  UserComponentImpl.this.placeModule,
                  DaggerAppComponent.this.ioScheduler,
                  DaggerAppComponent.this.retrofitConnector);
          this.orderPlaceRepositoryFactory = placeRepositoryFactory;
          // Must precede orderWayPointsInteractorProvider, which reads this field at create time.
          this.provideReverseGeoCoderProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideReverseGeoCoderFactory.create(module, placeRepositoryFactory));
          // Depends on the snapper and reverse geocoder assigned just above. Moving this statement
          // earlier would pass null providers.
          this.orderWayPointsInteractorProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideOrderWayPointsInteractorFactory.create(
                      module,
                      DaggerAppComponent.this.locationInteractor,
                      pickupLocationDataManagerProvider,
                      this.providePlacesSnapperProvider,
                      this.provideReverseGeoCoderProvider));
          // Single cached implementation behind both the retriever and the selector below. Both
          // views then operate on the same product-type state.
          this.productTypeSelectorImplProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideProductTypeSelectorImplFactory.create(
                      module, pickupLocationDataManagerProvider));
          // Must be assigned before the order interactor, ride-profiles retriever and aggregator
          // factories, which all take it.
          this.selectedProductTypeRetrieverProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideSelectedProductTypeRetrieverFactory.create(
                      module, this.productTypeSelectorImplProvider));
          this.productTypeSelectorProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideProductTypeSelectorFactory.create(
                      module, this.productTypeSelectorImplProvider));
          // The unscoped provider is kept only in this local. Only the DoubleCheck-wrapped form is
          // stored, so callers of the field share one OrderInteractor per component.
          Provider<OrderInteractor> orderInteractorProvider =
              OrderComponent_Module_ProvideOrderInteractorFactory.create(
                  module,
                  DaggerAppComponent.this.locationInteractor,
                  pickupLocationDataManagerProvider,
                  HomeComponentImpl.this.productMarkerManagerProvider,
                  HomeComponentImpl.this.mapActionResolverProvider,
                  this.orderWayPointsInteractorProvider,
                  this.selectedProductTypeRetrieverProvider,
                  orderCoordinatorProvider,
                  DaggerAppComponent.this.mainScheduler,
                  HomeComponentImpl.this.secondaryPaymentInteractor,
                  DaggerAppComponent.this.userReferenceLocation,
                  DaggerAppComponent.this.deepLinkInteractor,
                  this.productTypeSelectorProvider);
          this.orderInteractorProvider =
              DoubleCheck.provider(orderInteractorProvider);
          // Needs userInteractor and the payment interactors from the enclosing components. They
          // must have been initialized already.
          Provider<RideProfilesRetriever> rideProfilesRetrieverProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideRideProfilesRetrieverFactory.create(
                      module,
                      DaggerAppComponent.this.riderFetchedDataBus,
                      UserComponentImpl.this.userInteractor,
                      HomeComponentImpl.this.paymentInteractor,
                      HomeComponentImpl.this.secondaryPaymentInteractor,
                      this.orderWayPointsInteractorProvider,
                      this.selectedProductTypeRetrieverProvider));
          this.rideProfilesRetrieverProvider = rideProfilesRetrieverProvider;
          // One cached implementation behind both selectedRideProfileRetrieverProvider and
          // rideProfileSelectorProvider, so reads and writes of the selected profile go through
          // the same object.
          Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideRideProfileSelectorImplFactory.create(
                      module, rideProfilesRetrieverProvider));
          this.rideProfileSelectorImplProvider = rideProfileSelectorImplProvider;
          // Route repository factory is built and stored, but no provider in this method consumes
          // it.
          this.routeRepositoryModule = new RouteRepositoryModule();
          RouteRepositoryModule_ProvideRouteRepositoryFactory
              provideRouteRepositoryProvider =
                  RouteRepositoryModule_ProvideRouteRepositoryFactory.create(
                      routeRepositoryModule,
                      DaggerAppComponent.this.retrofitConnector,
                      DaggerAppComponent.this.ioScheduler);
          this.routeRepositoryFactory = provideRouteRepositoryProvider;
          // Must exist before the aggregator factory below, which takes it as an argument.
          Provider<SelectedRideProfileRetriever> selectedRideProfileRetrieverProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideSelectedRideProfileRetrieverFactory.create(
                      module, rideProfileSelectorImplProvider));
          this.selectedRideProfileRetrieverProvider = selectedRideProfileRetrieverProvider;
          // Unscoped: it is consumed only by the cached OrderCreator, so one repository is created
          // when that creator is first requested.
          OrderComponent_Module_ProvideOrderRepositoryFactory orderRepositoryFactory =
              OrderComponent_Module_ProvideOrderRepositoryFactory.create(
                  module,
                  DaggerAppComponent.this.retrofitConnector,
                  DaggerAppComponent.this.ioScheduler);
          this.orderRepositoryFactory = orderRepositoryFactory;
          // Scoped creator. It takes the same cached orderCoordinatorProvider as the interactor,
          // so both talk to one coordinator instance.
          Provider<OrderCreator> orderCreatorProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideOrderCreatorFactory.create(
                      module,
                      DaggerAppComponent.this.appInjector,
                      orderRepositoryFactory,
                      DaggerAppComponent.this.userStateManager,
                      DaggerAppComponent.this.currentRideIdDataBus,
                      DaggerAppComponent.this.authCache,
                      DaggerAppComponent.this.riderFetchedDataBus,
                      orderCoordinatorProvider,
                      UserComponentImpl.this.userInteractor,
                      DaggerAppComponent.this.mainScheduler));
          this.orderCreatorProvider = orderCreatorProvider;
          this.quotationModule = new QuotationModule();
          // Unscoped quotation repository. Caching happens in the QuotationRequester wrapping it.
          QuotationModule_ProvideQuotationRepositoryFactory quotationRepositoryFactory =
              QuotationModule_ProvideQuotationRepositoryFactory.create(quotationModule,
              DaggerAppComponent.this.retrofitConnector, DaggerAppComponent.this.ioScheduler);
          this.quotationRepositoryFactory = quotationRepositoryFactory;
          // Must be assigned before the aggregator factory, which takes it as its last argument.
          Provider<QuotationRequester> quotationRequesterProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideQuotationRequesterFactory.create(
                      module, quotationRepositoryFactory, DaggerAppComponent.this.riderFetchedDataBus));
          this.quotationRequesterProvider = quotationRequesterProvider;
          // Aggregator built last among its dependencies: way points, pickup data, selected
          // profile, payment, profiles, product type, creator and quotation requester. It must
          // stay after all of them, because a factory given a not-yet-assigned local or field
          // keeps null.
          Provider<OrderAggregatorImpl> orderAggregatorImplProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideOrderAggregatorImplFactory.create(
                      module,
                      this.orderWayPointsInteractorProvider,
                      pickupLocationDataManagerProvider,
                      selectedRideProfileRetrieverProvider,
                      HomeComponentImpl.this.secondaryPaymentInteractor,
                      rideProfilesRetrieverProvider,
                      this.selectedProductTypeRetrieverProvider,
                      orderCreatorProvider,
                      quotationRequesterProvider));
          this.orderAggregatorImplProvider = orderAggregatorImplProvider;
          // This and the four bindings after it wrap the same cached OrderAggregatorImpl provider.
          // Booking date, ride reference and aggregator access all resolve through one
          // per-component aggregator.
          this.bookingDateRetrieverProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideBookingDateRetrieverFactory
              .create(module, orderAggregatorImplProvider));
          this.rideReferenceRetrieverProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideRideReferenceRetrieverFactory
              .create(module, orderAggregatorImplProvider));
          this.bindOrderAggregatorProvider = DoubleCheck.provider(OrderComponent_Module_ProvideOrderAggregatorFactory
              .create(module, orderAggregatorImplProvider));
          this.rideReferenceSelectorProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideRideReferenceSelectorFactory
              .create(module, orderAggregatorImplProvider));
          // Wraps the same cached implementation as selectedRideProfileRetrieverProvider, not a
          // second instance.
          this.rideProfileSelectorProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideRideProfileSelectorFactory
              .create(module, rideProfileSelectorImplProvider));
          this.bookingDateSelectorProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideBookingDateSelectorFactory
              .create(module, orderAggregatorImplProvider));
        }
      }
    }
  }
}

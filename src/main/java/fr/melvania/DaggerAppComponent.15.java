package fr.melvania;
import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.payment.PaymentRepositoryModule_ProvidePaymentRepositoryFactory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.product.ProductRepositoryModule;
import fr.melvania.data.quotation.QuotationModule;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.data.route.RouteRepositoryModule;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.ProductTypeSelectorImpl;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor;
import fr.melvania.domain.order.interactor.RideProfileSelectorImpl;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.order.tracker.OrderConfigurationTracker;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.place.GetReverseGeoCoding;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.quotation.QuotationRequester;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvideConfirmPickupInteractorFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvideConfirmPickupViewHolderFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupCoordinatorImpl;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupPresenter;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupTracker;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupViewHolder;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvideOrderMigrationInteractorFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvideOrderMigrationViewHolderFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvidesFreeNowAppFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationCoordinator;
import fr.melvania.presentation.home.order.migration.OrderMigrationInteractor;
import fr.melvania.presentation.home.order.migration.OrderMigrationPresenter;
import fr.melvania.presentation.home.order.migration.OrderMigrationTracker;
import fr.melvania.presentation.home.order.migration.OrderMigrationViewHolder;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinatorImpl;
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor;
import fr.melvania.presentation.home.order.order.OrderConfigurationPresenter;
import fr.melvania.presentation.home.order.order.OrderConfigurationViewHolder;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent;
import fr.melvania.presentation.home.order.product.ProductViewComponent;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;
import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root object graph for the app. Each field holds a provider, or a module instance passed to
 * factories. Nested components are inner classes, so they read these fields through
 * DaggerAppComponent.this and share whatever those providers hand out.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is the RxJava 1 rx.Scheduler. It sits next to the RxJava 2 io.reactivex.Scheduler
   * providers below, and the two types cannot stand in for one another.
   */
  private Provider<Scheduler> legacySchedulerProvider;

  private Provider<UserReferenceLocation> userReferenceLocationProvider;

  private Provider<io.reactivex.Scheduler> schedulerProvider;

  private Provider<io.reactivex.Scheduler> viewSchedulerProvider;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private AppModule appModule;

  private AdvertisingModule advertisingModule;

  private Provider<Context> contextProvider;

  private Provider<ExternalTool> firstExternalToolProvider;

  private Provider<ExternalTool> secondExternalToolProvider;

  private Provider<ExternalTool> thirdExternalToolProvider;

  /**
   * This is the Segment client. The screen trackers below take analyticsProvider, which has a
   * different Analytics type.
   */
  private Provider<Analytics> segmentAnalyticsProvider;

  private Provider<com.torvelix.pratik.analytics.Analytics> analyticsProvider;

  private Provider<SegmentIdentifier> segmentIdentifierProvider;

  private Provider<ExternalTool> fourthExternalToolProvider;

  private Provider<ApplicationSettingsImpl> applicationSettingsProvider;

  private Provider<ConfigManager> configManagerProvider;

  private Provider<BackgroundStateHolder> backgroundStateHolderProvider;

  private Provider<ExternalTool> fifthExternalToolProvider;

  private Provider<Set<ExternalTool>> externalToolSetProvider;

  private Provider<ExternalToolManager> externalToolManagerProvider;

  private Provider<RetrofitConnector> retrofitConnectorProvider;

  private LocationRepositoryModule_ProvideLocationDataStoreFactory provideLocationDataStoreFactory;

  private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory provideLocationPermissionDataStoreFactory;

  /**
   * An inner, non-static class, so it can only be built from a DaggerAppComponent instance. It
   * lives no longer than the data it reads from that instance.
   */
  private final class UserComponentImpl implements UserComponent {
    private PlaceModule placeModule;

    private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;

    private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryFactory;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<UserCoordinator> userCoordinatorProvider;

    private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryFactory;

    private Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;

    private Provider<OrderStateInteractor> orderStateInteractorProvider;

    /**
     * Nested inside UserComponentImpl. Its children reach user-level providers such as
     * userInteractorProvider through UserComponentImpl.this.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private RideRepositoryModule rideRepositoryModule;

      private MapActionResolverComponent$Module mapActionResolverModule;

      private RideModule rideModule;

      private PaymentRepositoryModule paymentRepositoryModule;

      private QuotationMapper_Factory quotationMapperFactory;

      private RideMapper_Factory rideMapperFactory;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepositoryFactory;

      private Provider<PhoneCallInteractor> phoneCallInteractorProvider;

      private Provider<HomeInteractor> homeInteractorProvider;

      private Provider<Observable<Rider>> riderObservableProvider;

      private Provider<AppRatingRepository> appRatingRepositoryProvider;

      private Provider<AppRatingInteractor> appRatingInteractorProvider;

      private Provider<DrawerTracker> drawerTrackerProvider;

      private Provider<MapActionResolver> mapActionResolverProvider;

      private Provider<AddressMarkerComponent.Builder> addressMarkerComponentBuilderProvider;

      private Provider<AddressMarkerManager> addressMarkerManagerProvider;

      private Provider<HomeCoordinator> homeCoordinatorProvider;

      private Provider<ProductMarkerComponent.Builder> productMarkerComponentBuilderProvider;

      private Provider<MarketingCampaignTracker> marketingCampaignTrackerProvider;

      private Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory providePaymentRepositoryFactory;

      /**
       * Third level of nesting. Components built from here can pull providers from the order,
       * home, user and app levels at the same time.
       */
      private final class OrderComponentImpl implements OrderComponent {
        private Provider<OrderCreator> orderCreatorProvider;

        private Provider<QuotationRequester> quotationRequesterProvider;

        private Provider<OrderAggregator> orderAggregatorProvider;

        private Provider<RideReferenceSelector> rideReferenceSelectorProvider;

        private ProductRepositoryModule productRepositoryModule;

        private RouteRepositoryModule routeRepositoryModule;

        private QuotationModule quotationModule;

        private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

        private Provider<OutsideCoverageComponent.Builder> outsideCoverageComponentBuilderProvider;

        private Provider<MissingLocationComponent.Builder> missingLocationComponentBuilderProvider;

        private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;

        private Provider<OrderConfigurationComponent.Builder> orderConfigurationComponentBuilderProvider;

        private Provider<ConfirmPickupComponent.Builder> confirmPickupComponentBuilderProvider;

        private Provider<OrderMigrationComponent.Builder> orderMigrationComponentBuilderProvider;

        private Provider<OrderComponent> orderComponentProvider;

        private Provider<OrderCoordinator> orderCoordinatorProvider;

        private Provider<PickupLocationDataManager> pickupLocationDataManagerProvider;

        private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryFactory;

        private Provider<GetReverseGeoCoding> getReverseGeoCodingProvider;

        private Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider;

        private Provider<ProductTypeSelectorImpl> productTypeSelectorProvider;

        private Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider;

        private Provider<OrderInteractor> orderInteractorProvider;

        private Provider<RideProfilesRetriever> rideProfilesRetrieverProvider;

        private Provider<RideProfileSelectorImpl> rideProfileSelectorProvider;

        @Override
        public RideProfilesRetriever rideProfilesRetriever() {
          return rideProfilesRetrieverProvider.get();
        }

        @Override
        public ProductTypeSelectorImpl productTypeSelector() {
          return productTypeSelectorProvider.get();
        }

        @Override
        public RideProfileSelectorImpl rideProfileSelector() {
          return rideProfileSelectorProvider.get();
        }

        @Override
        public PickupLocationDataManager pickupLocationDataManager() {
          return pickupLocationDataManagerProvider.get();
        }

        @Override
        public OrderInteractor orderInteractor() {
          return orderInteractorProvider.get();
        }

        @Override
        public OrderCoordinator orderCoordinator() {
          return orderCoordinatorProvider.get();
        }

        @Override
        public OrderWayPointsInteractor orderWayPointsInteractor() {
          return orderWayPointsInteractorProvider.get();
        }

        /**
         * The constructor runs initialize before the object is handed out, so the accessors above
         * read providers that initialize has already had the chance to assign.
         */
        private OrderComponentImpl(OrderComponent.Module module) {
          initialize(module);
        }

        /**
         * Depends on providers from every enclosing level. It therefore cannot be built outside an
         * OrderComponentImpl that sits inside a HomeComponentImpl.
         */
        private final class OrderMigrationComponentImpl implements OrderMigrationComponent {
          private Provider<FreeNowApp> freeNowAppProvider;

          private Provider<OrderMigrationTracker> orderMigrationTrackerProvider;

          private Provider<OrderMigrationInteractor> orderMigrationInteractorProvider;

          private Provider<OrderMigrationPresenter> orderMigrationPresenterProvider;

          private Provider<OrderMigrationViewHolder> orderMigrationViewHolderProvider;

          private Provider<OrderMigrationComponent> orderMigrationComponentProvider;

          private Provider<OrderMigrationCoordinator> orderMigrationCoordinatorProvider;

          /**
           * Order matters here. Each factory gets the current value of the provider fields passed
           * to it, so a provider must be assigned before any later line passes it on. Moving a
           * line up would pass null.
           */
          private void initOrderMigration(OrderMigrationComponentBuilder builder) {
            // DoubleCheck memoizes the factory, so the module's provide method runs at most once
            // per migration component. Every later get() returns that same FreeNowApp.
            freeNowAppProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvidesFreeNowAppFactory.create(builder.migrationModule,
                DaggerAppComponent.this.contextProvider));
            orderMigrationTrackerProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvideTrackerFactory.create(builder.migrationModule,
                DaggerAppComponent.this.analyticsProvider));
            // userInteractorProvider and homeCoordinatorProvider come from enclosing components.
            // The migration interactor therefore shares the user and home instances instead of
            // getting fresh ones.
            orderMigrationInteractorProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvideOrderMigrationInteractorFactory.create(builder.migrationModule,
                freeNowAppProvider, orderMigrationTrackerProvider, UserComponentImpl.this.userInteractorProvider, HomeComponentImpl.this.homeCoordinatorProvider));
            // The presenter and the view holder below get the same memoized interactor. Both see
            // one OrderMigrationInteractor, not two copies.
            orderMigrationPresenterProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvidePresenterFactory.create(builder.migrationModule, orderMigrationInteractorProvider));
            orderMigrationViewHolderProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvideOrderMigrationViewHolderFactory.create(builder.migrationModule,
                orderMigrationPresenterProvider, orderMigrationInteractorProvider, DaggerAppComponent.this.viewSchedulerProvider));
            // A provider that always returns this component. It must exist before the coordinator
            // factory on the next line takes it.
            orderMigrationComponentProvider = InstanceFactory.create(this);
            // The coordinator receives the component itself rather than single parts, so it can
            // reach viewHolder() and coordinator() on demand.
            orderMigrationCoordinatorProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvideCoordinatorFactory.create(builder.migrationModule, orderMigrationComponentProvider));
          }

          @Override
          public OrderMigrationViewHolder viewHolder() {
            return orderMigrationViewHolderProvider.get();
          }

          @Override
          public OrderMigrationCoordinator coordinator() {
            return orderMigrationCoordinatorProvider.get();
          }

          private OrderMigrationComponentImpl(OrderMigrationComponentBuilder builder) {
            initOrderMigration(builder);
          }
        }

        /**
         * Collects the one required module. build() may be called only after module() or
         * setModule() has been given a non-null value.
         */
        private final class OrderMigrationComponentBuilder implements OrderMigrationComponent.Builder {
          private OrderMigrationComponent.Module migrationModule;

          @Override
          public OrderMigrationComponent build() {
            // A missing module fails here with IllegalStateException naming the module class, not
            // later inside a factory.
            if (migrationModule == null) {
              throw new IllegalStateException(OrderMigrationComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new OrderMigrationComponentImpl(this);
          }

          /**
           * Delegates to setModule, so both entry points apply the same null check and the same
           * storage.
           */
          @Override
          public OrderMigrationComponent.Builder module(OrderMigrationComponent.Module module) {
            setModule(module);
            return this;
          }

          public OrderMigrationComponentBuilder setModule(OrderMigrationComponent.Module module) {
            // A null module throws NullPointerException at once. A second call simply replaces the
            // stored module.
            Preconditions.checkNotNull(module);
            migrationModule = module;
            return this;
          }
        }

        private final class ConfirmPickupComponentImpl implements ConfirmPickupComponent {
          private Provider<ConfirmPickupTracker> confirmPickupTrackerProvider;

          private Provider<ConfirmPickupInteractor> confirmPickupInteractorProvider;

          private Provider<ConfirmPickupPresenter> confirmPickupPresenterProvider;

          private Provider<ConfirmPickupViewHolder> confirmPickupViewHolderProvider;

          private Provider<ConfirmPickupComponent> confirmPickupComponentProvider;

          private Provider<ConfirmPickupCoordinatorImpl> confirmPickupCoordinatorProvider;

          /**
           * Same ordering rule as the migration setup. The tracker and the interactor must be
           * assigned before the presenter, view holder and coordinator lines that consume them.
           */
          private void initConfirmPickup(ConfirmPickupComponentBuilder builder) {
            confirmPickupTrackerProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvideTrackerFactory.create(builder.confirmPickupModule,
                DaggerAppComponent.this.analyticsProvider));
            // Ten dependencies, mostly order-level providers plus the home map resolver and the
            // app view scheduler. All of them are shared instances of the enclosing components,
            // except the tracker created just above.
            confirmPickupInteractorProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvideConfirmPickupInteractorFactory.create(builder.confirmPickupModule,
                OrderComponentImpl.this.orderAggregatorProvider, OrderComponentImpl.this.orderCreatorProvider, OrderComponentImpl.this.getReverseGeoCodingProvider,
                OrderComponentImpl.this.orderWayPointsInteractorProvider, OrderComponentImpl.this.selectedProductTypeRetrieverProvider, HomeComponentImpl.this.mapActionResolverProvider,
                OrderComponentImpl.this.quotationRequesterProvider, OrderComponentImpl.this.orderCoordinatorProvider, DaggerAppComponent.this.viewSchedulerProvider, confirmPickupTrackerProvider));
            // The presenter gets the same memoized interactor and tracker that the interactor line
            // used, so events from both go through one ConfirmPickupTracker.
            confirmPickupPresenterProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvidePresenterFactory.create(builder.confirmPickupModule, confirmPickupInteractorProvider,
                HomeComponentImpl.this.mapActionResolverProvider, HomeComponentImpl.this.homeCoordinatorProvider, confirmPickupTrackerProvider));
            confirmPickupViewHolderProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvideConfirmPickupViewHolderFactory.create(builder.confirmPickupModule,
                DaggerAppComponent.this.viewSchedulerProvider, confirmPickupPresenterProvider));
            // Provider that always returns this component. It must be assigned before the
            // coordinator line below reads it.
            confirmPickupComponentProvider = InstanceFactory.create(this);
            // The coordinator gets both the component and the shared interactor. It therefore
            // works on the same interactor instance that interactor() returns.
            confirmPickupCoordinatorProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvideCoordinatorFactory.create(builder.confirmPickupModule, confirmPickupComponentProvider, confirmPickupInteractorProvider));
          }

          @Override
          public ConfirmPickupViewHolder viewHolder() {
            return confirmPickupViewHolderProvider.get();
          }

          @Override
          public ConfirmPickupCoordinatorImpl coordinator() {
            return confirmPickupCoordinatorProvider.get();
          }

          @Override
          public ConfirmPickupInteractor interactor() {
            return confirmPickupInteractorProvider.get();
          }

          private ConfirmPickupComponentImpl(ConfirmPickupComponentBuilder builder) {
            initConfirmPickup(builder);
          }
        }

        /**
         * Same contract as OrderMigrationComponentBuilder. Exactly one module must be set,
         * non-null, before build().
         */
        private final class ConfirmPickupComponentBuilder implements ConfirmPickupComponent.Builder {
          private ConfirmPickupComponent.Module confirmPickupModule;

          @Override
          public ConfirmPickupComponent build() {
            // Without a module, build() fails with IllegalStateException instead of constructing a
            // component with null module references.
            if (confirmPickupModule == null) {
              throw new IllegalStateException(ConfirmPickupComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new ConfirmPickupComponentImpl(this);
          }

          @Override
          public ConfirmPickupComponent.Builder module(ConfirmPickupComponent.Module module) {
            setModule(module);
            return this;
          }

          public ConfirmPickupComponentBuilder setModule(ConfirmPickupComponent.Module module) {
            // Rejects null at once with NullPointerException. Calling it again overwrites the
            // previous module.
            Preconditions.checkNotNull(module);
            confirmPickupModule = module;
            return this;
          }
        }

        /**
         * Holds builder providers for its child views (ride reference, payment selector, ride
         * profile picker, product, schedule) next to its own coordinator, interactor, tracker,
         * presenter and view holder providers.
         */
        private final class OrderConfigurationComponentImpl implements OrderConfigurationComponent {
          private Provider<OrderConfigurationComponent> orderConfigurationComponentProvider;

          private Provider<RideReferenceComponent.Builder> rideReferenceComponentBuilderProvider;

          private Provider<PaymentSelectorComponent.Builder> paymentSelectorComponentBuilderProvider;

          private Provider<RideProfilePickerComponent.Builder> rideProfilePickerComponentBuilderProvider;

          private Provider<ProductViewComponent.Builder> productViewComponentBuilderProvider;

          private Provider<ScheduleViewComponent.Builder> scheduleViewComponentBuilderProvider;

          private Provider<OrderConfigurationCoordinatorImpl> orderConfigurationCoordinatorImplProvider;

          /**
           * Typed as the OrderConfigurationCoordinator interface, separate from the Impl provider
           * above. Callers that ask for the interface and callers that ask for the concrete class
           * go through different fields.
           */
          private Provider<OrderConfigurationCoordinator> orderConfigurationCoordinatorProvider;

          private Provider<OrderConfigurationInteractor> orderConfigurationInteractorProvider;

          private Provider<OrderConfigurationTracker> orderConfigurationTrackerProvider;

          private Provider<OrderConfigurationPresenter> orderConfigurationPresenterProvider;

          private Provider<OrderConfigurationViewHolder> orderConfigurationViewHolderProvider;
        }
      }
    }
  }
}

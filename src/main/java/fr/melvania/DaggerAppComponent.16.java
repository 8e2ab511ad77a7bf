package fr.melvania;

import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.address.AddressRepositoryModule_ProvideAddressRepositoryFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.product.ProductRepositoryModule;
import fr.melvania.data.quotation.QuotationModule;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.data.route.RouteRepositoryModule;
import fr.melvania.data.route.RouteRepositoryModule_ProvideRouteRepositoryFactory;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.BookingDateRetriever;
import fr.melvania.domain.order.BookingDateSelector;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceRetriever;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.order.interactor.ScheduleInteractor;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;
import fr.melvania.domain.order.tracker.OrderConfigurationTracker;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.quotation.QuotationRequester;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.common.tracking.SelectRideDateTracker;
import fr.melvania.presentation.home.map.ModalVeilBehavior;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideOrderConfigurationCoordinatorFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideOrderConfigurationInteractorFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideOrderConfigurationTrackerFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideOrderConfigurationViewHolderFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinatorImpl;
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor;
import fr.melvania.presentation.home.order.order.OrderConfigurationPresenter;
import fr.melvania.presentation.home.order.order.OrderConfigurationViewHolder;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent;
import fr.melvania.presentation.home.order.product.ProductPickerAdapter;
import fr.melvania.presentation.home.order.product.ProductPickerCoordinator;
import fr.melvania.presentation.home.order.product.ProductPickerCoordinatorImpl;
import fr.melvania.presentation.home.order.product.ProductPickerInteractor;
import fr.melvania.presentation.home.order.product.ProductPickerInterface;
import fr.melvania.presentation.home.order.product.ProductPickerPresenter;
import fr.melvania.presentation.home.order.product.ProductPickerTracker;
import fr.melvania.presentation.home.order.product.ProductPickerViewHolder;
import fr.melvania.presentation.home.order.product.ProductViewComponent;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent;
import fr.melvania.presentation.home.order.schedule.ScheduleCoordinatorImpl;
import fr.melvania.presentation.home.order.schedule.SchedulePresenter;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvideScheduleInteractorFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvideScheduleViewHolderFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewHolder;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component. Each nested component is a non-static inner class, so it reads its ancestors'
 * providers through Outer.this and needs those fields set before its own initialize runs.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<ExternalToolManager> externalToolManager;

  private Provider<FragmentScreenTracker> fragmentScreenTracker;

  /**
   * This is the rx.Scheduler type. ioScheduler and mainScheduler below are io.reactivex.Scheduler,
   * a different type that cannot be swapped for it.
   */
  private Provider<Scheduler> rxScheduler;

  private Provider<UserReferenceLocation> userReferenceLocation;

  private Provider<LocationManager> locationManager;

  private Provider<UserStateManager> userStateManager;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private AppModule appModule;

  private AdvertisingModule advertisingModule;

  /**
   * Held as the bare factory type rather than a DoubleCheck provider, so each get() goes back
   * through the factory without memoizing here.
   */
  private AddressRepositoryModule_ProvideAddressRepositoryFactory addressRepositoryFactory;

  private Provider<RetrofitConnector> retrofitConnector;

  private Provider<ConfigManager> configManager;

  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private LocationRepositoryModule_ProvideLocationDataStoreFactory locationDataStoreFactory;

  private LocationRepositoryModule_ProvideLocationRepositoryFactory locationRepositoryFactory;

  private Provider<Context> context;

  private Provider<ExternalTool> firstExternalTool;

  private Provider<ExternalTool> secondExternalTool;

  private Provider<ExternalTool> thirdExternalTool;

  private Provider<Analytics> segmentAnalytics;

  /**
   * A different Analytics type from segmentAnalytics. The trackers in this file take this one.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> analytics;

  private Provider<SegmentIdentifier> segmentIdentifier;

  private Provider<ExternalTool> fourthExternalTool;

  private Provider<ApplicationSettingsImpl> applicationSettings;

  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  private Provider<ExternalTool> fifthExternalTool;

  private AppModule_ProvideGlideImageLoaderFactory glideImageLoaderFactory;

  /**
   * Child of the app component. It holds the user-level providers that the home, order and
   * configuration components below reach through UserComponentImpl.this.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<UserInteractor> userInteractor;

    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

    private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

    private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

    private Provider<RiderPlacesInteractor> riderPlacesInteractor;

    private Provider<OrderStateInteractor> orderStateInteractor;

    private Provider<UserCoordinator> userCoordinator;

    private PlaceModule placeModule;

    /**
     * Child of UserComponentImpl. Its providers, such as secondaryPaymentInteractor,
     * addressMarkerManager, mapActionResolver and modalVeilBehavior, are read by deeper components
     * at their create time.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private Provider<HomeInteractor> homeInteractor;

      private Provider<PhoneCallInteractor> phoneCallInteractor;

      private Provider<AddressMarkerManager> addressMarkerManager;

      private Provider<DrawerTracker> drawerTracker;

      private Provider<MapActionResolver> mapActionResolver;

      private Provider<ProductMarkerComponent.Builder> productMarkerBuilder;

      private Provider<AppRatingRepository> appRatingRepository;

      private Provider<AppRatingInteractor> appRatingInteractor;

      private Provider<PaymentInteractor> paymentInteractor;

      private Provider<SecondaryPaymentInteractor> secondaryPaymentInteractor;

      private Provider<Observable<Rider>> riderObservable;

      private Provider<ModalVeilBehavior> modalVeilBehavior;

      private Provider<MarketingCampaignTracker> marketingCampaignTracker;

      private RideRepositoryModule rideRepositoryModule;

      private MapActionResolverComponent$Module mapActionResolverModule;

      private RideModule rideModule;

      private PaymentRepositoryModule paymentRepositoryModule;

      private QuotationMapper_Factory quotationMapperFactory;

      private RideMapper_Factory rideMapperFactory;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;

      /**
       * Child of HomeComponentImpl. Order-level retrievers and selectors live here, so every
       * configuration and schedule component built under one order shares them.
       */
      private final class OrderComponentImpl implements OrderComponent {
        private Provider<OrderCoordinator> orderCoordinator;

        private Provider<SelectedProductTypeRetriever> selectedProductTypeRetriever;

        private Provider<BookingDateRetriever> bookingDateRetriever;

        private Provider<RideReferenceRetriever> rideReferenceRetriever;

        private Provider<RideProfilesRetriever> rideProfilesRetriever;

        private Provider<SelectedRideProfileRetriever> selectedRideProfileRetriever;

        private Provider<OrderAggregator> orderAggregator;

        private Provider<QuotationRequester> quotationRequester;

        private Provider<OrderCreator> orderCreator;

        private Provider<OrderInteractor> orderInteractor;

        private Provider<OrderComponent> orderComponent;

        private Provider<RideReferenceSelector> rideReferenceSelector;

        private Provider<OrderWayPointsInteractor> orderWayPointsInteractor;

        private Provider<BookingDateSelector> bookingDateSelector;

        private RouteRepositoryModule_ProvideRouteRepositoryFactory routeRepositoryFactory;

        private Provider<SearchComponent.Builder> searchBuilder;

        private Provider<OrderMigrationComponent.Builder> orderMigrationBuilder;

        private Provider<ConfirmPickupComponent.Builder> confirmPickupBuilder;

        private Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilder;

        private Provider<FavouriteComponent.Builder> favouriteBuilder;

        private Provider<MissingLocationComponent.Builder> missingLocationBuilder;

        private Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilder;

        private ProductRepositoryModule productRepositoryModule;

        private RouteRepositoryModule routeRepositoryModule;

        private QuotationModule quotationModule;

        private Provider<PickupLocationDataManager> pickupLocationDataManager;

        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

        /**
         * One instance per build of its builder. Everything wrapped in DoubleCheck inside it is
         * shared only within that instance.
         */
        private final class OrderConfigurationComponentImpl implements OrderConfigurationComponent {
          private Provider<RideReferenceComponent.Builder> rideReferenceBuilder;

          private Provider<PaymentSelectorComponent.Builder> paymentSelectorBuilder;

          private Provider<OrderConfigurationCoordinator> orderConfigurationCoordinator;

          private Provider<RideProfilePickerComponent.Builder> rideProfilePickerBuilder;

          private Provider<OrderConfigurationInteractor> orderConfigurationInteractor;

          private Provider<OrderConfigurationTracker> orderConfigurationTracker;

          private Provider<OrderConfigurationPresenter> orderConfigurationPresenter;

          private Provider<ProductViewComponent.Builder> productViewBuilder;

          private Provider<OrderConfigurationViewHolder> orderConfigurationViewHolder;

          private Provider<ScheduleViewComponent.Builder> scheduleViewBuilder;

          private Provider<OrderConfigurationCoordinatorImpl> orderConfigurationCoordinatorImpl;

          private Provider<OrderConfigurationComponent> orderConfigurationComponent;

          /**
           * Wires all providers eagerly but creates no objects. Instances are built on the first
           * get().
           */
          private OrderConfigurationComponentImpl(OrderConfigurationComponentBuilder builder) {
            initialize(builder);
          }

          @SuppressWarnings(value = "unchecked")
          private void initialize(final OrderConfigurationComponentBuilder builder) {

            // This must come first. The coordinator factory below takes this provider and reads
            // the field when create is called. InstanceFactory hands back this exact component,
            // not a new one.
            this.orderConfigurationComponent = InstanceFactory.create(this);
            // Each request hands out a fresh sub-component builder.
            this.rideReferenceBuilder = new Provider<RideReferenceComponent.Builder>() {
              @Override
              public RideReferenceComponent.Builder get() {
                return new RideReferenceComponentBuilder();
              }
            };
            this.paymentSelectorBuilder = new Provider<PaymentSelectorComponent.Builder>() {
              @Override
              public PaymentSelectorComponent.Builder get() {
                return new PaymentSelectorComponentBuilder();
              }
            };
            this.rideProfilePickerBuilder = new Provider<RideProfilePickerComponent.Builder>() {
              @Override
              public RideProfilePickerComponent.Builder get() {
                return new RideProfilePickerComponentBuilder();
              }
            };
            this.productViewBuilder = new Provider<ProductViewComponent.Builder>() {
              @Override
              public ProductViewComponent.Builder get() {
                return new ProductViewComponentBuilder();
              }
            };
            this.scheduleViewBuilder = new Provider<ScheduleViewComponent.Builder>() {
              @Override
              public ScheduleViewComponent.Builder get() {
                return new ScheduleViewComponentBuilder();
              }
            };
            // Every dependency is wrapped in DoubleCheck, so within one
            // OrderConfigurationComponentImpl each get() returns one shared instance. A second
            // instance of this component gets its own set. The five builder providers go in
            // unwrapped, so the coordinator can open a new child component each time it asks.
            this.orderConfigurationCoordinatorImpl =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideCoordinatorFactory.create(
                        builder.module,
                        orderConfigurationComponent,
                        rideReferenceBuilder,
                        paymentSelectorBuilder,
                        rideProfilePickerBuilder,
                        productViewBuilder,
                        scheduleViewBuilder));
            // Built from orderConfigurationCoordinatorImpl, so that field must be assigned before
            // this line. Moving this above it would pass null into the factory.
            this.orderConfigurationCoordinator =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideOrderConfigurationCoordinatorFactory
                        .create(builder.module, orderConfigurationCoordinatorImpl));
            // Draws from four levels: OrderComponentImpl, HomeComponentImpl, UserComponentImpl and
            // DaggerAppComponent. Those outer fields are read here at create time, so the
            // enclosing components must be fully initialized before an
            // OrderConfigurationComponentImpl is built. It also takes
            // orderConfigurationCoordinator, which is why this comes after the two coordinator
            // lines.
            this.orderConfigurationInteractor =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideOrderConfigurationInteractorFactory
                        .create(
                            builder.module,
                            OrderComponentImpl.this.orderWayPointsInteractor,
                            OrderComponentImpl.this.pickupLocationDataManager,
                            OrderComponentImpl.this.routeRepositoryFactory,
                            OrderComponentImpl.this.selectedRideProfileRetriever,
                            HomeComponentImpl.this.secondaryPaymentInteractor,
                            OrderComponentImpl.this.rideProfilesRetriever,
                            OrderComponentImpl.this.selectedProductTypeRetriever,
                            OrderComponentImpl.this.bookingDateRetriever,
                            OrderComponentImpl.this.rideReferenceRetriever,
                            OrderComponentImpl.this.orderCreator,
                            orderConfigurationCoordinator,
                            OrderComponentImpl.this.quotationRequester,
                            OrderComponentImpl.this.orderAggregator,
                            OrderComponentImpl.this.orderCoordinator,
                            DaggerAppComponent.this.mainScheduler,
                            UserComponentImpl.this.userInteractor));
            // The tracker takes the analytics provider at 172, not the segmentAnalytics one at
            // 170.
            this.orderConfigurationTracker =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideOrderConfigurationTrackerFactory.create(
                        builder.module, DaggerAppComponent.this.analytics));
            // Depends on orderConfigurationInteractor and orderConfigurationTracker, so it must
            // stay after both.
            this.orderConfigurationPresenter =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvidePresenterFactory.create(
                        builder.module,
                        HomeComponentImpl.this.addressMarkerManager,
                        DaggerAppComponent.this.context,
                        HomeComponentImpl.this.mapActionResolver,
                        DaggerAppComponent.this.glideImageLoaderFactory,
                        OrderComponentImpl.this.orderInteractor,
                        orderConfigurationInteractor,
                        orderConfigurationTracker));
            // Last in the chain because it needs orderConfigurationPresenter, which in turn needs
            // the interactor and tracker.
            this.orderConfigurationViewHolder =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideOrderConfigurationViewHolderFactory
                        .create(
                            builder.module,
                            HomeComponentImpl.this.addressMarkerManager,
                            orderConfigurationPresenter,
                            DaggerAppComponent.this.mainScheduler));
          }

          /**
           * Repeated calls on one component return the same view holder, because it is memoized by
           * DoubleCheck.
           */
          @Override
          public OrderConfigurationViewHolder getViewHolder() {
            return orderConfigurationViewHolder.get();
          }

          /**
           * Returns the memoized implementation instance that the coordinator binding at 373 is
           * built from.
           */
          @Override
          public OrderConfigurationCoordinatorImpl getCoordinator() {
            return orderConfigurationCoordinatorImpl.get();
          }

          /**
           * Same instance the presenter was built with, since both go through the one DoubleCheck
           * provider.
           */
          @Override
          public OrderConfigurationInteractor getInteractor() {
            return orderConfigurationInteractor.get();
          }

          private final class ProductViewComponentImpl implements ProductViewComponent {
            private Provider<ProductPickerAdapter> productPickerAdapter;

            private Provider<ProductPickerInterface> productPickerInterface;

            private Provider<ProductViewComponent> productViewComponent;

            private Provider<ProductDetailComponent.Builder> productDetailBuilder;

            private Provider<ProductPickerCoordinatorImpl> productPickerCoordinatorImpl;

            private Provider<ProductPickerCoordinator> productPickerCoordinator;

            private Provider<ProductPickerTracker> productPickerTracker;

            private Provider<ProductPickerInteractor> productPickerInteractor;

            private Provider<ProductPickerPresenter> productPickerPresenter;

            private Provider<ProductPickerViewHolder> productPickerViewHolder;
          }

          /**
           * Built by ScheduleViewComponentBuilder. It sits under OrderConfigurationComponentImpl,
           * so it can reach order, home and app providers through their Outer.this.
           */
          private final class ScheduleViewComponentImpl implements ScheduleViewComponent {
            private Provider<ScheduleInteractor> scheduleInteractor;

            private Provider<SelectRideDateTracker> selectRideDateTracker;

            private Provider<SchedulePresenter> schedulePresenter;

            private Provider<ScheduleViewHolder> scheduleViewHolder;

            private Provider<ScheduleViewComponent> scheduleViewComponent;

            private Provider<ScheduleCoordinatorImpl> scheduleCoordinator;

            /**
             * Only reachable through ScheduleViewComponentBuilder.build, which has already checked
             * that builder.module is set.
             */
            private ScheduleViewComponentImpl(ScheduleViewComponentBuilder builder) {
              initialize(builder);
            }

            @SuppressWarnings(value = "unchecked")
            private void initialize(final ScheduleViewComponentBuilder builder) {

              // Uses the order component's bookingDateSelector, so every schedule screen opened
              // from one order shares that selector instance.
              this.scheduleInteractor =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvideScheduleInteractorFactory.create(
                          builder.module,
                          DaggerAppComponent.this.timeZoneCalendarProvider,
                          OrderComponentImpl.this.bookingDateSelector));
              this.selectRideDateTracker =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvideTrackerFactory.create(
                          builder.module, DaggerAppComponent.this.analytics));
              // Takes the two providers just assigned. Moving this line above them would capture
              // nulls.
              this.schedulePresenter =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvidePresenterFactory
                          .create(builder.module, scheduleInteractor,
                              selectRideDateTracker));
              this.scheduleViewHolder =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvideScheduleViewHolderFactory.create(
                          builder.module,
                          DaggerAppComponent.this.mainScheduler,
                          schedulePresenter));
              // Assigned just before the coordinator because only the coordinator factory uses it.
              // If the coordinator moved above this line it would get a null provider.
              this.scheduleViewComponent = InstanceFactory.create(this);
              // The veil behavior comes from HomeComponentImpl, two levels up, so every schedule
              // coordinator under one home shares it.
              this.scheduleCoordinator =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvideCoordinatorFactory
                          .create(
                              builder.module,
                              scheduleViewComponent,
                              HomeComponentImpl.this.modalVeilBehavior));
            }

            /**
             * Memoized, so each call on the same schedule component returns one view holder.
             */
            @Override
            public ScheduleViewHolder getViewHolder() {
              return scheduleViewHolder.get();
            }

            @Override
            public ScheduleCoordinatorImpl getCoordinator() {
              // Memoized per schedule component. The coordinator gets scheduleViewComponent, which
              // wraps this same component.
              return scheduleCoordinator.get();
            }

            @Override
            public ScheduleInteractor getInteractor() {
              // Returns the same interactor the presenter was built with.
              return scheduleInteractor.get();
            }
          }

          /**
           * Requires a module before build. module() and setModule() do the same thing; one
           * returns the interface type and the other the concrete builder for chaining.
           */
          private final class ScheduleViewComponentBuilder implements ScheduleViewComponent.Builder {
            private ScheduleViewComponent.Module module;

            @Override
            public ScheduleViewComponent build() {
              // An unset module fails here with IllegalStateException, naming the module's
              // canonical class name. A null module fails earlier, in setModule.
              if (module == null) {
                throw new IllegalStateException(
                    ScheduleViewComponent.Module.class.getCanonicalName() + " must be set");
              }
              return new ScheduleViewComponentImpl(this);
            }

            @Override
            public ScheduleViewComponent.Builder module(ScheduleViewComponent.Module module) {
              // Delegates so the null check lives in one place.
              setModule(module);
              return this;
            }

            public ScheduleViewComponentBuilder setModule(ScheduleViewComponent.Module module) {
              // Preconditions.checkNotNull throws NullPointerException on null, so module stays
              // null only if no setter was ever called.
              this.module = Preconditions.checkNotNull(module);
              return this;
            }
          }
        }
      }
    }
  }
}

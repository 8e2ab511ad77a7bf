package fr.melvania;
import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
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
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.FavouriteInteractor;
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever;
import fr.melvania.domain.order.tracker.OrderConfigurationTracker;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderRepositoryFactory;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideAddFavouriteViewHolderFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideFavouriteInteractorFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvidePlacesAutocompleteInteractorFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideSearchListAdapterFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideSearchListInterfaceFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.favourite.FavouritePresenter;
import fr.melvania.presentation.home.order.favourite.FavouriteTracker;
import fr.melvania.presentation.home.order.favourite.FavouriteViewHolder;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent_Module_ProvideViewHolderFactory;
import fr.melvania.presentation.home.order.missing_location.MissingLocationCoordinator;
import fr.melvania.presentation.home.order.missing_location.MissingLocationPresenter;
import fr.melvania.presentation.home.order.missing_location.MissingLocationTracker;
import fr.melvania.presentation.home.order.missing_location.MissingLocationViewHolder;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinatorImpl;
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor;
import fr.melvania.presentation.home.order.order.OrderConfigurationViewHolder;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoveragePresenter;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageTracker;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageViewHolder;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent;
import fr.melvania.presentation.home.order.product.ProductViewComponent;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceAdapter;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceAdapterInterface;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideAdapterFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideRideReferenceAdapterInterfaceFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideRideReferenceInteractorFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideViewHolderFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceCoordinatorImpl;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceInteractor;
import fr.melvania.presentation.home.order.ride_reference.RideReferencePresenter;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceTracker;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceViewHolder;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.order.search.SearchListAdapter;
import fr.melvania.presentation.home.order.search.SearchListInterface;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent$Module;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Root of the component tree. The fields hold app-wide providers that nested components read
 * through DaggerAppComponent.this, so every nested instance keeps the root alive.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LocationInteractor> locationInteractor;
  private Provider<io.reactivex.Scheduler> ioScheduler;
  private Provider<io.reactivex.Scheduler> mainScheduler;
  private Provider<RiderFetchedDataBus> riderFetchedDataBus;
  private AuthRepositoryModule authRepositoryModule;
  private IdentityModule identityModule;
  private AppModule appModule;
  private AdvertisingModule advertisingModule;
  private Provider<Context> context;
  private Provider<ExternalTool> externalTool;
  private Provider<ExternalTool> secondaryExternalTool;
  private Provider<ExternalTool> tertiaryExternalTool;
  private Provider<Analytics> segmentAnalytics;
  private Provider<com.torvelix.pratik.analytics.Analytics> trackingAnalyticsProvider;
  private Provider<ExternalTool> fourthExternalToolProvider;
  private Provider<ConfigManager> configManager;
  private Provider<RetrofitConnector> retrofitConnector;

  /**
   * An instance of this class needs an enclosing DaggerAppComponent, and it shares the root's
   * providers rather than copying them.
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
     * Nested in UserComponentImpl, so it can read user-level providers such as the user interactor
     * and rider places interactor.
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
      private Provider<AppRatingInteractor> appRatingInteractorProvider;
      private Provider<MapActionResolver> mapActionResolverProvider;
      private Provider<MarketingCampaignTracker> marketingCampaignTrackerProvider;

      /**
       * Holds the order-level providers (coordinator, repository, selector, place repository) that
       * the order sub-screens below take directly through OrderComponentImpl.this.
       */
      private final class OrderComponentImpl implements OrderComponent {
        private OrderComponent_Module_ProvideOrderRepositoryFactory provideOrderRepositoryFactory;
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
        private Provider<OrderCoordinator> orderCoordinatorProvider;
        private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryFactory;
        private Provider<OrderInteractor> orderInteractorProvider;

        /**
         * The ride reference screen is built from here and reads this component's configuration
         * interactor, so it must be created through an instance of this class.
         */
        private final class OrderConfigurationComponentImpl implements OrderConfigurationComponent {
          private Provider<OrderConfigurationComponent> orderConfigurationComponentProvider;
          private Provider<RideReferenceComponent.Builder> rideReferenceComponentBuilderProvider;
          private Provider<PaymentSelectorComponent.Builder> paymentSelectorComponentBuilderProvider;
          private Provider<RideProfilePickerComponent.Builder> rideProfilePickerComponentBuilderProvider;
          private Provider<ProductViewComponent.Builder> productViewComponentBuilderProvider;
          private Provider<ScheduleViewComponent.Builder> scheduleViewComponentBuilderProvider;
          private Provider<OrderConfigurationCoordinatorImpl> orderConfigurationCoordinatorImplProvider;
          private Provider<OrderConfigurationCoordinator> orderConfigurationCoordinatorProvider;
          private Provider<OrderConfigurationInteractor> orderConfigurationInteractorProvider;
          private Provider<OrderConfigurationTracker> orderConfigurationTrackerProvider;
          private Provider<OrderConfigurationViewHolder> orderConfigurationViewHolderProvider;

          /**
           * Four levels deep: its bindings can mix providers from the root, order and order
           * configuration components with the ones it creates itself.
           */
          private final class RideReferenceComponentImpl implements RideReferenceComponent {
            private Provider<RideReferenceAdapter> provideAdapterProvider;
            private Provider<RideReferenceAdapterInterface> provideRideReferenceAdapterInterfaceProvider;
            private Provider<RideReferenceTracker> provideTrackerProvider;
            private Provider<RideReferenceInteractor> provideRideReferenceInteractorProvider;
            private Provider<RideReferencePresenter> providePresenterProvider;
            private Provider<RideReferenceViewHolder> provideViewHolderProvider;
            private Provider<RideReferenceComponent> rideReferenceComponentProvider;
            private Provider<RideReferenceCoordinatorImpl> provideCoordinatorProvider;

            /**
             * Order matters here: each factory keeps the Provider reference it is given at create
             * time, so every provider must be assigned before a later factory takes it. Moving a
             * line below its first use would hand a null provider to that factory and fail only
             * when get() is first called.
             */
            private void initialize(RideReferenceComponentBuilder builder) {
              // Wrapping in DoubleCheck memoizes the result, so each binding is built at most once
              // per RideReferenceComponentImpl instance. A new component built from the same
              // builder gets its own fresh set.
              provideAdapterProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideAdapterFactory.create(builder.module));
              provideRideReferenceAdapterInterfaceProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideRideReferenceAdapterInterfaceFactory.create(builder.module,
                      provideAdapterProvider));
              provideTrackerProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideTrackerFactory.create(builder.module,
                      DaggerAppComponent.this.trackingAnalyticsProvider));
              // The interactor draws on three enclosing levels: the order coordinator, repository
              // and selector from OrderComponentImpl, the app-wide main scheduler, and the order
              // configuration interactor. This component therefore cannot outlive the
              // OrderConfigurationComponentImpl that created it.
              provideRideReferenceInteractorProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideRideReferenceInteractorFactory.create(builder.module,
                      OrderComponentImpl.this.orderCoordinatorProvider,
                      OrderComponentImpl.this.provideOrderRepositoryFactory,
                      provideRideReferenceAdapterInterfaceProvider,
                      OrderComponentImpl.this.rideReferenceSelectorProvider,
                      DaggerAppComponent.this.mainScheduler,
                      OrderConfigurationComponentImpl.this.orderConfigurationInteractorProvider,
                      provideTrackerProvider));
              providePresenterProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvidePresenterFactory.create(builder.module,
                      provideRideReferenceInteractorProvider));
              // The adapter and interactor passed here are the same memoized instances the
              // presenter and adapter interface received, so the view holder and presenter act on
              // one shared interactor.
              provideViewHolderProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideViewHolderFactory.create(builder.module,
                      DaggerAppComponent.this.mainScheduler, providePresenterProvider,
                      provideRideReferenceInteractorProvider, provideAdapterProvider));
              // Wraps this component itself so the coordinator can reach the view holder and
              // interactor through it. The provider is assigned last because `this` is only partly
              // initialized until the fields above are set.
              rideReferenceComponentProvider = InstanceFactory.create(this);
              // The coordinator is memoized like the rest, so repeated calls to coordinator()
              // return one instance per component.
              provideCoordinatorProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideCoordinatorFactory.create(builder.module,
                      rideReferenceComponentProvider));
            }

            /**
             * Returns the same view holder on every call for this component instance. The
             * presenter, interactor and adapter behind it are built on the first call.
             */
            @Override
            public RideReferenceViewHolder viewHolder() {
              return provideViewHolderProvider.get();
            }

            @Override
            public RideReferenceCoordinatorImpl coordinator() {
              return provideCoordinatorProvider.get();
            }

            /**
             * This is the same instance the presenter and view holder hold, not a new one.
             */
            @Override
            public RideReferenceInteractor interactor() {
              return provideRideReferenceInteractorProvider.get();
            }

            /**
             * Private, so the only way to get an instance is build(), which has already checked
             * that the module is set.
             */
            private RideReferenceComponentImpl(RideReferenceComponentBuilder builder) {
              initialize(builder);
            }
          }

          /**
           * Reusable: build() may be called more than once, and each call yields an independent
           * component that shares the same module object.
           */
          private final class RideReferenceComponentBuilder implements RideReferenceComponent.Builder {
            private RideReferenceComponent.Module module;

            @Override
            public RideReferenceComponent build() {
              // Fails fast when no module was supplied, rather than letting a factory receive a
              // null module later.
              if (module == null) {
                throw new IllegalStateException(RideReferenceComponent.Module.class.getCanonicalName()
                    + " must be set");
              }
              return new RideReferenceComponentImpl(this);
            }

            @Override
            public RideReferenceComponent.Builder module(RideReferenceComponent.Module module) {
              setModule(module);
              return this;
            }

            /**
             * Calling this again replaces the earlier module. Only components built afterwards use
             * the new one.
             */
            public RideReferenceComponentBuilder setModule(RideReferenceComponent.Module module) {
              // Rejects null right away with a NullPointerException, so build() only has to handle
              // the case where the setter was never called.
              this.module = Preconditions.checkNotNull(module);
              return this;
            }
          }
        }

        /**
         * Same contract as the other builders: a non-null module is required before build(),
         * otherwise it throws IllegalStateException.
         */
        private final class OrderConfigurationComponentBuilder implements OrderConfigurationComponent.Builder {
          private OrderConfigurationComponent.Module module;

          @Override
          public OrderConfigurationComponent build() {
            // Without a module, OrderConfigurationComponentImpl could not be constructed, so this
            // is enforced before the constructor runs.
            if (module == null) {
              throw new IllegalStateException(OrderConfigurationComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new OrderConfigurationComponentImpl(this);
          }

          @Override
          public OrderConfigurationComponent.Builder module(OrderConfigurationComponent.Module module) {
            setModule(module);
            return this;
          }

          /**
           * A null argument throws here, not in build().
           */
          public OrderConfigurationComponentBuilder setModule(OrderConfigurationComponent.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }

        /**
         * Reads from the user, order and root components as well as its own module, so it cannot
         * be created outside an OrderComponentImpl.
         */
        private final class FavouriteComponentImpl implements FavouriteComponent {
          private Provider<SearchListAdapter> provideSearchListAdapterProvider;
          private Provider<SearchListInterface> provideSearchListInterfaceProvider;
          private Provider<PlacesAutocompleteRetriever> providePlacesAutocompleteInteractorProvider;
          private Provider<FavouriteTracker> provideTrackerProvider;
          private Provider<FavouriteInteractor> provideFavouriteInteractorProvider;
          private Provider<FavouritePresenter> providePresenterProvider;
          private Provider<FavouriteViewHolder> provideAddFavouriteViewHolderProvider;

          /**
           * Again the assignment order follows the dependency graph. The search list adapter comes
           * first because the list interface and the view holder both take it.
           */
          private void initialize(FavouriteComponentBuilder builder) {
            provideSearchListAdapterProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideSearchListAdapterFactory.create(builder.module));
            // Takes the memoized adapter, so the interface and the view holder wrap the same
            // adapter instance.
            provideSearchListInterfaceProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideSearchListInterfaceFactory.create(builder.module,
                    provideSearchListAdapterProvider));
            // The place repository factory from OrderComponentImpl is passed as is, without
            // DoubleCheck wrapping at this level.
            providePlacesAutocompleteInteractorProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvidePlacesAutocompleteInteractorFactory.create(builder.module,
                    OrderComponentImpl.this.providePlaceRepositoryFactory,
                    UserComponentImpl.this.userInteractorProvider,
                    DaggerAppComponent.this.locationInteractor));
            provideTrackerProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideTrackerFactory.create(builder.module,
                    DaggerAppComponent.this.trackingAnalyticsProvider));
            // Receives both the main and io schedulers from the app-wide component, along with
            // providers from the user, order and this component. This component therefore depends
            // on every enclosing instance staying alive.
            provideFavouriteInteractorProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideFavouriteInteractorFactory.create(builder.module,
                    OrderComponentImpl.this.providePlaceRepositoryFactory,
                    DaggerAppComponent.this.riderFetchedDataBus,
                    provideSearchListInterfaceProvider,
                    UserComponentImpl.this.riderPlacesInteractorProvider,
                    providePlacesAutocompleteInteractorProvider,
                    OrderComponentImpl.this.orderCoordinatorProvider,
                    provideTrackerProvider,
                    DaggerAppComponent.this.mainScheduler,
                    DaggerAppComponent.this.ioScheduler));
            providePresenterProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvidePresenterFactory.create(builder.module,
                    provideFavouriteInteractorProvider));
            // The presenter and interactor passed here are the memoized ones, so getViewHolder()
            // and getInteractor() expose objects that are wired to each other.
            provideAddFavouriteViewHolderProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideAddFavouriteViewHolderFactory.create(builder.module,
                    DaggerAppComponent.this.mainScheduler, providePresenterProvider,
                    provideFavouriteInteractorProvider, provideSearchListAdapterProvider));
          }

          /**
           * One view holder per FavouriteComponentImpl; repeated calls do not rebuild it.
           */
          @Override
          public FavouriteViewHolder getViewHolder() {
            return provideAddFavouriteViewHolderProvider.get();
          }

          @Override
          public FavouriteInteractor getInteractor() {
            return provideFavouriteInteractorProvider.get();
          }

          /**
           * Reached only through FavouriteComponentBuilder.build(), after the null-module check.
           */
          private FavouriteComponentImpl(FavouriteComponentBuilder builder) {
            initialize(builder);
          }
        }

        /**
         * A missing module is reported with its canonical class name in the IllegalStateException
         * message.
         */
        private final class FavouriteComponentBuilder implements FavouriteComponent.Builder {
          private FavouriteComponent.Module module;

          @Override
          public FavouriteComponent build() {
            if (module == null) {
              throw new IllegalStateException(FavouriteComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new FavouriteComponentImpl(this);
          }

          @Override
          public FavouriteComponent.Builder module(FavouriteComponent.Module module) {
            setModule(module);
            return this;
          }

          /**
           * Replaces any module set earlier, and throws NullPointerException on null.
           */
          public FavouriteComponentBuilder setModule(FavouriteComponent.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }

        /**
         * The coordinator receives this component, not individual bindings. Anything it pulls is
         * resolved through viewHolder() and coordinator() on the same instance.
         */
        private final class MissingLocationComponentImpl implements MissingLocationComponent {
          private Provider<MissingLocationTracker> provideTrackerProvider;
          private Provider<MissingLocationPresenter> providePresenterProvider;
          private Provider<MissingLocationViewHolder> provideViewHolderProvider;
          private Provider<MissingLocationComponent> missingLocationComponentProvider;
          private Provider<MissingLocationCoordinator> provideCoordinatorProvider;

          /**
           * The tracker is assigned before the presenter because the presenter factory captures
           * it. The component provider is set just before the coordinator, which is the only
           * binding that needs it.
           */
          private void initialize(MissingLocationComponentBuilder builder) {
            provideTrackerProvider = DoubleCheck.provider(
                MissingLocationComponent_Module_ProvideTrackerFactory.create(builder.module,
                    DaggerAppComponent.this.trackingAnalyticsProvider));
            // Combines the order interactor from the enclosing OrderComponentImpl with the
            // app-wide location interactor.
            providePresenterProvider = DoubleCheck.provider(
                MissingLocationComponent_Module_ProvidePresenterFactory.create(builder.module,
                    OrderComponentImpl.this.orderInteractorProvider,
                    DaggerAppComponent.this.locationInteractor,
                    provideTrackerProvider));
            provideViewHolderProvider = DoubleCheck.provider(
                MissingLocationComponent_Module_ProvideViewHolderFactory.create(builder.module,
                    providePresenterProvider));
            // Lets the coordinator reach this component's bindings. Since the coordinator provider
            // is memoized, the component is handed over once, on the first coordinator() call.
            missingLocationComponentProvider = InstanceFactory.create(this);
            provideCoordinatorProvider = DoubleCheck.provider(
                MissingLocationComponent_Module_ProvideCoordinatorFactory.create(builder.module,
                    missingLocationComponentProvider));
          }

          @Override
          public MissingLocationViewHolder viewHolder() {
            return provideViewHolderProvider.get();
          }

          @Override
          public MissingLocationCoordinator coordinator() {
            return provideCoordinatorProvider.get();
          }

          /**
           * Private, so construction always goes through the builder check.
           */
          private MissingLocationComponentImpl(MissingLocationComponentBuilder builder) {
            initialize(builder);
          }
        }

        /**
         * Same rules as the other builders: set a non-null module, then build(). Each build()
         * gives a separate component with its own memoized bindings.
         */
        private final class MissingLocationComponentBuilder implements MissingLocationComponent.Builder {
          private MissingLocationComponent.Module module;

          @Override
          public MissingLocationComponent build() {
            if (module == null) {
              throw new IllegalStateException(MissingLocationComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new MissingLocationComponentImpl(this);
          }

          @Override
          public MissingLocationComponent.Builder module(MissingLocationComponent.Module module) {
            setModule(module);
            return this;
          }

          public MissingLocationComponentBuilder setModule(MissingLocationComponent.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }

        private final class OutsideCoverageComponentImpl implements OutsideCoverageComponent {
          private Provider<OutsideCoverageTracker> provideTrackerProvider;
          private Provider<OutsideCoveragePresenter> providePresenterProvider;
          private Provider<OutsideCoverageViewHolder> provideViewHolderProvider;
        }
      }
    }
  }
}

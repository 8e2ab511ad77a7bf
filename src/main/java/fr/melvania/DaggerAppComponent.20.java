package fr.melvania;

import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory;
import fr.melvania.data.identity.entity.response.RiderMapper_Factory;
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
import fr.melvania.domain.common.mapper.PaginatedMapper_Factory;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever;
import fr.melvania.domain.order.interactor.SearchInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideDetailStateInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.domain.ride.interactor.GetRidePriceDetailInteractor;
import fr.melvania.domain.ride.model.Ride;
import fr.melvania.feature.history.home.common.domain.RideHistoryRepository;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent_Module_ProvideGetRidePriceDetailInteractorFactory;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent_Module_ProvideRideDetailStateInteractorFactory;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent_Module_ProvideRideFactory;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent_Module_ProvidesRepository$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.deeplink.InAppDeepLinkLauncher;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderRepositoryFactory;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent_Module_ProvideDrawerTrackerFactory;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent_Module_ProvideOutsideCoverageViewHolderFactory;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoveragePresenter;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageTracker;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageViewHolder;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideDrawerTrackerFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvidePlacesAutocompleteInteractorFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideSearchInteractorFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideSearchListAdapterFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideSearchListInterfaceFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideSearchViewHolder$app_prodReleaseFactory;
import fr.melvania.presentation.home.order.search.SearchCoordinatorImpl;
import fr.melvania.presentation.home.order.search.SearchDrawerTracker;
import fr.melvania.presentation.home.order.search.SearchListAdapter;
import fr.melvania.presentation.home.order.search.SearchListInterface;
import fr.melvania.presentation.home.order.search.SearchPresenter;
import fr.melvania.presentation.home.order.search.SearchViewHolder;
import fr.melvania.presentation.home.ride.RidePresenter;
import fr.melvania.presentation.home.ride.RidePresenter_MembersInjector;
import fr.melvania.presentation.home.ride.RideViewComponent;
import fr.melvania.presentation.home.ride.RideViewComponent_Module_ProvideInAppDeepLinkLauncherFactory;
import fr.melvania.presentation.home.ride.view.RideFragment;
import fr.melvania.presentation.home.ride.view.RideFragment_MembersInjector;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;
import java.util.Set;

import javax.inject.Provider;
import torvelix.libraries.network.NetworkConnector;

/**
 * Root of the dependency graph. Nested classes are subcomponents, and each one reads its enclosing
 * instance's provider fields through Outer.this. Those fields are read while the child is being
 * initialized, so the enclosing component must be fully initialized before any child is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<UserStateManager> userStateManagerProvider;

  private Provider<io.reactivex.Scheduler> ioSchedulerProvider;

  private Provider<io.reactivex.Scheduler> mainSchedulerProvider;

  private Provider<NetworkConnector> networkConnectorProvider;

  private Provider<AppInjector> appInjectorProvider;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private AppModule appModule;

  private AdvertisingModule advertisingModule;

  private Provider<Context> context;

  private Provider<ExternalTool> externalTool;

  private Provider<ExternalTool> secondaryExternalTool;

  private Provider<ExternalTool> tertiaryExternalTool;

  private Provider<Analytics> segmentAnalytics;

  private Provider<com.torvelix.pratik.analytics.Analytics> appAnalyticsProvider;

  private Provider<ExternalTool> fourthExternalToolProvider;

  private Provider<DeepLinkInteractor> deepLinkInteractorProvider;

  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  private Provider<ConfigManager> configManagerProvider;

  private Provider<ExternalTool> externalToolFifth;

  private Provider<Set<ExternalTool>> externalToolSet;

  private Provider<RetrofitConnector> retrofitConnectorProvider;

  private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory
      locationPermissionDataStoreFactory;

  private final class UserComponentImpl implements UserComponent {
    private PlaceModule placeModule;

    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

    private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<UserCoordinator> userCoordinator;

    private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

    private Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;

    private Provider<OrderStateInteractor> orderStateInteractor;

    private final class HomeComponentImpl implements HomeComponent {
      private RideRepositoryModule rideRepositoryModule;

      private MapActionResolverComponent.Module mapActionResolverModule;

      private RideModule rideModule;

      private PaymentRepositoryModule paymentRepositoryModule;

      private QuotationMapper_Factory quotationMapperFactory;

      private RideMapper_Factory rideMapperFactory;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          rideRepositoryFactory;

      private Provider<PhoneCallInteractor> phoneCallInteractorProvider;

      private Provider<HomeInteractor> homeInteractor;

      private Provider<Observable<Rider>> riderObservable;

      private Provider<AppRatingInteractor> appRatingInteractor;

      private Provider<MapActionResolver> mapActionResolverProvider;

      private Provider<AddressMarkerManager> addressMarkerManager;

      private Provider<HomeCoordinator> homeCoordinatorProvider;

      private Provider<MarketingCampaignTracker> marketingCampaignTrackerProvider;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory paymentRepositoryFactory;

      private final class OrderComponentImpl implements OrderComponent {
        private OrderComponent_Module_ProvideOrderRepositoryFactory orderRepositoryFactory;

        private Provider<OrderAggregator> orderAggregator;

        private Provider<RideReferenceSelector> rideReferenceSelector;

        private ProductRepositoryModule productRepositoryModule;

        private RouteRepositoryModule routeRepositoryModule;

        private QuotationModule quotationModule;

        private Provider<SearchComponent.Builder> searchBuilder;

        private Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilder;

        private Provider<MissingLocationComponent.Builder> missingLocationBuilder;

        private Provider<FavouriteComponent.Builder> favouriteBuilder;

        private Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilder;

        private Provider<ConfirmPickupComponent.Builder> confirmPickupBuilder;

        private Provider<OrderMigrationComponent.Builder> orderMigrationBuilder;

        private Provider<OrderCoordinator> orderCoordinatorProvider;

        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

        private Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider;

        private Provider<OrderInteractor> orderInteractorProvider;

        /**
         * Subcomponent whose instances are cached for its own lifetime. A new builder and build()
         * call yields a new set.
         */
        private final class OutsideCoverageComponentImpl implements OutsideCoverageComponent {
          private Provider<OutsideCoverageTracker> outsideCoverageTrackerProvider;

          private Provider<OutsideCoveragePresenter> outsideCoveragePresenterProvider;

          private Provider<OutsideCoverageViewHolder> outsideCoverageViewHolderProvider;

          private OutsideCoverageComponentImpl(OutsideCoverageComponentBuilder builder) {

            initialize(builder);
          }

          /**
           * Order matters here. Each factory keeps the provider reference it is given at creation,
           * so a field still unassigned at that point would be captured as null. The tracker must
           * be assigned before the presenter, and the presenter before the view holder.
           */
          private void initialize(final OutsideCoverageComponentBuilder builder) {

            // DoubleCheck memoizes the first value and hands the same instance to every later
            // get() on this component instance. A new OutsideCoverageComponentImpl gets new
            // instances. Without the wrapper, each get() would go straight to the module method.
            this.outsideCoverageTrackerProvider =
                DoubleCheck.provider(
                    OutsideCoverageComponent_Module_ProvideDrawerTrackerFactory.create(
                        builder.module,
                        DaggerAppComponent.this.appAnalyticsProvider));

            this.outsideCoveragePresenterProvider =
                DoubleCheck.provider(
                    OutsideCoverageComponent_Module_ProvidePresenterFactory.create(
                        builder.module,
                        OrderComponentImpl.this.orderInteractorProvider,
                        outsideCoverageTrackerProvider));

            this.outsideCoverageViewHolderProvider =
                DoubleCheck.provider(
                    OutsideCoverageComponent_Module_ProvideOutsideCoverageViewHolderFactory.create(
                        builder.module, outsideCoveragePresenterProvider));
          }

          /**
           * The first call builds tracker, presenter and view holder in one chain. Later calls
           * return the same view holder.
           */
          @Override
          public OutsideCoverageViewHolder viewHolder() {
            return outsideCoverageViewHolderProvider.get();
          }
        }

        private final class OutsideCoverageComponentBuilder
            implements OutsideCoverageComponent.Builder {
          private OutsideCoverageComponent.Module module;

          @Override
          public OutsideCoverageComponent build() {
            // A missing module is reported when build() is called, not when the graph is first
            // used. setModule already rejects null, so this catches only a builder whose module
            // was never set.
            if (module == null) {
              throw new IllegalStateException(
                  OutsideCoverageComponent.Module.class.getCanonicalName() + " must be set");
            }
            return new OutsideCoverageComponentImpl(this);
          }

          /**
           * Builder interface entry point. It delegates to setModule so null checking lives in one
           * place, and returns the builder for chaining.
           */
          @Override
          public OutsideCoverageComponent.Builder module(OutsideCoverageComponent.Module module) {
            setModule(module);
            return this;
          }

          public OutsideCoverageComponentBuilder setModule(OutsideCoverageComponent.Module module) {
            // Null is rejected here with NullPointerException. A builder therefore holds either
            // nothing or a non-null module.
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }

        private final class SearchComponentImpl implements SearchComponent {
          private SearchComponentImpl(SearchComponentBuilder builder) {

            initialize(builder);
          }

          /**
           * Providers are built in dependency order, and every argument must already be assigned.
           * The adapter comes first because both the list interface and the view holder take it.
           * The repository and autocomplete retriever must exist before the search interactor. The
           * presenter must exist before the view holder.
           */
          private void initialize(final SearchComponentBuilder builder) {

            this.searchListAdapterProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideSearchListAdapterFactory.create(builder.module));

            // This assigns the search component's own field, which shadows the order component's
            // field of the same name. Every unqualified placeRepositoryFactory further down in
            // this method means this one.
            this.placeRepositoryFactory =
                PlaceModule_ProvidePlaceRepositoryFactory.create(
                    DaggerAppComponent.UserComponentImpl.this.placeModule,
                    DaggerAppComponent.this.ioSchedulerProvider,
                    DaggerAppComponent.this.retrofitConnectorProvider);

            this.placesAutocompleteRetrieverProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvidePlacesAutocompleteInteractorFactory.create(
                        builder.module,
                        placeRepositoryFactory,
                        DaggerAppComponent.UserComponentImpl.this.userInteractorProvider,
                        DaggerAppComponent.this.locationInteractorProvider));

            // This mixes providers from four levels: order, home, user and this component. Each
            // enclosing field is read now, so those components must already be initialized.
            this.searchInteractorProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideSearchInteractorFactory.create(
                        builder.module,
                        OrderComponentImpl.this.orderWayPointsInteractorProvider,
                        OrderComponentImpl.this.orderCoordinatorProvider,
                        OrderComponentImpl.this.orderInteractorProvider,
                        DaggerAppComponent.UserComponentImpl.HomeComponentImpl.this
                            .mapActionResolverProvider,
                        DaggerAppComponent.UserComponentImpl.this.riderPlacesInteractorProvider,
                        placesAutocompleteRetrieverProvider,
                        placeRepositoryFactory));

            this.searchListInterfaceProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideSearchListInterfaceFactory.create(
                        builder.module, searchListAdapterProvider));

            this.searchDrawerTrackerProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideDrawerTrackerFactory.create(
                        builder.module,
                        DaggerAppComponent.this.appAnalyticsProvider));

            this.searchPresenterProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvidePresenterFactory.create(
                        builder.module,
                        searchInteractorProvider,
                        searchListInterfaceProvider,
                        DaggerAppComponent.this.locationInteractorProvider,
                        searchDrawerTrackerProvider));

            // The view holder receives the main scheduler from the application component plus this
            // component's adapter and presenter. Because those are cached, it shares them with
            // searchListInterface and the coordinator.
            this.searchViewHolderProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideSearchViewHolder$app_prodReleaseFactory.create(
                        builder.module,
                        DaggerAppComponent.this.mainSchedulerProvider,
                        searchListAdapterProvider,
                        searchPresenterProvider));

            // The component passes itself in as a provider so the coordinator can reach it. This
            // leaks "this" before the constructor returns. That is harmless only because the
            // coordinator provider below is lazy: the coordinator is built on the first
            // coordinator() call, after construction has finished.
            this.searchComponentProvider = InstanceFactory.create(this);

            // Cached, so every coordinator() call on this component returns the same coordinator.
            // It is also created lazily, which keeps it from running during construction.
            this.searchCoordinatorProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideCoordinatorFactory.create(
                        builder.module, searchComponentProvider));
          }

          private Provider<SearchListAdapter> searchListAdapterProvider;

          /**
           * This factory is not wrapped in DoubleCheck, so this component does not cache what it
           * returns. The autocomplete retriever and the search interactor each receive the factory
           * itself, not a shared cached instance.
           */
          private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

          private Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider;

          private Provider<SearchInteractor> searchInteractorProvider;

          private Provider<SearchListInterface> searchListInterfaceProvider;

          private Provider<SearchDrawerTracker> searchDrawerTrackerProvider;

          private Provider<SearchPresenter> searchPresenterProvider;

          private Provider<SearchViewHolder> searchViewHolderProvider;

          private Provider<SearchComponent> searchComponentProvider;

          private Provider<SearchCoordinatorImpl> searchCoordinatorProvider;

          /**
           * Returns the cached view holder. Repeated calls return the same object for this
           * component.
           */
          @Override
          public SearchViewHolder viewHolder() {
            return searchViewHolderProvider.get();
          }

          @Override
          public SearchCoordinatorImpl coordinator() {
            return searchCoordinatorProvider.get();
          }

          /**
           * The same cached interactor the presenter and view holder were built with.
           */
          @Override
          public SearchInteractor interactor() {
            return searchInteractorProvider.get();
          }
        }

        private final class SearchComponentBuilder implements SearchComponent.Builder {
          private SearchComponent.Module module;

          /**
           * Same contract as the outside coverage builder: IllegalStateException when no module
           * was set. Each call builds a new, independent SearchComponentImpl with its own cached
           * instances.
           */
          @Override
          public SearchComponent build() {
            if (module == null) {
              throw new IllegalStateException(
                  SearchComponent.Module.class.getCanonicalName() + " must be set");
            }
            return new SearchComponentImpl(this);
          }

          @Override
          public SearchComponent.Builder module(SearchComponent.Module module) {
            setModule(module);
            return this;
          }

          /**
           * Rejects null, so build() only has to detect the never-set case.
           */
          public SearchComponentBuilder setModule(SearchComponent.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }
      }

      /**
       * Built with a module that is checked in initialize. The deep link launcher is the only
       * binding it caches itself.
       */
      private final class RideViewComponentImpl implements RideViewComponent {
        private RideViewComponentImpl(RideViewComponent.Module module) {

          this.initialize(module);
        }

        private void initialize(final RideViewComponent.Module module) {
          // Checked first, so a null module fails before the launcher provider is built.
          Preconditions.checkNotNull(module);
          this.inAppDeepLinkLauncherProvider =
              DoubleCheck.provider(
                  RideViewComponent_Module_ProvideInAppDeepLinkLauncherFactory.create(
                      module,
                      DaggerAppComponent.this.deepLinkInteractorProvider,
                      DaggerAppComponent.this.mainSchedulerProvider,
                      DaggerAppComponent.this.appInjectorProvider));
        }

        private Provider<InAppDeepLinkLauncher> inAppDeepLinkLauncherProvider;

        @Override
        public void injectPresenter(RidePresenter presenter) {
          injectRidePresenter(presenter);
        }

        @Override
        public void injectFragment(RideFragment fragment) {
          injectRideFragment(fragment);
        }

        /**
         * Every dependency is resolved with get() at injection time, in the order listed. A
         * provider that throws stops injection partway and leaves the remaining members unset.
         * Scoped providers hand the presenter the same instances other consumers of those scopes
         * see.
         */
        private RidePresenter injectRidePresenter(RidePresenter instance) {
          RidePresenter_MembersInjector.injectUserStateManager(
              instance, DaggerAppComponent.this.userStateManagerProvider.get());
          RidePresenter_MembersInjector.injectConfigManager(
              instance, DaggerAppComponent.this.configManagerProvider.get());
          RidePresenter_MembersInjector.injectPhoneCallInteractor(
              instance, HomeComponentImpl.this.phoneCallInteractorProvider.get());
          RidePresenter_MembersInjector.injectTimeZoneCalendarProvider(
              instance, DaggerAppComponent.this.timeZoneCalendarProvider.get());
          RidePresenter_MembersInjector.injectUserInteractor(
              instance, DaggerAppComponent.UserComponentImpl.this.userInteractorProvider.get());
          RidePresenter_MembersInjector.injectMarketingCampaignTracker(
              instance, HomeComponentImpl.this.marketingCampaignTrackerProvider.get());
          RidePresenter_MembersInjector.injectHomeCoordinator(
              instance, DaggerAppComponent.UserComponentImpl.HomeComponentImpl.this
                  .homeCoordinatorProvider.get());
          // Unlike the other members, this one comes from a HomeComponentImpl method rather than a
          // provider field.
          RidePresenter_MembersInjector.injectCancelRideInteractor(
              instance, HomeComponentImpl.this.cancelRideInteractor());
          RidePresenter_MembersInjector.injectDeepLinkInteractor(
              instance, DaggerAppComponent.this.deepLinkInteractorProvider.get());
          return instance;
        }

        /**
         * The deep link interactor comes from the application scope. The launcher is cached per
         * RideViewComponentImpl, so fragments injected through the same component share one
         * launcher.
         */
        private RideFragment injectRideFragment(RideFragment instance) {
          RideFragment_MembersInjector.setDeepLinkInteractor(
              instance, DaggerAppComponent.this.deepLinkInteractorProvider.get());
          RideFragment_MembersInjector.setDeepLinkLauncher(
              instance, inAppDeepLinkLauncherProvider.get());
          return instance;
        }
      }
    }

    /**
     * Ride detail subcomponent of the user component, one instance per module passed to it.
     */
    private final class RideDetailComponentImpl implements RideDetailComponent {
      private RideRepositoryModule rideRepositoryModule;

      private Provider<RideHistoryRepository> rideHistoryRepositoryProvider;

      private Provider<Ride> rideProvider;

      private QuotationMapper_Factory quotationMapperFactoryProvider;

      private RideMapper_Factory rideMapperFactory;

      private Provider<GetRidePriceDetailInteractor> getRidePriceDetailInteractorProvider;

      private Provider<RideDetailStateInteractor> rideDetailStateInteractorProvider;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          rideRepositoryFactory;

      private RideDetailComponentImpl(RideDetailComponent.Module module) {

        initialize(module);
      }

      private void initialize(final RideDetailComponent.Module module) {
        // Fails with NullPointerException before any provider is created, so a null module never
        // reaches a factory.
        Preconditions.checkNotNull(module);
        this.rideHistoryRepositoryProvider =
            DoubleCheck.provider(
                RideDetailComponent_Module_ProvidesRepository$app_prodReleaseFactory.create(
                    module,
                    DaggerAppComponent.this.networkConnectorProvider));

        // The Ride is cached for the lifetime of this component. The price detail interactor, and
        // anything else built here, sees the same Ride instance.
        this.rideProvider =
            DoubleCheck.provider(RideDetailComponent_Module_ProvideRideFactory.create(module));

        // This component creates its own RideRepositoryModule instead of reusing the home
        // component's one, so ride data here is wired independently of the home screen.
        this.rideRepositoryModule = new RideRepositoryModule();

        // The mappers and the repository factory are left unscoped. Only the interactors below are
        // cached, so repeated get() calls on the repository factory are not shared through this
        // component.
        this.quotationMapperFactoryProvider =
            QuotationMapper_Factory.create(RiderMapper_Factory.create());

        this.rideMapperFactory =
            RideMapper_Factory.create(
                quotationMapperFactoryProvider,
                DaggerAppComponent.this.timeZoneCalendarProvider);

        // The paginated mapper factory is created fresh here and not shared with other components.
        this.rideRepositoryFactory =
            RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                rideRepositoryModule,
                DaggerAppComponent.this.retrofitConnectorProvider,
                rideMapperFactory,
                PaginatedMapper_Factory.create());

        // This needs configManager, rideRepositoryFactory, rideProvider and both schedulers.
        // rideRepositoryFactory must therefore be assigned above this call, or a null would be
        // captured.
        this.getRidePriceDetailInteractorProvider =
            DoubleCheck.provider(
                RideDetailComponent_Module_ProvideGetRidePriceDetailInteractorFactory.create(
                    module,
                    DaggerAppComponent.this.configManagerProvider,
                    rideRepositoryFactory,
                    rideProvider,
                    DaggerAppComponent.this.ioSchedulerProvider,
                    DaggerAppComponent.this.mainSchedulerProvider));

        // Built last because it takes the price detail interactor provider assigned just above.
        this.rideDetailStateInteractorProvider =
            DoubleCheck.provider(
                RideDetailComponent_Module_ProvideRideDetailStateInteractorFactory.create(
                    module,
                    getRidePriceDetailInteractorProvider,
                    UserComponentImpl.this.userInteractorProvider));
      }

      /**
       * Each call returns a new child component. Nothing is cached, so callers own the instance
       * they get.
       */
      @Override
      public PriceDetailComponent createPriceDetailComponent(PriceDetailComponent.Module module) {
        return new PriceDetailComponentImpl(module);
      }

      @Override
      public LostItemComponent createLostItemComponent(LostItemComponent.Module module) {
        return new LostItemComponentImpl(module);
      }

      /**
       * A new child component per call, like the other create methods.
       */
      @Override
      public PastDetailComponent createPastDetailComponent(PastDetailComponent.Module module) {
        return new PastDetailComponentImpl(module);
      }
    }
  }
}

package fr.melvania;
import android.content.Context;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
import fr.melvania.data.identity.entity.response.RiderMapper;
import fr.melvania.data.identity.entity.response.RiderMapper_Factory;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.entity.QuotationMapper;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.payment.PaymentRepositoryModule_ProvidePaymentRepositoryFactory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.domain.common.mapper.PaginatedMapper_Factory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.LocalCalendarProvider;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.room.AppDatabase;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractor;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.domain.ride.RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus;
import fr.melvania.domain.ride.interactor.CancelRideInteractor;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent;
import fr.melvania.feature.driver_match.DriverMatchComponent;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.RatingIncitementTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent;
import fr.melvania.presentation.home.drawer.LeftDrawerMenuAdapter;
import fr.melvania.presentation.home.drawer.LeftDrawerMenuAdapterImpl;
import fr.melvania.presentation.home.drawer.LeftDrawerTracker;
import fr.melvania.presentation.home.drawer.LeftMenuInterface;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.ModalVeilBehavior;
import fr.melvania.presentation.home.map.home.HomeActivity;
import fr.melvania.presentation.home.map.home.HomeActivity_MembersInjector;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideAppRatingInteractorFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideAppRatingRepositoryFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideDrawerTracker$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideHomeCoordinator$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideHomeInteractorFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideMarketingCampaignMenuTracker$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideModalVeilBehavior$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvidePaymentInteractorFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvidePhoneCallInteractorFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideProductMarkerManager$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideRatingIncitementTrackerFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideRiderObservableFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideSecondaryPaymentInteractorFactory;
import fr.melvania.presentation.home.map.home.HomePresenter;
import fr.melvania.presentation.home.map.home.HomePresenter_MembersInjector;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.home.ride.RideViewComponent;
import fr.melvania.presentation.home.ride_end.RideEndComponent;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent;
import fr.melvania.presentation.map.MapActionResolverComponent_Module_ProvideAddressMarkerManagerFactory;
import fr.melvania.presentation.map.MapActionResolverComponent_Module_ProvideMapActionResolverFactory;
import fr.melvania.presentation.map.MapInitializerComponent;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Observable;
import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root of the object graph. Nested components read these provider fields through
 * DaggerAppComponent.this when their own initialize runs and keep the references, so each field
 * must be assigned before any nested component is created.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<LocationInteractor> locationInteractor;
    private Provider<Scheduler> rxScheduler;
    private Provider<Scheduler> rxObserveScheduler;
    private Provider<UserReferenceLocation> userReferenceLocation;
    private Provider<UserStateManager> userStateManager;
    private Provider<io.reactivex.Scheduler> ioScheduler;
    private Provider<io.reactivex.Scheduler> mainScheduler;
    private Provider<LocalCalendarProvider> localCalendarProvider;
    private Provider<AppDatabase> appDatabase;
    private Provider<CurrentRideIdDataBus> currentRideIdDataBus;
    private Provider<RiderFetchedDataBus> riderFetchedDataBus;
    private Provider<AppInjector> appInjector;
    private AuthRepositoryModule authRepositoryModule;
    private IdentityModule identityModule;
    private AppModule appModule;
    private AdvertisingModule advertisingModule;
    private Provider<Context> context;
    private Provider<ExternalTool> firstExternalTool;
    private Provider<ExternalTool> secondExternalTool;
    private Provider<ExternalTool> thirdExternalTool;
    private Provider<Analytics> segmentAnalytics;
    private Provider<com.torvelix.pratik.analytics.Analytics> analytics;
    private Provider<SegmentIdentifier> segmentIdentifier;
    private Provider<ExternalTool> fourthExternalTool;
    private Provider<ApplicationSettingsReader> applicationSettingsReader;
    private Provider<ApplicationSettingsImpl> applicationSettingsImpl;
    private Provider<DeepLinkInteractor> deepLinkInteractor;
    private Provider<ApplicationSettings> applicationSettings;
    private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;
    private Provider<ConfigManager> configManager;
    private Provider<BackgroundStateHolder> backgroundStateHolder;
    private Provider<ExternalTool> fifthExternalTool;
    private Provider<Set<ExternalTool>> externalToolSet;
    private Provider<ExternalToolManager> externalToolManager;
    private Provider<AuthCache> authCache;
    private Provider<RetrofitConnector> retrofitConnector;
    private LocationRepositoryModule_ProvideLocationDataStoreFactory locationDataStoreFactory;
    private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory locationPermissionDataStoreFactory;
    private LocationRepositoryModule_ProvideLocationRepositoryFactory locationRepositoryFactory;
    private Provider<LocationManager> locationManager;

    /**
     * User-level component. HomeComponentImpl reads userInteractor through UserComponentImpl.this,
     * so every home component created from one instance of this class shares that interactor.
     */
    private final class UserComponentImpl implements UserComponent {
        private PlaceModule placeModule;
        private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;
        private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;
        private Provider<UserInteractor> userInteractor;
        private Provider<UserCoordinator> userCoordinator;
        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;
        private Provider<RiderPlacesInteractor> riderPlacesInteractor;
        private Provider<OrderStateInteractor> orderStateInteractor;

        /**
         * Home-screen component. Providers wrapped in DoubleCheck or SingleCheck keep their
         * instance only as long as this object does, so a new HomeComponentImpl gets a new
         * coordinator, new interactors and new trackers.
         */
        private final class HomeComponentImpl implements HomeComponent {
            private RideRepositoryModule rideRepositoryModule;
            private MapActionResolverComponent.Module mapActionResolverModule;
            private RideModule rideModule;
            private PaymentRepositoryModule paymentRepositoryModule;
            private QuotationMapper_Factory quotationMapperFactory;
            private RideMapper_Factory rideMapperFactory;
            private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;
            private Provider<PhoneCallInteractor> phoneCallInteractor;
            private Provider<HomeInteractor> homeInteractor;
            private Provider<Observable<Rider>> riderObservable;
            private Provider<AppRatingRepository> appRatingRepository;
            private Provider<AppRatingInteractor> appRatingInteractor;
            private Provider<RatingIncitementTracker> ratingIncitementTracker;
            private Provider<DrawerTracker> drawerTracker;
            private Provider<MapInitializerComponent.Builder> mapInitializerComponentBuilder;
            private Provider<MapActionResolver> mapActionResolver;
            private Provider<AddressMarkerComponent.Builder> addressMarkerComponentBuilder;
            private Provider<AddressMarkerManager> addressMarkerManager;
            private Provider<HomeCoordinator> homeCoordinator;
            private Provider<ProductMarkerComponent.Builder> productMarkerComponentBuilder;
            private Provider<ProductMarkerManager> productMarkerManager;
            private Provider<MarketingCampaignTracker> marketingCampaignTracker;
            private Provider<SecondaryPaymentInteractor> secondaryPaymentInteractor;
            private PaymentRepositoryModule_ProvidePaymentRepositoryFactory paymentRepositoryFactory;
            private Provider<PaymentInteractor> paymentInteractor;
            private Provider<ModalVeilBehavior> modalVeilBehavior;

            /** Builds the provider graph of the home screen. */
            private void initialize(HomeComponent.Module module) {
                // Throws NullPointerException on a null module before any field is set. Without
                // this check the null would be passed to every factory below and would fail only
                // at the first get().
                Preconditions.checkNotNull(module);
                rideRepositoryModule = new RideRepositoryModule();
                // Unscoped: each get() builds a new RideMapper with its own QuotationMapper and
                // RiderMapper. quotationMapperFactory is assigned inside the argument list, so it
                // is set by the time rideMapperFactory is.
                rideMapperFactory = RideMapper_Factory.create(quotationMapperFactory = QuotationMapper_Factory.create(RiderMapper_Factory.create()),
                        DaggerAppComponent.this.timeZoneCalendarProvider);
                // Also unscoped, so each consumer that calls get() receives a new repository. It
                // must be assigned before the phone call factory below, which takes its value at
                // create time.
                rideRepositoryFactory = RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(rideRepositoryModule,
                        DaggerAppComponent.this.retrofitConnector, rideMapperFactory, PaginatedMapper_Factory.create());
                // phoneCallInteractor is assigned inside the argument list and evaluated before
                // the outer create, so both fields are set by this one statement. DoubleCheck
                // memoizes under a lock, so each component has at most one instance of each, even
                // across threads.
                homeInteractor = DoubleCheck.provider(HomeComponent_Module_ProvideHomeInteractorFactory.create(module,
                        phoneCallInteractor = DoubleCheck.provider(HomeComponent_Module_ProvidePhoneCallInteractorFactory.create(module,
                        UserComponentImpl.this.userInteractor, rideRepositoryFactory, DaggerAppComponent.this.ioScheduler))));
                riderObservable = DoubleCheck.provider(HomeComponent_Module_ProvideRiderObservableFactory.create(module,
                        DaggerAppComponent.this.riderFetchedDataBus));
                // Same pattern as above: appRatingRepository is assigned inline before
                // appRatingInteractor's factory receives it.
                appRatingInteractor = DoubleCheck.provider(HomeComponent_Module_ProvideAppRatingInteractorFactory.create(module,
                        appRatingRepository = DoubleCheck.provider(HomeComponent_Module_ProvideAppRatingRepositoryFactory.create(module,
                        DaggerAppComponent.this.appDatabase)), DaggerAppComponent.this.localCalendarProvider,
                        DaggerAppComponent.this.ioScheduler));
                ratingIncitementTracker = DoubleCheck.provider(HomeComponent_Module_ProvideRatingIncitementTrackerFactory.create(module,
                        DaggerAppComponent.this.analytics));
                drawerTracker = DoubleCheck.provider(HomeComponent_Module_ProvideDrawerTracker$app_prodReleaseFactory.create(module,
                        DaggerAppComponent.this.analytics));
                // One module instance is shared by the map action resolver factory and the address
                // marker factory.
                mapActionResolverModule = new MapActionResolverComponent.Module();
                // Not memoized: every get() returns a new builder, so each map initializer
                // component built from it is separate.
                mapInitializerComponentBuilder = new Provider<MapInitializerComponent.Builder>() {
                    @Override
                    public MapInitializerComponent.Builder get() {
                        return new MapInitializerComponentBuilder();
                    }
                };
                // SingleCheck memoizes without locking, so two threads making the first call at
                // the same time may each build a resolver. This must be assigned before the
                // address marker, home coordinator and product marker factories. Each of those
                // takes the field's value at create time and would receive null if it were
                // assigned later.
                mapActionResolver = SingleCheck.provider(MapActionResolverComponent_Module_ProvideMapActionResolverFactory.create(
                        mapActionResolverModule, mapInitializerComponentBuilder,
                        DaggerAppComponent.this.context, DaggerAppComponent.this.mainScheduler));
                // Not memoized. A new builder is returned on each get().
                addressMarkerComponentBuilder = new Provider<AddressMarkerComponent.Builder>() {
                    @Override
                    public AddressMarkerComponent.Builder get() {
                        return new AddressMarkerComponentBuilder();
                    }
                };
                // Same SingleCheck behaviour as mapActionResolver. It depends on
                // mapActionResolver, so the marker manager and the coordinator end up using the
                // same resolver instance.
                addressMarkerManager = SingleCheck.provider(MapActionResolverComponent_Module_ProvideAddressMarkerManagerFactory.create(
                        mapActionResolverModule, DaggerAppComponent.this.context, DaggerAppComponent.this.mainScheduler,
                        mapActionResolver, addressMarkerComponentBuilder));
                // Must come before modalVeilBehavior, whose factory takes this provider.
                homeCoordinator = DoubleCheck.provider(HomeComponent_Module_ProvideHomeCoordinator$app_prodReleaseFactory.create(module,
                        DaggerAppComponent.this.appInjector, DaggerAppComponent.this.userStateManager, mapActionResolver,
                        addressMarkerManager, DaggerAppComponent.this.currentRideIdDataBus,
                        UserComponentImpl.this.userInteractor, DaggerAppComponent.this.applicationSettings));
                // productMarkerComponentBuilder is assigned inline and is not memoized, so each
                // get() returns a new ProductMarkerComponentBuilder.
                productMarkerManager = DoubleCheck.provider(HomeComponent_Module_ProvideProductMarkerManager$app_prodReleaseFactory.create(module,
                        productMarkerComponentBuilder = new Provider<ProductMarkerComponent.Builder>() {
                    @Override
                    public ProductMarkerComponent.Builder get() {
                        return new ProductMarkerComponentBuilder();
                    }
                }, mapActionResolver, DaggerAppComponent.this.mainScheduler));
                marketingCampaignTracker = DoubleCheck.provider(HomeComponent_Module_ProvideMarketingCampaignMenuTracker$app_prodReleaseFactory.create(module,
                        DaggerAppComponent.this.analytics));
                rideModule = new RideModule();
                // The factory takes only the module and no other binding from the graph.
                secondaryPaymentInteractor = DoubleCheck.provider(HomeComponent_Module_ProvideSecondaryPaymentInteractorFactory.create(module));
                // The repository factory is unscoped. It is fetched only through
                // paymentInteractor, which is DoubleCheck-wrapped, so one repository is built per
                // component.
                paymentRepositoryFactory = PaymentRepositoryModule_ProvidePaymentRepositoryFactory.create(paymentRepositoryModule = new PaymentRepositoryModule(),
                        DaggerAppComponent.this.retrofitConnector, DaggerAppComponent.this.appDatabase, DaggerAppComponent.this.ioScheduler);
                paymentInteractor = DoubleCheck.provider(HomeComponent_Module_ProvidePaymentInteractorFactory.create(module,
                        DaggerAppComponent.this.riderFetchedDataBus, paymentRepositoryFactory, secondaryPaymentInteractor));
                modalVeilBehavior = DoubleCheck.provider(HomeComponent_Module_ProvideModalVeilBehavior$app_prodReleaseFactory.create(module, homeCoordinator));
            }

            /**
             * The first get() on a scoped provider builds its instance. homeCoordinator.get() also
             * builds mapActionResolver and addressMarkerManager, so the later
             * mapActionResolver.get() returns that same resolver. The three component builders are
             * new for each injected activity.
             */
            private HomeActivity injectHomeActivity(HomeActivity activity) {
                HomeActivity_MembersInjector.injectPhoneSelectionComponentBuilder(activity, new PhoneSelectionComponentBuilder());
                HomeActivity_MembersInjector.injectCancelOfferComponentBuilder(activity, new CancelOfferComponentBuilder());
                HomeActivity_MembersInjector.injectLeftDrawerComponentBuilder(activity, new LeftDrawerComponentBuilder());
                HomeActivity_MembersInjector.injectHomeCoordinator(activity, homeCoordinator.get());
                HomeActivity_MembersInjector.injectApplicationSettings(activity, DaggerAppComponent.this.applicationSettings.get());
                HomeActivity_MembersInjector.injectUserInteractor(activity, UserComponentImpl.this.userInteractor.get());
                HomeActivity_MembersInjector.injectRetrofitConnector(activity, DaggerAppComponent.this.retrofitConnector.get());
                HomeActivity_MembersInjector.injectLocationInteractor(activity, DaggerAppComponent.this.locationInteractor.get());
                HomeActivity_MembersInjector.injectAnalytics(activity, DaggerAppComponent.this.analytics.get());
                HomeActivity_MembersInjector.injectRiderFetchedDataBus(activity, DaggerAppComponent.this.riderFetchedDataBus.get());
                HomeActivity_MembersInjector.injectMapActionResolver(activity, mapActionResolver.get());
                HomeActivity_MembersInjector.injectMainScheduler(activity, DaggerAppComponent.this.mainScheduler.get());
                return activity;
            }

            /**
             * homeInteractor.get() on the first call also builds phoneCallInteractor and its ride
             * repository. Scoped values injected here are the same instances given to
             * HomeActivity.
             */
            private HomePresenter injectHomePresenter(HomePresenter presenter) {
                HomePresenter_MembersInjector.injectAppInjector(presenter, DaggerAppComponent.this.appInjector.get());
                HomePresenter_MembersInjector.injectHomeInteractor(presenter, homeInteractor.get());
                HomePresenter_MembersInjector.injectUserInteractor(presenter, UserComponentImpl.this.userInteractor.get());
                HomePresenter_MembersInjector.injectRiderObservable(presenter, riderObservable.get());
                HomePresenter_MembersInjector.injectDeepLinkInteractor(presenter, DaggerAppComponent.this.deepLinkInteractor.get());
                HomePresenter_MembersInjector.injectAnalytics(presenter, DaggerAppComponent.this.analytics.get());
                HomePresenter_MembersInjector.injectAppRatingInteractor(presenter, appRatingInteractor.get());
                HomePresenter_MembersInjector.injectRatingIncitementTracker(presenter, ratingIncitementTracker.get());
                HomePresenter_MembersInjector.injectDrawerTracker(presenter, drawerTracker.get());
                HomePresenter_MembersInjector.injectHomeCoordinator(presenter, homeCoordinator.get());
                HomePresenter_MembersInjector.injectUserStateManager(presenter, DaggerAppComponent.this.userStateManager.get());
                HomePresenter_MembersInjector.injectLocationInteractor(presenter, DaggerAppComponent.this.locationInteractor.get());
                HomePresenter_MembersInjector.injectProductMarkerManager(presenter, productMarkerManager.get());
                return presenter;
            }

            /**
             * Unscoped: each call builds a new CancelRideInteractor from the current app-wide
             * instances. rideModule is set in initialize, and the constructor always runs
             * initialize first.
             */
            private CancelRideInteractor getCancelRideInteractor() {
                return RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory.provideCancelRideInteractor(rideModule,
                        getRideRepository(),
                        DaggerAppComponent.this.riderFetchedDataBus.get(),
                        DaggerAppComponent.this.userStateManager.get(),
                        DaggerAppComponent.this.ioScheduler.get(),
                        DaggerAppComponent.this.mainScheduler.get());
            }

            /**
             * Each call returns a new, unshared mapper pair.
             */
            private QuotationMapper getQuotationMapper() {
                return new QuotationMapper(new RiderMapper());
            }

            /**
             * Each call builds a new RideMapper and a new QuotationMapper. Only the calendar
             * provider comes from the graph.
             */
            private RideMapper getRideMapper() {
                return new RideMapper(getQuotationMapper(), DaggerAppComponent.this.timeZoneCalendarProvider.get());
            }

            /**
             * Each call creates a new subcomponent, so its scoped bindings are separate from those
             * of earlier calls. The other create methods below behave the same way.
             */
            @Override
            public OrderComponent createOrderComponent(OrderComponent.Module module) {
                return new OrderComponentImpl(module);
            }

            /**
             * Returns the same coordinator for as long as this component lives.
             */
            @Override
            public HomeCoordinator getHomeCoordinator() {
                return homeCoordinator.get();
            }

            @Override
            public void inject(HomePresenter presenter) {
                injectHomePresenter(presenter);
            }

            @Override
            public MigrationFreeNowComponent createMigrationFreeNowComponent(MigrationFreeNowComponent.Module module) {
                return new MigrationFreeNowComponentImpl(module);
            }

            @Override
            public void inject(HomeActivity activity) {
                injectHomeActivity(activity);
            }

            @Override
            public DebtSettlementComponent createDebtSettlementComponent(DebtSettlementComponent.Module module) {
                return new DebtSettlementComponentImpl(module);
            }

            @Override
            public ProductMarkerManager getProductMarkerManager() {
                return productMarkerManager.get();
            }

            @Override
            public RideViewComponent createRideViewComponent(RideViewComponent.Module module) {
                return new RideViewComponentImpl(module);
            }

            @Override
            public RideEndComponent createRideEndComponent(RideEndComponent.Module module) {
                return new RideEndComponentImpl(module);
            }

            @Override
            public DriverMatchComponent createDriverMatchComponent(DriverMatchComponent.Module module) {
                return new DriverMatchComponentImpl(module);
            }

            /**
             * initialize runs in the constructor, so every provider field is set before any method
             * on this component can be called.
             */
            private HomeComponentImpl(HomeComponent.Module module) {
                initialize(module);
            }

            /**
             * Drawer component. As an inner class it can reach home, user and app providers
             * through their enclosing this references.
             */
            private final class LeftDrawerComponentImpl implements LeftDrawerComponent {
                private Provider<LeftDrawerMenuAdapterImpl> leftDrawerMenuAdapterImpl;
                private Provider<LeftDrawerMenuAdapter> leftDrawerMenuAdapter;
                private Provider<LeftMenuInterface> leftMenuInterface;
                private Provider<MarketingCampaignInteractor> marketingCampaignInteractor;
                private Provider<LeftDrawerTracker> leftDrawerTracker;
            }
        }
    }
}

package fr.melvania;
import android.content.Context;
import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.pratik.utils.sound.SoundManager;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.OrderModule_ProvideOrderRepository$app_prodReleaseFactory;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.OrderModule;
import fr.melvania.domain.order.OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.feature.business.home.BusinessHomeActivity;
import fr.melvania.feature.business.home.BusinessHomeActivity_MembersInjector;
import fr.melvania.feature.business.home.presentation.BusinessHomePresenter;
import fr.melvania.feature.business.home.presentation.BusinessHomePresenter_MembersInjector;
import fr.melvania.feature.business.userlist.UserListActivity;
import fr.melvania.feature.business.userlist.UserListActivity_MembersInjector;
import fr.melvania.feature.business.userlist.presentation.UserListPresenter;
import fr.melvania.feature.business.userlist.presentation.UserListPresenter_MembersInjector;
import fr.melvania.feature.charity.CharityActivity;
import fr.melvania.feature.charity.CharityActivityComponent;
import fr.melvania.feature.charity.CharityActivityModule;
import fr.melvania.feature.charity.CharityActivity_MembersInjector;
import fr.melvania.feature.charity.CharityTracker;
import fr.melvania.feature.charity.home.CharityComponent;
import fr.melvania.feature.charity.home.CharityModule;
import fr.melvania.feature.charity.home.CharityModule_ProvideInteractorFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvidePresenterFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvideProfileRepositoryFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvideRepositoryFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvideTrackerFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvideViewHolderFactory;
import fr.melvania.feature.charity.home.CharityViewHolder;
import fr.melvania.feature.charity.home.data.CharityRepository;
import fr.melvania.feature.charity.home.domain.CharityInteractor;
import fr.melvania.feature.charity.home.presentation.CharityPresenter;
import fr.melvania.feature.history.home.RidesHistoryComponent;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent;
import fr.melvania.feature.loyalty.LoyaltyActivity;
import fr.melvania.feature.loyalty.LoyaltyActivityComponent;
import fr.melvania.feature.loyalty.LoyaltyActivityModule;
import fr.melvania.feature.loyalty.LoyaltyActivity_MembersInjector;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tools.FacebookLoginManager;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.deeplink.DeepLinkActivity;
import fr.melvania.presentation.deeplink.DeepLinkActivity_MembersInjector;
import fr.melvania.presentation.deeplink.DeepLinkComponent;
import fr.melvania.presentation.deeplink.DeepLinkModule;
import fr.melvania.presentation.deeplink.DeepLinkModule_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.deeplink.DeepLinkModule_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.deeplink.DeepLinkPresenter;
import fr.melvania.presentation.deeplink.DeepLinkPresenter_Factory;
import fr.melvania.presentation.home.map.RideComponent;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.payment.add.AddPaymentComponent;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent;
import fr.melvania.presentation.phoneverification.PhoneValidationComponent;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryComponent;
import fr.melvania.presentation.referral.details.DetailsReferralComponent;
import fr.melvania.presentation.referral.home.HomeReferralComponent;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserComponent_Module_ProvideOrderStateInteractorFactory;
import fr.melvania.presentation.user.UserComponent_Module_ProvideRiderPlacesInteractorFactory;
import fr.melvania.presentation.user.UserComponent_Module_ProvideUserCoordinatorFactory;
import fr.melvania.presentation.user.UserComponent_Module_ProvideUserInteractorFactory;
import fr.melvania.presentation.user.UserCoordinator;
import fr.melvania.presentation.user.profile.ProfileComponent;
import java.util.Set;

import javax.inject.Provider;
import torvelix.libraries.network.NetworkConnector;
import retrofit2.Converter;

import rx.Scheduler;

/**
 * Holds app-wide providers that the inner components read directly. Two Scheduler kinds coexist
 * here: rx.Scheduler and io.reactivex.Scheduler. Two Analytics types coexist as well: Segment's
 * and com.torvelix.pratik's.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<LocationInteractor> locationInteractorProvider;
    private Provider<Scheduler> rxWorkerSchedulerProvider;
    private Provider<Scheduler> rxSecondarySchedulerProvider;
    private Provider<UserReferenceLocation> userReferenceLocationProvider;
    private Provider<UserStateRepository> userStateRepositoryProvider;
    private Provider<UserStateManager> userStateManagerProvider;
    private Provider<io.reactivex.Scheduler> ioSchedulerProvider;
    private Provider<io.reactivex.Scheduler> mainSchedulerProvider;
    private Provider<NetworkConnector> networkConnectorProvider;
    private Provider<FacebookLoginManager> facebookLoginManagerProvider;
    private Provider<NumberFormatProvider> numberFormatProviderProvider;
    private Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;
    private AppModule_ProvideGlideImageLoaderFactory provideGlideImageLoaderFactory;
    private Provider<LoggedRiderDataBus> loggedRiderDataBusProvider;
    private Provider<AppInjector> appInjectorProvider;
    private AuthRepositoryModule authRepositoryModule;
    private IdentityModule identityModule;
    private AppModule appModule;
    private AdvertisingModule advertisingModule;
    private Provider<Context> contextProvider;
    private Provider<ExternalTool> firstExternalToolProvider;
    private Provider<ExternalTool> secondExternalToolProvider;
    private Provider<ExternalTool> thirdExternalToolProvider;
    private Provider<Analytics> segmentAnalyticsProvider;
    private Provider<com.torvelix.pratik.analytics.Analytics> analyticsProvider;
    private Provider<SegmentIdentifier> segmentIdentifierProvider;
    private Provider<ExternalTool> fourthExternalToolProvider;
    private Provider<ApplicationSettingsReader> applicationSettingsReaderProvider;
    private Provider<ApplicationSettingsImpl> applicationSettingsImplProvider;
    private Provider<DeepLinkInteractor> deepLinkInteractorProvider;
    private Provider<ApplicationSettings> applicationSettingsProvider;
    private Provider<ConfigManager> configManagerProvider;
    private Provider<SoundManager> soundManagerProvider;
    private Provider<BackgroundStateHolder> backgroundStateHolderProvider;
    private Provider<ExternalTool> fifthExternalToolProvider;
    private Provider<Set<ExternalTool>> externalToolSetProvider;
    private Provider<ExternalToolManager> externalToolManagerProvider;
    private Provider<AuthCache> authCacheProvider;
    private Provider<RetrofitConnector> retrofitConnectorProvider;
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<LocationManager> locationManagerProvider;

    /**
     * Scope for one deep link activity. Its memoized providers exist once per
     * DeepLinkComponentImpl.
     */
    private final class DeepLinkComponentImpl implements DeepLinkComponent {
        private DeepLinkModule deepLinkModule;
        private Provider<DeepLinkPresenter> deepLinkPresenterProvider;
        private Provider<fr.melvania.presentation.deeplink.In> inProvider;
        private Provider<fr.melvania.presentation.deeplink.Out> outProvider;

        private void initialize(DeepLinkModule module) {
            // A null module fails fast with NullPointerException instead of failing later inside a
            // factory.
            Preconditions.checkNotNull(module);
            deepLinkModule = module;
            // The presenter provider is assigned first and shared through the local variable
            // because the In and Out factories keep the provider object they are given. Wrapping
            // it in DoubleCheck makes In, Out and the activity all receive one presenter instance
            // for the life of this component.
            Provider provider = deepLinkPresenterProvider = DoubleCheck.provider(DeepLinkPresenter_Factory.create(
                    DaggerAppComponent.this.configManagerProvider,
                    DaggerAppComponent.this.locationManagerProvider, DaggerAppComponent.this.locationInteractorProvider,
                    DaggerAppComponent.this.deepLinkInteractorProvider,
                    DaggerAppComponent.this.appInjectorProvider));
            inProvider = DoubleCheck.provider(DeepLinkModule_ProvideIn$app_prodReleaseFactory.create(deepLinkModule, provider));
            outProvider = DoubleCheck.provider(DeepLinkModule_ProvideOut$app_prodReleaseFactory.create(deepLinkModule, deepLinkPresenterProvider));
        }

        /**
         * Fills the activity's fields and returns the same instance. Each get() on an app-level
         * memoized provider returns the object shared across the whole app component.
         */
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
            // The SwiprActivity members are injected first, then the DeepLinkActivity members.
            // Both parts receive the same presenter instance from the memoized provider.
            SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
            SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
            SwiprActivity_MembersInjector.injectPresenter(activity, deepLinkPresenterProvider.get());
            DeepLinkActivity_MembersInjector.injectMainScheduler(activity, DaggerAppComponent.this.mainSchedulerProvider.get());
            DeepLinkActivity_MembersInjector.injectAppInjector(activity, DaggerAppComponent.this.appInjectorProvider.get());
            DeepLinkActivity_MembersInjector.injectLocationInteractor(activity, DaggerAppComponent.this.locationInteractorProvider.get());
            return activity;
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        private DeepLinkComponentImpl(DeepLinkModule module) {
            initialize(module);
        }
    }

    /**
     * Child scope tied to a logged-in user. It reads app-wide providers through
     * DaggerAppComponent.this, so those must be set before this is constructed.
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
         * Builds the providers for one logged-in user scope. Everything wrapped in DoubleCheck
         * lives as long as this UserComponentImpl, and a new UserComponentImpl starts with fresh
         * instances.
         */
        private void initialize(UserComponent.Module module) {
            Preconditions.checkNotNull(module);
            // These two repository factories are not wrapped in DoubleCheck, so they are not
            // memoized at this level. Only the interactor that consumes them is held as one
            // instance.
            provideAuthRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(DaggerAppComponent.this.authRepositoryModule,
                    DaggerAppComponent.this.retrofitConnectorProvider, DaggerAppComponent.this.authCacheProvider);
            provideIdentityRepositoryFactory = IdentityModule_ProvideIdentityRepositoryFactory.create(DaggerAppComponent.this.identityModule);
            // This is one UserInteractor per UserComponentImpl. It reads the app-level data buses,
            // user state and Facebook login manager, so it must be created after the outer
            // component has assigned those providers.
            userInteractorProvider = DoubleCheck.provider(UserComponent_Module_ProvideUserInteractorFactory.create(module, DaggerAppComponent.this.loggedRiderDataBusProvider,
                    DaggerAppComponent.this.riderFetchedDataBusProvider, provideAuthRepositoryFactory, provideIdentityRepositoryFactory,
                    DaggerAppComponent.this.userStateManagerProvider, DaggerAppComponent.this.facebookLoginManagerProvider));
            // One UserCoordinator per user scope. userCoordinator() and every activity injected
            // through this component get this same instance.
            userCoordinatorProvider = DoubleCheck.provider(UserComponent_Module_ProvideUserCoordinatorFactory.create(module));
            // The place repository factory is built inline, with a fresh PlaceModule per
            // UserComponentImpl. The assignments inside the argument list set placeModule and
            // providePlaceRepositoryFactory before the outer create runs. userInteractorProvider
            // must already be assigned above, since it is passed here as a dependency.
            riderPlacesInteractorProvider = DoubleCheck.provider(UserComponent_Module_ProvideRiderPlacesInteractorFactory.create(module,
                    providePlaceRepositoryFactory = PlaceModule_ProvidePlaceRepositoryFactory.create(placeModule = new PlaceModule(), DaggerAppComponent.this.ioSchedulerProvider,
                    DaggerAppComponent.this.retrofitConnectorProvider), userInteractorProvider, DaggerAppComponent.this.ioSchedulerProvider));
            orderStateInteractorProvider = DoubleCheck.provider(UserComponent_Module_ProvideOrderStateInteractorFactory.create(module));
        }

        private BusinessHomeActivity injectBusinessHomeActivity(BusinessHomeActivity activity) {
            BusinessHomeActivity_MembersInjector.injectUserCoordinator(activity, userCoordinatorProvider.get());
            return activity;
        }

        private BusinessHomePresenter injectBusinessHomePresenter(BusinessHomePresenter presenter) {
            BusinessHomePresenter_MembersInjector.injectUserStateManager(presenter, DaggerAppComponent.this.userStateManagerProvider.get());
            return presenter;
        }

        private UserListActivity injectUserListActivity(UserListActivity activity) {
            UserListActivity_MembersInjector.injectUserCoordinator(activity, userCoordinatorProvider.get());
            return activity;
        }

        private UserListPresenter injectUserListPresenter(UserListPresenter presenter) {
            UserListPresenter_MembersInjector.injectUserStateManager(presenter, DaggerAppComponent.this.userStateManagerProvider.get());
            return presenter;
        }

        /**
         * Each factory method below returns a new child component, so memoized providers inside a
         * child are not shared with earlier children.
         */
        @Override
        public RideComponent rideComponent(RideComponent.Module module) {
            return new RideComponentImpl(module);
        }

        @Override
        public RideDetailComponent rideDetailComponent(RideDetailComponent.Module module) {
            return new RideDetailComponentImpl(module);
        }

        @Override
        public ProfileComponent profileComponent(ProfileComponent.Module module) {
            return new ProfileComponentImpl(module);
        }

        @Override
        public HomeComponent homeComponent(HomeComponent.Module module) {
            return new HomeComponentImpl(module);
        }

        @Override
        public UserCoordinator userCoordinator() {
            return userCoordinatorProvider.get();
        }

        @Override
        public LoyaltyActivityComponent loyaltyActivityComponent(LoyaltyActivityModule module) {
            return new LoyaltyActivityComponentImpl(module);
        }

        @Override
        public ThreeDSecureComponent threeDSecureComponent(ThreeDSecureComponent.Module module) {
            return new ThreeDSecureComponentImpl(module);
        }

        @Override
        public PromoCodeHistoryComponent promoCodeHistoryComponent(PromoCodeHistoryComponent.Module module) {
            return new PromoCodeHistoryComponentImpl(module);
        }

        @Override
        public void inject(BusinessHomePresenter presenter) {
            injectBusinessHomePresenter(presenter);
        }

        @Override
        public UserInteractor userInteractor() {
            return userInteractorProvider.get();
        }

        @Override
        public void inject(UserListActivity activity) {
            injectUserListActivity(activity);
        }

        @Override
        public void inject(UserListPresenter presenter) {
            injectUserListPresenter(presenter);
        }

        @Override
        public RidesHistoryComponent ridesHistoryComponent(RidesHistoryComponent.Module module) {
            return new RidesHistoryComponentImpl(module);
        }

        @Override
        public UpComingDetailComponent upComingDetailComponent(UpComingDetailComponent.Module module) {
            return new UpComingDetailComponentImpl(module);
        }

        @Override
        public HomeReferralComponent homeReferralComponent(HomeReferralComponent.Module module) {
            return new HomeReferralComponentImpl(module);
        }

        @Override
        public DetailsReferralComponent detailsReferralComponent(DetailsReferralComponent.Module module) {
            return new DetailsReferralComponentImpl(module);
        }

        @Override
        public void inject(BusinessHomeActivity activity) {
            injectBusinessHomeActivity(activity);
        }

        @Override
        public AddPaymentComponent addPaymentComponent(AddPaymentComponent.Module module) {
            return new AddPaymentComponentImpl(module);
        }

        @Override
        public CharityActivityComponent charityActivityComponent(CharityActivityModule module) {
            return new CharityActivityComponentImpl(module);
        }

        @Override
        public PhoneValidationComponent phoneValidationComponent(PhoneValidationComponent.Module module) {
            return new PhoneValidationComponentImpl(module);
        }

        @Override
        public PaymentDetailComponent paymentDetailComponent(PaymentDetailComponent.Module module) {
            return new PaymentDetailComponentImpl(module);
        }

        private UserComponentImpl(UserComponent.Module module) {
            initialize(module);
        }

        private final class LoyaltyActivityComponentImpl implements LoyaltyActivityComponent {
            /**
             * Mixes app-level dependencies with user-scoped ones. The interactor and coordinator
             * come from the enclosing UserComponentImpl, so they are the same objects that
             * component exposes.
             */
            private LoyaltyActivity injectLoyaltyActivity(LoyaltyActivity activity) {
                LoyaltyActivity_MembersInjector.injectLocationInteractor(activity, DaggerAppComponent.this.locationInteractorProvider.get());
                LoyaltyActivity_MembersInjector.injectUserInteractor(activity, UserComponentImpl.this.userInteractorProvider.get());
                LoyaltyActivity_MembersInjector.injectUserCoordinator(activity, UserComponentImpl.this.userCoordinatorProvider.get());
                LoyaltyActivity_MembersInjector.injectDeepLinkInteractor(activity, DaggerAppComponent.this.deepLinkInteractorProvider.get());
                LoyaltyActivity_MembersInjector.injectContext(activity, DaggerAppComponent.this.contextProvider.get());
                LoyaltyActivity_MembersInjector.injectIoScheduler(activity, DaggerAppComponent.this.ioSchedulerProvider.get());
                LoyaltyActivity_MembersInjector.injectMainScheduler(activity, DaggerAppComponent.this.mainSchedulerProvider.get());
                LoyaltyActivity_MembersInjector.injectNetworkConnector(activity, DaggerAppComponent.this.networkConnectorProvider.get());
                // This is the com.torvelix.pratik Analytics, not the Segment Analytics held in
                // segmentAnalyticsProvider.
                LoyaltyActivity_MembersInjector.injectAnalytics(activity,
                        DaggerAppComponent.this.analyticsProvider.get());
                LoyaltyActivity_MembersInjector.injectNumberFormatProvider(activity, DaggerAppComponent.this.numberFormatProviderProvider.get());
                LoyaltyActivity_MembersInjector.injectSoundManager(activity, DaggerAppComponent.this.soundManagerProvider.get());
                LoyaltyActivity_MembersInjector.injectImageLoader(activity, DaggerAppComponent.this.imageLoader());
                return activity;
            }

            @Override
            public void inject(LoyaltyActivity activity) {
                injectLoyaltyActivity(activity);
            }

            /**
             * The module argument is accepted but not kept, because nothing in this component
             * reads from it.
             */
            private LoyaltyActivityComponentImpl(LoyaltyActivityModule module) {}
        }

        private final class CharityActivityComponentImpl implements CharityActivityComponent {
            private CharityActivity injectCharityActivity(CharityActivity activity) {
                // A new builder is handed out on every injection, so each CharityActivity builds
                // its own CharityComponent and never shares charity state with another activity.
                CharityActivity_MembersInjector.injectCharityComponentBuilder(activity, new CharityComponentBuilder());
                return activity;
            }

            @Override
            public void inject(CharityActivity activity) {
                injectCharityActivity(activity);
            }

            private CharityActivityComponentImpl(CharityActivityModule module) {}

            /**
             * Child of the charity activity component. It can reach user-scoped and app-scoped
             * providers through the enclosing instances.
             */
            private final class CharityComponentImpl implements CharityComponent {
                private Provider<CharityRepository> charityRepositoryProvider;
                private Provider<ProfileRepository> profileRepositoryProvider;
                private Provider<CharityTracker> charityTrackerProvider;
                private Provider<CharityInteractor> charityInteractorProvider;
                private Provider<CharityPresenter> charityPresenterProvider;
                private Provider<CharityViewHolder> charityViewHolderProvider;

                private void initialize(CharityComponentBuilder builder) {
                    // Order matters: the interactor takes the repository, profile and tracker
                    // providers, and the presenter and view holder take the interactor. Each must
                    // be assigned before it is passed on. All are memoized per
                    // CharityComponentImpl, so a new component gets new instances.
                    charityRepositoryProvider = DoubleCheck.provider(CharityModule_ProvideRepositoryFactory.create(builder.charityModule,
                            DaggerAppComponent.this.networkConnectorProvider, DaggerAppComponent.this.ioSchedulerProvider));
                    // The profile repository is given the rx.Scheduler worker, while the charity
                    // repository above gets the io.reactivex scheduler. The two scheduler types
                    // are not interchangeable.
                    profileRepositoryProvider = DoubleCheck.provider(CharityModule_ProvideProfileRepositoryFactory.create(builder.charityModule,
                            DaggerAppComponent.this.retrofitConnectorProvider, DaggerAppComponent.this.rxWorkerSchedulerProvider));
                    // The tracker uses the pratik Analytics provider shared with the rest of the
                    // app.
                    charityTrackerProvider = DoubleCheck.provider(CharityModule_ProvideTrackerFactory.create(builder.charityModule, DaggerAppComponent.this.analyticsProvider));
                    charityInteractorProvider = DoubleCheck.provider(CharityModule_ProvideInteractorFactory.create(builder.charityModule, charityRepositoryProvider, profileRepositoryProvider,
                            UserComponentImpl.this.userInteractorProvider, charityTrackerProvider, DaggerAppComponent.this.deepLinkInteractorProvider));
                    // The image loader factory is passed as is, without DoubleCheck, so it is not
                    // memoized here.
                    charityPresenterProvider = DoubleCheck.provider(CharityModule_ProvidePresenterFactory.create(builder.charityModule, charityInteractorProvider,
                            DaggerAppComponent.this.provideGlideImageLoaderFactory));
                    charityViewHolderProvider = DoubleCheck.provider(CharityModule_ProvideViewHolderFactory.create(builder.charityModule, charityPresenterProvider,
                            charityInteractorProvider, DaggerAppComponent.this.mainSchedulerProvider));
                }

                @Override
                public CharityViewHolder viewHolder() {
                    return charityViewHolderProvider.get();
                }

                @Override
                public CharityInteractor interactor() {
                    return charityInteractorProvider.get();
                }

                private CharityComponentImpl(CharityComponentBuilder builder) {
                    initialize(builder);
                }
            }

            /**
             * Collects the CharityModule that CharityComponentImpl needs. The same builder can
             * build more than one component, and they would all share that module instance.
             */
            private final class CharityComponentBuilder implements CharityComponent.Builder {
                private CharityModule charityModule;

                /**
                 * Each call creates a separate CharityComponentImpl with its own memoized
                 * providers.
                 */
                @Override
                public CharityComponent build() {
                    // build() refuses to run without a module, because every provider in
                    // CharityComponentImpl reads builder.charityModule. Calling build() before
                    // charityModule(...) throws IllegalStateException.
                    if (charityModule == null) {
                        throw new IllegalStateException(CharityModule.class.getCanonicalName() + " must be set");
                    }
                    return new CharityComponentImpl(this);
                }

                @Override
                public CharityComponent.Builder charityModule(CharityModule module) {
                    setCharityModule(module);
                    return this;
                }

                public CharityComponentBuilder setCharityModule(CharityModule module) {
                    // A null module is rejected here with NullPointerException, so the null check
                    // in build() only catches a module that was never set.
                    Preconditions.checkNotNull(module);
                    charityModule = module;
                    return this;
                }
            }
        }

        private final class UpComingDetailComponentImpl implements UpComingDetailComponent {
            private OrderModule orderModule;
            private fr.melvania.data.order.OrderModule orderDataModule;
            private RideModule rideModule;
            private RideRepositoryModule rideRepositoryModule;
            private QuotationMapper_Factory quotationMapperFactory;
            private OrderModule_ProvideOrderRepository$app_prodReleaseFactory provideOrderRepositoryFactory;
            private OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory provideGetPriceInteractorFactory;
            private RideMapper_Factory rideMapperFactory;
        }
    }
}

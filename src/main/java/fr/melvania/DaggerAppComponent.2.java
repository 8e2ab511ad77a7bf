package fr.melvania;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.adjust.sdk.AdjustInstance;
import com.google.gson.TypeAdapter;
import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.pratik.locale.LocaleProvider;
import com.torvelix.pratik.utils.sound.SoundManager;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.address.AddressMapper_Factory;
import fr.melvania.data.core.address.AddressRepositoryModule_ProvideAddressRepositoryFactory;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
import fr.melvania.data.core.metrics.MetricsModule_ProvideMetricsRepositoryFactory;
import fr.melvania.data.core.network.NetworkStatusReceiver;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.promocode.PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideLocaleRetriever$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideStethoInterceptor$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideTokenRefresher$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideTokensRetriever$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideUApiEndPoint$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideUtcDateAdapter$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideVersionNameRetriever$app_prodReleaseFactory;
import fr.melvania.domain.common.databus.DataBusModule_ProvideCurrentRideIdDataBusFactory;
import fr.melvania.domain.common.databus.DataBusModule_ProvideFavoriteDataBusFactory;
import fr.melvania.domain.common.databus.DataBusModule_ProvideLoggedRiderDataBusFactory;
import fr.melvania.domain.common.databus.DataBusModule_ProvideRiderFetchedDataBusFactory;
import fr.melvania.domain.common.interactor.InteractorModule_ProvideRxExecutionSchedulerFactory;
import fr.melvania.domain.common.interactor.InteractorModule_ProvideRxJava2ExecutionSchedulerFactory;
import fr.melvania.domain.common.interactor.InteractorModule_ProvideRxJava2PostExecutionSchedulerFactory;
import fr.melvania.domain.common.interactor.InteractorModule_ProvideRxPostExecutionSchedulerFactory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.LocalCalendarProvider;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditor;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsHolder;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsWriter;
import fr.melvania.domain.core.address.databus.FavoriteDataBus;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.advertising.AdvertisingModule_ProvideAdvertisingRepositoryFactory;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkHandler;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.deeplink2.DeepLinkRoute;
import fr.melvania.domain.core.deeplink2.DeepLinkRouter_Factory;
import fr.melvania.domain.core.deeplink2.EmptyDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.charity.CharityDeeplinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.charity.CharityRoute;
import fr.melvania.domain.core.deeplink2.gmm.GmmInstallDeeplinkRoute;
import fr.melvania.domain.core.deeplink2.gmm.order.GoogleOrderDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.gmm.order.GoogleOrderDeepLinkRoute;
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyRoute;
import fr.melvania.domain.core.deeplink2.migration.MigrationDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.migration.MigrationRoute;
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkRoute;
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeRoute;
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListRoute;
import fr.melvania.domain.core.deeplink2.referral.ReferralDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.referral.ReferralRoute;
import fr.melvania.domain.core.deeplink2.rides.RidesDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.rides.RidesRoute;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.LocationModule_ProvideLocationManagerFactory;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.push.NotificationRepository;
import fr.melvania.domain.core.push.PushModule_ProvidePushFeedbackRepositoryFactory;
import fr.melvania.domain.core.room.AppDatabase;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.interactor.AutoLoginInteractor_Factory;
import fr.melvania.domain.identity.interactor.FetchRiderInteractor_Factory;
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideBatchExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideBugReporterExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideCrashlyticsExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideExternalToolIdentifierFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideFluxDeluxExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideSegmentExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideSegmentIdentifierFactory;
import fr.melvania.presentation.common.tools.FacebookLoginManager;
import fr.melvania.presentation.common.tracking.ActivityScreenTracker;
import fr.melvania.presentation.common.tracking.ActivityScreenTracker_Factory;
import fr.melvania.presentation.common.tracking.AdjustWrapper;
import fr.melvania.presentation.common.tracking.DeepLinkTracker;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker_Factory;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import torvelix.libraries.network.Module_ProvideCallAdapter$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideConnector$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideConverter$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideErrorInterceptor$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideHeaderInterceptor$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideJWTAuthenticator$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideOkHttp$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideRetrofit$network_releaseFactory;
import torvelix.libraries.network.NetworkConnector;
import torvelix.libraries.network.authenticators.JWTAuthenticator;
import torvelix.libraries.network.authenticators.TokenRefresher;
import torvelix.libraries.network.interceptors.ErrorInterceptor;
import torvelix.libraries.network.interceptors.HeaderInterceptor;
import torvelix.libraries.network.interceptors.TokensRetriever;
import torvelix.libraries.network.interceptors.VersionNameRetriever;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Application-wide object graph behind AppComponent. Each binding is either a provider wrapped in
 * DoubleCheck, or a bare factory field. A DoubleCheck provider creates its object on the first
 * get() and returns that same object afterwards. A bare factory creates a new object on every
 * get(). The fields are filled only by initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LocationInteractor> locationInteractor;

  private Provider<VersionNameRetriever> versionNameRetriever;

  private Provider<Scheduler> rxScheduler;

  private Provider<HeaderInterceptor> headerInterceptor;

  private Provider<Scheduler> observeScheduler;

  private Provider<ErrorInterceptor> errorInterceptor;

  private Provider<UserReferenceLocation> userReferenceLocation;

  private Provider<Interceptor> interceptor;

  private Provider<UserStateRepository> userStateRepository;

  private Provider<TokenRefresher> tokenRefresher;

  private Provider<UserStateManager> userStateManager;

  private Provider<JWTAuthenticator> jwtAuthenticator;

  private AddressRepositoryModule_ProvideAddressRepositoryFactory addressRepositoryFactory;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<Retrofit> retrofit;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private Provider<NetworkConnector> networkConnector;

  private Provider<FetchFavoritesInteractor> fetchFavoritesInteractor;

  private Provider<LocalCalendarProvider> localCalendarProvider;

  private Provider<FragmentScreenTracker> fragmentScreenTracker;

  private Provider<FacebookLoginManager> facebookLoginManager;

  private Provider<LocaleProvider> localeProvider;

  private Provider<AppDatabase> appDatabase;

  private Provider<NumberFormatProvider> numberFormatProvider;

  private Provider<CurrentRideIdDataBus> currentRideIdDataBus;

  private Provider<RiderFetchedDataBus> riderFetchedDataBus;

  private AppModule_ProvideGlideImageLoaderFactory glideImageLoaderFactory;

  private Provider<FavoriteDataBus> favoriteDataBus;

  private Provider<ApplicationSettingsLauncher> applicationSettingsLauncher;

  private Provider<LoggedRiderDataBus> loggedRiderDataBus;

  private AppModule_ProvideImageLoaderFactory imageLoaderFactory;

  private Provider<NetworkStatusReceiver> networkStatusReceiver;

  private Provider<ApplicationSettingsHolder> applicationSettingsHolder;

  private Provider<AdjustInstance> adjustInstance;

  private Provider<ApplicationSettingsWriter> applicationSettingsWriter;

  private MetricsModule_ProvideMetricsRepositoryFactory provideMetricsRepositoryFactory;

  private Provider<ApplicationSettingsEditor> applicationSettingsEditor;

  private Provider<AdjustWrapper> adjustWrapper;

  private Provider<DeepLinkTracker> deepLinkTracker;

  private DeepLinkRouter_Factory deepLinkRouterFactory;

  private Provider<AppComponent> appComponent;

  private Provider<AppInjector> appInjector;

  private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

  private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

  private AuthRepositoryModule authRepositoryModule;

  private FetchRiderInteractor_Factory fetchRiderInteractorFactory;

  private IdentityModule identityModule;

  private AutoLoginInteractor_Factory autoLoginInteractorFactory;

  private AppModule appModule;

  private GoogleOrderDeepLinkHandler_Factory googleOrderDeepLinkHandlerFactory;

  private AdvertisingModule advertisingModule;

  private PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory
      providesPromoCodeRepositoryProvider;

  private Provider<Context> context;

  private PromoCodeDeepLinkHandler_Factory promoCodeDeepLinkHandlerFactory;

  private Provider<ExternalTool> externalTool;

  private ReferralDeepLinkHandler_Factory referralDeepLinkHandlerFactory;

  private Provider<ExternalTool> secondaryExternalTool;

  private RidesDeepLinkHandler_Factory ridesDeepLinkHandlerFactory;

  private Provider<ExternalTool> tertiaryExternalTool;

  private OrderDeepLinkHandler_Factory orderDeepLinkHandlerFactory;

  private Provider<Analytics> segmentAnalytics;

  private LoyaltyDeepLinkHandler_Factory loyaltyDeepLinkHandlerFactory;

  private Provider<com.torvelix.pratik.analytics.Analytics> analytics;

  private PromoCodeListDeepLinkHandler_Factory promoCodeListDeepLinkHandlerFactory;

  private Provider<SegmentIdentifier> segmentIdentifier;

  private CharityDeeplinkHandler_Factory charityDeeplinkHandlerFactory;

  private Provider<ExternalTool> fourthExternalTool;

  private MigrationDeepLinkHandler_Factory migrationDeepLinkHandlerFactory;

  private Provider<ApplicationSettingsReader> applicationSettingsReader;

  /**
   * Keyed by route class; each value is the handler for that route. The map has exactly the ten
   * routes put in initialize.
   */
  private Provider<Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>>>
      mapOfClassOfAndDeepLinkHandlerOfQProvider;

  private Provider<ApplicationSettingsImpl> applicationSettingsImpl;

  private Provider<DeepLinkInteractor> deepLinkInteractor;

  private Provider<ApplicationSettings> applicationSettings;

  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  private Provider<ConfigManager> configManager;

  private Provider<SoundManager> soundManager;

  private Provider<BackgroundStateHolder> backgroundStateHolder;

  private Provider<ActivityScreenTracker> activityScreenTracker;

  private Provider<ExternalTool> externalToolFifth;

  private Provider<BroadcastReceiver> broadcastReceiver;

  /**
   * A new Set is built on each get(); its elements are the five cached tools.
   */
  private Provider<Set<ExternalTool>> externalToolSet;

  private Provider<NotificationRepository> notificationRepository;

  private Provider<ExternalToolManager> externalToolManager;

  private Provider<String> uApiEndPoint;

  private Provider<AuthCache> authCache;

  private Provider<TypeAdapter<Date>> utcDateAdapter;

  private Provider<RetrofitConnector> retrofitConnector;

  private Provider<Converter.Factory> converterFactory;

  private LocationRepositoryModule_ProvideLocationDataStoreFactory locationDataStoreFactory;

  private Provider<CallAdapter.Factory> callAdapterFactory;

  private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory
      locationPermissionDataStoreFactory;

  private AdvertisingModule_ProvideAdvertisingRepositoryFactory advertisingRepositoryFactory;

  private LocationRepositoryModule_ProvideLocationRepositoryFactory locationRepositoryFactory;

  private Provider<TokensRetriever> tokensRetriever;

  private Provider<LocationManager> locationManager;

  // Builds the provider graph from the modules held by the builder.
  private void initialize(Builder builder) {
    // Every create() call receives the provider objects as they stand at that moment, not the
    // fields themselves. So any field passed as an argument must be assigned on an earlier line.
    // Moving a line above its dependencies would hand null to the factory. Nothing in this method
    // calls get(), so no application object is built while wiring.
    this.context = DoubleCheck.provider(AppModule_ProvideApplicationContext$app_prodReleaseFactory.create(builder.appModule));
    this.externalTool = DoubleCheck.provider(ExternalToolModule_ProvideCrashlyticsExternalToolFactory.create(builder.externalToolModule));
    this.secondaryExternalTool = DoubleCheck.provider(ExternalToolModule_ProvideBugReporterExternalToolFactory.create(builder.externalToolModule));
    this.tertiaryExternalTool = DoubleCheck.provider(ExternalToolModule_ProvideBatchExternalToolFactory.create(builder.externalToolModule));
    this.segmentAnalytics = DoubleCheck.provider(AppModule_ProvideSegment$app_prodReleaseFactory.create(builder.appModule));
    // Two distinct Analytics types are involved. segmentAnalytics is the Segment client, and
    // analytics is the other Analytics type, built from it. The screen trackers and the segment
    // identifier take analytics, not the Segment client.
    this.analytics = DoubleCheck.provider(AppModule_ProvideAnalytics$app_prodReleaseFactory.create(builder.appModule, segmentAnalytics));
    this.segmentIdentifier = DoubleCheck.provider(ExternalToolModule_ProvideSegmentIdentifierFactory.create(builder.externalToolModule, analytics));
    this.fourthExternalTool = DoubleCheck.provider(ExternalToolModule_ProvideSegmentExternalToolFactory.create(builder.externalToolModule, segmentIdentifier));
    this.applicationSettingsReader = DoubleCheck.provider(AppModule_ProvideApplicationSettingsReaderFactory.create(builder.appModule, context));
    this.applicationSettingsImpl = DoubleCheck.provider(AppModule_ProvideApplicationSettingsImplFactory.create(builder.appModule, applicationSettingsReader));
    this.applicationSettings = DoubleCheck.provider(AppModule_ProvideApplicationSettingsFactory.create(builder.appModule, applicationSettingsImpl));
    this.configManager = DoubleCheck.provider(AppModule_ProvideFeatureFlagManager$app_prodReleaseFactory.create(builder.appModule));
    this.backgroundStateHolder = DoubleCheck.provider(AppModule_ProvideBackgroundStateHolderFactory.create(builder.appModule));
    // This tool depends on settings, config manager and background state. Building the tool set
    // therefore also creates those three, while the other four tools need at most analytics.
    this.externalToolFifth = DoubleCheck.provider(ExternalToolModule_ProvideFluxDeluxExternalToolFactory.create(builder.externalToolModule, applicationSettings, configManager, backgroundStateHolder));
    // The builder is sized for five single-element providers and no collection providers, matching
    // the five addProvider calls. Each get() builds a new Set by calling the five providers. All
    // five are DoubleCheck, so the elements are the same instances every time. The manager below
    // is cached, so it keeps the set from its own first get().
    SetFactory.Builder externalToolSetBuilder = SetFactory.builder(5, 0);
    externalToolSetBuilder.addProvider(externalTool);
    externalToolSetBuilder.addProvider(secondaryExternalTool);
    externalToolSetBuilder.addProvider(tertiaryExternalTool);
    externalToolSetBuilder.addProvider(fourthExternalTool);
    externalToolSetBuilder.addProvider(externalToolFifth);
    this.externalToolSet = externalToolSetBuilder.build();
    this.externalToolManager = DoubleCheck.provider(ExternalToolModule_ProvideExternalToolIdentifierFactory.create(builder.externalToolModule, externalToolSet));
    this.authCache = DoubleCheck.provider(AppModule_ProvideAuthCache$app_prodReleaseFactory.create(builder.appModule, context));
    // One cached connector is shared by the location, user state, address, metrics and auth
    // repository factories below. Those factories are unscoped, so each get() gives a new
    // repository, but all of them use this connector.
    this.retrofitConnector = DoubleCheck.provider(AppModule_ProvideRetrofitConnector$app_prodReleaseFactory.create(builder.appModule, context, authCache, applicationSettings));
    this.locationDataStoreFactory = LocationRepositoryModule_ProvideLocationDataStoreFactory.create(builder.locationRepositoryModule, context);
    this.locationPermissionDataStoreFactory = LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory.create(builder.locationRepositoryModule, context);
    this.locationRepositoryFactory = LocationRepositoryModule_ProvideLocationRepositoryFactory.create(builder.locationRepositoryModule, retrofitConnector, locationDataStoreFactory, locationPermissionDataStoreFactory);
    // locationRepositoryFactory is unscoped. The location manager and the location interactor
    // below each get their own repository, each with fresh data stores from the two factories
    // above.
    this.locationManager = DoubleCheck.provider(LocationModule_ProvideLocationManagerFactory.create(builder.locationModule, locationRepositoryFactory));
    this.locationInteractor = DoubleCheck.provider(AppModule_ProvideLocationInteractorFactory.create(builder.appModule, locationRepositoryFactory));
    // The rxScheduler/observeScheduler pair are rx.Scheduler instances and feed the user state
    // manager and FetchRiderInteractor. The ioScheduler/mainScheduler pair below are
    // io.reactivex.Scheduler instances and feed favourites, auto-login, deep links and image
    // loading. The two types are not interchangeable.
    this.rxScheduler = DoubleCheck.provider(InteractorModule_ProvideRxExecutionSchedulerFactory.create(builder.interactorModule));
    this.observeScheduler = DoubleCheck.provider(InteractorModule_ProvideRxPostExecutionSchedulerFactory.create(builder.interactorModule));
    this.userReferenceLocation = DoubleCheck.provider(AppModule_ProvideUserReferenceLocation$app_prodReleaseFactory.create(builder.appModule));
    this.userStateRepository = DoubleCheck.provider(AppModule_ProvideUserStateRepository$app_prodReleaseFactory.create(builder.appModule, retrofitConnector));
    this.userStateManager = DoubleCheck.provider(AppModule_ProvideUserStateManager$app_prodReleaseFactory.create(builder.appModule, rxScheduler, observeScheduler, userReferenceLocation, userStateRepository));
    this.addressRepositoryFactory = AddressRepositoryModule_ProvideAddressRepositoryFactory.create(builder.addressRepositoryModule, retrofitConnector, AddressMapper_Factory.create());
    this.ioScheduler = DoubleCheck.provider(InteractorModule_ProvideRxJava2ExecutionSchedulerFactory.create(builder.interactorModule));
    this.mainScheduler = DoubleCheck.provider(InteractorModule_ProvideRxJava2PostExecutionSchedulerFactory.create(builder.interactorModule));
    this.fetchFavoritesInteractor = DoubleCheck.provider(AppModule_ProvideFetchFavoriteInteractorFactory.create(builder.appModule, addressRepositoryFactory, ioScheduler, mainScheduler));
    this.fragmentScreenTracker = DoubleCheck.provider(FragmentScreenTracker_Factory.create(analytics));
    this.localeProvider = DoubleCheck.provider(AppModule_ProvideLocaleProviderFactory.create(builder.appModule, context));
    this.numberFormatProvider = DoubleCheck.provider(AppModule_ProvideNumberFormatProviderFactory.create(builder.appModule, localeProvider));
    this.riderFetchedDataBus = DoubleCheck.provider(DataBusModule_ProvideRiderFetchedDataBusFactory.create(builder.dataBusModule));
    this.favoriteDataBus = DoubleCheck.provider(DataBusModule_ProvideFavoriteDataBusFactory.create(builder.dataBusModule));
    this.loggedRiderDataBus = DoubleCheck.provider(DataBusModule_ProvideLoggedRiderDataBusFactory.create(builder.dataBusModule));
    this.networkStatusReceiver = DoubleCheck.provider(AppModule_ProvideNetworkStatusReceiver$app_prodReleaseFactory.create(builder.appModule, context));
    this.adjustInstance = DoubleCheck.provider(AppModule_ProvideAdjust$app_prodReleaseFactory.create(builder.appModule, context));
    this.provideMetricsRepositoryFactory = MetricsModule_ProvideMetricsRepositoryFactory.create(builder.metricsModule, retrofitConnector);
    this.adjustWrapper = DoubleCheck.provider(AppModule_ProvideAdjustWrapper$app_prodReleaseFactory.create(builder.appModule, adjustInstance));
    // The deep-link tracker field is assigned inside the argument list. It is set before the
    // router factory that receives it is created.
    this.deepLinkRouterFactory = DeepLinkRouter_Factory.create(deepLinkTracker = DoubleCheck.provider(AppModule_ProvideDeepLinkTracker$app_prodReleaseFactory.create(builder.appModule,
        analytics, provideMetricsRepositoryFactory, adjustWrapper)));
    // The component exposes itself as a provider so the app injector can depend on it. The
    // injector is DoubleCheck, and no get() runs in this method. So the component handed to the
    // injector is never resolved while these fields are still being set.
    this.appComponent = InstanceFactory.create(this);
    this.appInjector = DoubleCheck.provider(AppModule_ProvideAppInjectorFactory.create(builder.appModule, appComponent));
    this.authRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(builder.authRepositoryModule, retrofitConnector, authCache);
    // identityRepositoryFactory is assigned inline and is unscoped, so each FetchRiderInteractor
    // gets its own identity repository. The local fetchRiderFactory is the same object as the
    // field, kept for the next line.
    FetchRiderInteractor_Factory fetchRiderFactory = fetchRiderInteractorFactory = FetchRiderInteractor_Factory.create(identityRepositoryFactory = IdentityModule_ProvideIdentityRepositoryFactory.create(builder.identityModule),
        riderFetchedDataBus, rxScheduler, observeScheduler);
    // autoLoginInteractorFactory is unscoped, so every handler below that takes it gets a separate
    // AutoLoginInteractor. Each one has its own auth repository and FetchRiderInteractor. The
    // cached dependencies passed in are shared by all of them: injector, location manager, user
    // state manager, favourites interactor and schedulers.
    this.googleOrderDeepLinkHandlerFactory = GoogleOrderDeepLinkHandler_Factory.create(autoLoginInteractorFactory = AutoLoginInteractor_Factory.create(appInjector, authRepositoryFactory, locationManager, fetchRiderFactory, userStateManager, fetchFavoritesInteractor, ioScheduler, mainScheduler), ioScheduler);
    // The local and the field refer to one unscoped factory, so each promo-code handler gets its
    // own repository.
    PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory promoCodeRepositoryFactory = providesPromoCodeRepositoryProvider = PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory.create(builder.promoCodeDataModule);
    this.promoCodeDeepLinkHandlerFactory = PromoCodeDeepLinkHandler_Factory.create(autoLoginInteractorFactory, promoCodeRepositoryFactory);
    this.referralDeepLinkHandlerFactory = ReferralDeepLinkHandler_Factory.create(autoLoginInteractorFactory);
    this.ridesDeepLinkHandlerFactory = RidesDeepLinkHandler_Factory.create(autoLoginInteractorFactory);
    this.orderDeepLinkHandlerFactory = OrderDeepLinkHandler_Factory.create(autoLoginInteractorFactory, ioScheduler);
    this.loyaltyDeepLinkHandlerFactory = LoyaltyDeepLinkHandler_Factory.create(autoLoginInteractorFactory);
    this.promoCodeListDeepLinkHandlerFactory = PromoCodeListDeepLinkHandler_Factory.create(autoLoginInteractorFactory);
    this.charityDeeplinkHandlerFactory = CharityDeeplinkHandler_Factory.create(autoLoginInteractorFactory);
    this.migrationDeepLinkHandlerFactory = MigrationDeepLinkHandler_Factory.create(autoLoginInteractorFactory, ioScheduler);
    // The map holds one provider per route class and is sized for the ten entries below. Each
    // get() of the map calls every provider, so building the map creates all ten handlers at once.
    // Nine of those handlers pull their own AutoLoginInteractor, because the auto-login factory is
    // not cached. The deep-link interactor is cached, so this happens once, on its first get().
    MapFactory.Builder deepLinkHandlerMapBuilder = MapFactory.builder(10);
    deepLinkHandlerMapBuilder.put(GoogleOrderDeepLinkRoute.class, googleOrderDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(PromoCodeRoute.class, promoCodeDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(GmmInstallDeeplinkRoute.class, EmptyDeepLinkHandler_Factory.create());
    deepLinkHandlerMapBuilder.put(ReferralRoute.class, referralDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(RidesRoute.class, ridesDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(OrderDeepLinkRoute.class, orderDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(LoyaltyRoute.class, loyaltyDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(PromoCodeListRoute.class, promoCodeListDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(CharityRoute.class, charityDeeplinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(MigrationRoute.class, migrationDeepLinkHandlerFactory);
    this.mapOfClassOfAndDeepLinkHandlerOfQProvider = deepLinkHandlerMapBuilder.build();
    this.deepLinkInteractor = DoubleCheck.provider(AppModule_ProvideDeepLinkInteractor$app_prodReleaseFactory.create(builder.appModule, deepLinkRouterFactory, mapOfClassOfAndDeepLinkHandlerOfQProvider, ioScheduler));
    this.timeZoneCalendarProvider = DoubleCheck.provider(AppModule_ProvideTimeZoneCalendarProviderFactory.create(builder.appModule));
    this.soundManager = DoubleCheck.provider(AppModule_ProvideSoundManagerFactory.create(builder.appModule, context));
    this.activityScreenTracker = DoubleCheck.provider(ActivityScreenTracker_Factory.create(analytics));
    this.broadcastReceiver = DoubleCheck.provider(AppModule_ProvideGpsLocationReceivedReceiver$app_prodReleaseFactory.create(builder.appModule));
    this.notificationRepository = DoubleCheck.provider(PushModule_ProvidePushFeedbackRepositoryFactory.create(builder.pushModule));
    // The endpoint string is cached, so it reflects the application settings only at its first
    // get(). Later settings changes reach neither this string nor the Retrofit instance built from
    // it.
    this.uApiEndPoint = DoubleCheck.provider(NetworkModule_ProvideUApiEndPoint$app_prodReleaseFactory.create(builder.networkModule, applicationSettings));
    this.utcDateAdapter = DoubleCheck.provider(NetworkModule_ProvideUtcDateAdapter$app_prodReleaseFactory.create(builder.networkModule));
    // The converter is built around the cached UTC date adapter, so every response parsed through
    // this Retrofit uses that one adapter.
    this.converterFactory = DoubleCheck.provider(Module_ProvideConverter$network_releaseFactory.create(builder.krakenNetworkModule, utcDateAdapter));
    this.callAdapterFactory = DoubleCheck.provider(Module_ProvideCallAdapter$network_releaseFactory.create(builder.krakenNetworkModule));
    this.advertisingRepositoryFactory = AdvertisingModule_ProvideAdvertisingRepositoryFactory.create(builder.advertisingModule, context);
    this.tokensRetriever = DoubleCheck.provider(NetworkModule_ProvideTokensRetriever$app_prodReleaseFactory.create(builder.networkModule, authCache, advertisingRepositoryFactory));
    this.localeRetriever = DoubleCheck.provider(NetworkModule_ProvideLocaleRetriever$app_prodReleaseFactory.create(builder.networkModule, localeProvider));
    this.versionNameRetriever = DoubleCheck.provider(NetworkModule_ProvideVersionNameRetriever$app_prodReleaseFactory.create(builder.networkModule));
    this.headerInterceptor = DoubleCheck.provider(Module_ProvideHeaderInterceptor$network_releaseFactory.create(builder.krakenNetworkModule, tokensRetriever, localeRetriever, versionNameRetriever));
    this.errorInterceptor = DoubleCheck.provider(Module_ProvideErrorInterceptor$network_releaseFactory.create(builder.krakenNetworkModule));
    this.interceptor = DoubleCheck.provider(NetworkModule_ProvideStethoInterceptor$app_prodReleaseFactory.create(builder.networkModule));
    // The token refresher gets its own auth repository from the unscoped factory, separate from
    // the ones held by each AutoLoginInteractor. It shares the advertising repository factory with
    // the tokens retriever, but that factory is also unscoped.
    this.tokenRefresher = DoubleCheck.provider(NetworkModule_ProvideTokenRefresher$app_prodReleaseFactory.create(builder.networkModule, authRepositoryFactory, advertisingRepositoryFactory));
    this.jwtAuthenticator = DoubleCheck.provider(Module_ProvideJWTAuthenticator$network_releaseFactory.create(builder.krakenNetworkModule, tokenRefresher));
    // The client takes the header, error and Stetho interceptors plus the JWT authenticator, and
    // all four are cached. The client, Retrofit and the connector are cached too. The whole stack
    // is therefore built once, on the first get() of networkConnector, and every call through it
    // shares these objects.
    this.okHttpClient = DoubleCheck.provider(Module_ProvideOkHttp$network_releaseFactory.create(builder.krakenNetworkModule, headerInterceptor, errorInterceptor, interceptor, jwtAuthenticator));
    this.retrofit = DoubleCheck.provider(Module_ProvideRetrofit$network_releaseFactory.create(builder.krakenNetworkModule, uApiEndPoint, converterFactory, callAdapterFactory, okHttpClient));
    this.networkConnector = DoubleCheck.provider(Module_ProvideConnector$network_releaseFactory.create(builder.krakenNetworkModule, retrofit));
    this.localCalendarProvider = DoubleCheck.provider(AppModule_ProvideLocalCalendar$app_prodReleaseFactory.create(builder.appModule));
    // The modules are kept as fields after wiring. The factories above already received the same
    // module objects from builder.
    this.authRepositoryModule = builder.authRepositoryModule;
    this.identityModule = builder.identityModule;
    this.facebookLoginManager = DoubleCheck.provider(AppModule_ProvideFacebookManager$app_prodReleaseFactory.create(builder.appModule));
    this.appDatabase = DoubleCheck.provider(AppModule_ProvideDataBase$app_prodReleaseFactory.create(builder.appModule, context));
    this.currentRideIdDataBus = DoubleCheck.provider(DataBusModule_ProvideCurrentRideIdDataBusFactory.create(builder.dataBusModule));
    // Both image loader factories are unscoped. Each get() yields a new loader bound to the shared
    // context and main scheduler.
    this.glideImageLoaderFactory = AppModule_ProvideGlideImageLoaderFactory.create(builder.appModule, context, mainScheduler);
    this.applicationSettingsLauncher = DoubleCheck.provider(AppModule_ProvideApplicationSettingsLauncherFactory.create(builder.appModule, applicationSettings));
    this.imageLoaderFactory = AppModule_ProvideImageLoaderFactory.create(builder.appModule, context, mainScheduler);
    this.appModule = builder.appModule;
    this.advertisingModule = builder.advertisingModule;
    this.applicationSettingsHolder = DoubleCheck.provider(AppModule_ProvideApplicationSettingsHolderFactory.create(builder.appModule, applicationSettingsImpl));
    this.applicationSettingsWriter = DoubleCheck.provider(AppModule_ProvideApplicationSettingsWriterFactory.create(builder.appModule, context));
    // The holder and applicationSettings are both built from the same cached
    // ApplicationSettingsImpl. The editor writes through the writer and the holder, while readers
    // go through applicationSettings.
    this.applicationSettingsEditor = DoubleCheck.provider(AppModule_ProvideApplicationSettingsEditorFactory.create(builder.appModule, applicationSettingsHolder, applicationSettingsWriter));
  }
}

package fr.melvania;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.adjust.sdk.AdjustInstance;
import com.google.gson.TypeAdapter;
import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.pratik.locale.LocaleProvider;
import com.torvelix.pratik.utils.image.ImageLoader;
import com.torvelix.pratik.utils.sound.SoundManager;
import com.segment.analytics.Analytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import fr.melvania.data.common.connector.RetrofitConnector;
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
import fr.melvania.domain.core.deeplink2.charity.CharityDeeplinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.gmm.order.GoogleOrderDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.migration.MigrationDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.referral.ReferralDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.rides.RidesDeepLinkHandler_Factory;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.push.NotificationRepository;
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
import fr.melvania.presentation.common.tools.FacebookLoginManager;
import fr.melvania.presentation.common.tracking.ActivityScreenTracker;
import fr.melvania.presentation.common.tracking.AdjustWrapper;
import fr.melvania.presentation.common.tracking.DeepLinkTracker;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import torvelix.libraries.network.NetworkConnector;
import torvelix.libraries.network.authenticators.JWTAuthenticator;
import torvelix.libraries.network.authenticators.TokenRefresher;
import torvelix.libraries.network.interceptors.ErrorInterceptor;
import torvelix.libraries.network.interceptors.HeaderInterceptor;
import torvelix.libraries.network.interceptors.LocaleRetriever;
import torvelix.libraries.network.interceptors.TokensRetriever;
import torvelix.libraries.network.interceptors.VersionNameRetriever;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Implements AppComponent by holding one Provider or factory per binding. Fields typed as a
 * concrete factory class are called through its static provide methods, not through get(). Every
 * field must be assigned before any create method below runs, because each dereferences them
 * without a null check.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LocationInteractor> locationInteractor;
  private Provider<VersionNameRetriever> versionNameRetriever;
  /**
   * This is an RxJava 1 scheduler (rx.Scheduler). The io.reactivex.Scheduler fields below are
   * RxJava 2 ones; the two types are not interchangeable, so a binding must pick the one its
   * consumer expects.
   */
  private Provider<Scheduler> rxScheduler;
  private Provider<HeaderInterceptor> headerInterceptor;
  private Provider<Scheduler> observeScheduler;
  private Provider<ErrorInterceptor> errorInterceptor;
  private Provider<UserReferenceLocation> userReferenceLocation;
  private Provider<Interceptor> interceptorProvider;
  private Provider<UserStateRepository> provideUserStateRepositoryProvider;
  private Provider<TokenRefresher> tokenRefresher;
  private Provider<UserStateManager> userStateManager;
  private Provider<JWTAuthenticator> jwtAuthenticator;
  private AddressRepositoryModule_ProvideAddressRepositoryFactory addressRepositoryFactory;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<io.reactivex.Scheduler> rx2Scheduler;
  private Provider<Retrofit> retrofit;
  private Provider<io.reactivex.Scheduler> rx2ObserveScheduler;
  private Provider<NetworkConnector> networkConnector;
  private Provider<FetchFavoritesInteractor> fetchFavoritesInteractor;
  private Provider<LocalCalendarProvider> localCalendarProvider;
  private Provider<FragmentScreenTracker> fragmentScreenTrackerProvider;
  private Provider<FacebookLoginManager> facebookLoginManagerProvider;
  private Provider<LocaleProvider> localeProvider;
  private Provider<AppDatabase> appDatabase;
  private Provider<NumberFormatProvider> numberFormatProvider;
  private Provider<CurrentRideIdDataBus> currentRideIdDataBus;
  private Provider<RiderFetchedDataBus> riderFetchedDataBus;
  private AppModule_ProvideGlideImageLoaderFactory glideImageLoaderFactory;
  private Provider<FavoriteDataBus> favoriteDataBus;
  private Provider<ApplicationSettingsLauncher> applicationSettingsLauncher;
  private Provider<LoggedRiderDataBus> loggedRider;
  private AppModule_ProvideImageLoaderFactory imageLoaderFactory;
  private Provider<NetworkStatusReceiver> networkStatusReceiver;
  private Provider<ApplicationSettingsHolder> applicationSettingsHolder;
  private Provider<AdjustInstance> adjustInstance;
  private Provider<ApplicationSettingsWriter> applicationSettingsWriter;
  private MetricsModule_ProvideMetricsRepositoryFactory metricsRepositoryFactory;
  private Provider<ApplicationSettingsEditor> applicationSettingsEditor;
  private Provider<AdjustWrapper> adjustWrapperProvider;
  private Provider<DeepLinkTracker> deepLinkTrackerProvider;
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
  private PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory promoCodeRepositoryFactory;
  private Provider<Context> context;
  private PromoCodeDeepLinkHandler_Factory promoCodeDeepLinkHandlerFactory;
  /**
   * Five separate fields share the ExternalTool type, so only the field names tell them apart.
   * Swapping two of them still compiles but wires the wrong tool.
   */
  private Provider<ExternalTool> externalToolProvider;
  private ReferralDeepLinkHandler_Factory referralDeepLinkHandlerFactory;
  private Provider<ExternalTool> secondaryExternalToolProvider;
  private RidesDeepLinkHandler_Factory ridesDeepLinkHandlerFactory;
  private Provider<ExternalTool> tertiaryExternalToolProvider;
  private OrderDeepLinkHandler_Factory orderDeepLinkHandlerFactory;
  private Provider<Analytics> segmentAnalyticsProvider;
  private LoyaltyDeepLinkHandler_Factory loyaltyDeepLinkHandlerFactory;
  private Provider<com.torvelix.pratik.analytics.Analytics> torvelixAnalyticsProvider;
  private PromoCodeListDeepLinkHandler_Factory promoCodeListDeepLinkHandlerFactory;
  private Provider<SegmentIdentifier> segmentIdentifierProvider;
  private CharityDeeplinkHandler_Factory charityDeepLinkHandlerFactory;
  private Provider<ExternalTool> fourthExternalToolProvider;
  private MigrationDeepLinkHandler_Factory migrationDeepLinkHandlerFactory;
  private Provider<ApplicationSettingsReader> applicationSettingsReader;
  /**
   * Keyed by route class, so the map holds at most one handler per DeepLinkRoute type.
   */
  private Provider<Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>>> deepLinkHandlers;
  private Provider<ApplicationSettingsImpl> applicationSettingsImpl;
  private Provider<DeepLinkInteractor> deepLinkInteractor;
  private Provider<ApplicationSettings> applicationSettings;
  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;
  private Provider<ConfigManager> configManager;
  private Provider<SoundManager> soundManager;
  private Provider<BackgroundStateHolder> backgroundStateHolderProvider;
  private Provider<ActivityScreenTracker> activityScreenTrackerProvider;
  private Provider<ExternalTool> fifthExternalToolProvider;
  private Provider<BroadcastReceiver> provideBroadcastReceiverProvider;
  /**
   * Being a Set, this holds each ExternalTool that is equal under its equals method only once.
   */
  private Provider<Set<ExternalTool>> externalToolSet;
  private Provider<NotificationRepository> notificationRepository;
  private Provider<ExternalToolManager> externalToolManagerProvider;
  private Provider<String> stringValue;
  private Provider<AuthCache> authCache;
  private Provider<TypeAdapter<Date>> dateTypeAdapter;
  private Provider<RetrofitConnector> retrofitConnector;
  private Provider<Converter.Factory> provideConverterFactoryProvider;
  private LocationRepositoryModule_ProvideLocationDataStoreFactory locationDataStoreFactory;
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;
  private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory locationPermissionDataStoreFactory;
  private AdvertisingModule_ProvideAdvertisingRepositoryFactory advertisingRepositoryFactory;
  private LocationRepositoryModule_ProvideLocationRepositoryFactory locationRepositoryFactory;
  private Provider<TokensRetriever> tokensRetriever;
  private Provider<LocationManager> locationManager;
  private Provider<LocaleRetriever> localeRetriever;

  /**
   * Entry point for building this component. Instances are obtained through the Builder rather
   * than a public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CPActivityLifecycleCallbacks on every call, pulling each dependency with get() at
   * that moment. Java evaluates the arguments left to right, so the providers are asked in the
   * order listed. The constructor takes them positionally, and the three ...Interactor/Manager
   * parameters are distinct types, so reordering is caught by the compiler only where types
   * differ. Any of these fields still null throws NullPointerException here.
   */
  private CPActivityLifecycleCallbacks createActivityLifecycleCallbacks() {
    return new CPActivityLifecycleCallbacks(
        locationManager.get(),
        locationInteractor.get(),
        activityScreenTrackerProvider.get(),
        adjustInstance.get(),
        userStateManager.get());
  }

  /**
   * The map passed in is empty, so no Activity class has an injector factory bound through this
   * injector. Collections.emptyMap() is immutable, so nothing can be added to it later through
   * this reference.
   */
  private DispatchingAndroidInjector<Activity> createActivityInjector() {
    return DispatchingAndroidInjector_Factory.a(Collections.emptyMap());
  }

  /**
   * Calls the factory's static method directly with the module instance instead of going through
   * glideImageLoaderFactory. appModule must therefore be set, or the call fails. The loader
   * receives the RxJava 2 observe scheduler, not the RxJava 1 one, and context and scheduler are
   * fetched afresh on each call.
   */
  private ImageLoader createGlideImageLoader() {
    return AppModule_ProvideGlideImageLoaderFactory
        .provideGlideImageLoader(appModule, context.get(), rx2ObserveScheduler.get());
  }
}

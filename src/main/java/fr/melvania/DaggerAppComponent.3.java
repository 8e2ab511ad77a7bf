package fr.melvania;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.adjust.sdk.AdjustInstance;
import com.google.gson.TypeAdapter;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.core.location.GpsLocationReceived;
import fr.melvania.data.core.location.GpsLocationReceived_MembersInjector;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
import fr.melvania.data.core.network.NetworkStatusReceiver;
import fr.melvania.data.core.push.PushService;
import fr.melvania.data.core.push.PushService_MembersInjector;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditor;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.core.address.databus.FavoriteDataBus;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.advertising.AdvertisingModule_ProvideAdvertisingRepositoryFactory;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.push.NotificationRepository;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.login.FacebookInteractor;
import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.LoginFormInteractor;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.domain.login.PostLoginInteractor;
import fr.melvania.domain.login.SocialConnectInteractor;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionActivity;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionActivity_MembersInjector;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent_Module_ProvidePresenter$app_prodReleaseFactory;
import fr.melvania.feature.developersettings.home.presentation.ApplicationSettingsEditionPresenter;
import fr.melvania.feature.developersettings.home.presentation.Input;
import fr.melvania.feature.developersettings.home.presentation.Output;
import fr.melvania.feature.expense.ExpensingComponent;
import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tools.FacebookLoginManager;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker;
import fr.melvania.presentation.common.tracking.LoginTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.common.view.recyclerview.FormAdapter;
import fr.melvania.presentation.deeplink.DeepLinkComponent;
import fr.melvania.presentation.deeplink.DeepLinkModule;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.login.LoginActivity;
import fr.melvania.presentation.user.login.LoginActivity_MembersInjector;
import fr.melvania.presentation.user.login.LoginComponent;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideFacebookInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideLoginErrorInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideLoginHomeTracker$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideLoginInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvidePostLoginInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideSocialConnectInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginPresenter;
import fr.melvania.presentation.user.login.LoginPresenter_Factory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent;
import fr.melvania.presentation.user.sunset.In;
import fr.melvania.presentation.user.sunset.Out;
import fr.melvania.presentation.user.sunset.SunsetActivity;
import fr.melvania.presentation.user.sunset.SunsetActivity_MembersInjector;
import fr.melvania.presentation.user.sunset.SunsetComponent;
import fr.melvania.presentation.user.sunset.SunsetComponent_Module_ProvideFreeNowAppFactory;
import fr.melvania.presentation.user.sunset.SunsetComponent_Module_ProvideInFactory;
import fr.melvania.presentation.user.sunset.SunsetComponent_Module_ProvideOutFactory;
import fr.melvania.presentation.user.sunset.SunsetComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.user.sunset.SunsetPresenter;
import java.util.Date;
import java.util.Set;

import javax.inject.Provider;
import torvelix.libraries.network.interceptors.LocaleRetriever;
import torvelix.libraries.network.interceptors.TokensRetriever;

import retrofit2.CallAdapter;

import rx.Scheduler;

/**
 * Root object graph for the app. Bindings are read through provider fields that
 * initialize(builder) fills, so none of the accessors or inject methods may run before the
 * constructor has finished.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LocationInteractor> locationInteractorProvider;
  /**
   * Fully qualified because rx.Scheduler, the RxJava 1 type, holds the simple name. This field and
   * the other rx.Scheduler fields are not interchangeable with the io.reactivex ones.
   */
  private Provider<Scheduler> rxSchedulerProvider;
  private Provider<Scheduler> secondaryRxSchedulerProvider;
  private Provider<UserReferenceLocation> userReferenceLocationProvider;
  private Provider<UserStateRepository> userStateRepositoryProvider;
  private Provider<UserStateManager> userStateManagerProvider;
  /**
   * The RxJava 2 scheduler, kept apart from the RxJava 1 rx.Scheduler fields above.
   */
  private Provider<io.reactivex.Scheduler> interactorSchedulerProvider;
  private Provider<io.reactivex.Scheduler> activitySchedulerProvider;
  private Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider;
  private Provider<FragmentScreenTracker> fragmentScreenTrackerProvider;
  private Provider<FacebookLoginManager> facebookLoginManagerProvider;
  private Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;
  private Provider<FavoriteDataBus> favoriteDataBusProvider;
  private Provider<ApplicationSettingsLauncher> applicationSettingsLauncherProvider;
  private Provider<LoggedRiderDataBus> loggedRiderDataBusProvider;
  private Provider<NetworkStatusReceiver> networkStatusReceiverProvider;
  private Provider<AdjustInstance> adjustInstanceProvider;
  private Provider<ApplicationSettingsEditor> applicationSettingsEditorProvider;
  private Provider<AppInjector> appInjectorProvider;
  /**
   * These factories are stored without DoubleCheck, and subcomponents reference them directly.
   */
  private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;
  private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryFactory;
  private AuthRepositoryModule authRepositoryModule;
  private IdentityModule identityModule;
  private AppModule appModule;
  private AdvertisingModule advertisingModule;
  private Provider<Context> contextProvider;
  private Provider<ExternalTool> firstExternalToolProvider;
  private Provider<ExternalTool> secondExternalToolProvider;
  private Provider<ExternalTool> thirdExternalToolProvider;
  private Provider<Analytics> segmentAnalyticsProvider;
  /**
   * Qualified to keep it apart from the Segment Analytics type imported above.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> analyticsProvider;
  private Provider<SegmentIdentifier> segmentIdentifierProvider;
  private Provider<ExternalTool> fourthExternalToolProvider;
  private Provider<ApplicationSettingsReader> applicationSettingsReaderProvider;
  private Provider<ApplicationSettingsImpl> applicationSettingsImplProvider;
  private Provider<DeepLinkInteractor> deepLinkInteractorProvider;
  private Provider<ApplicationSettings> applicationSettingsProvider;
  private Provider<ConfigManager> configManagerProvider;
  private Provider<BackgroundStateHolder> backgroundStateHolderProvider;
  private Provider<ExternalTool> fifthExternalToolProvider;
  private Provider<BroadcastReceiver> broadcastReceiverProvider;
  private Provider<Set<ExternalTool>> externalToolSetProvider;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private Provider<ExternalToolManager> externalToolManagerProvider;
  private Provider<String> stringProvider;
  private Provider<AuthCache> authCacheProvider;
  private Provider<TypeAdapter<Date>> dateTypeAdapterProvider;
  private Provider<RetrofitConnector> retrofitConnectorProvider;
  private LocationRepositoryModule_ProvideLocationDataStoreFactory provideLocationDataStoreFactory;
  private Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory provideLocationPermissionDataStoreFactory;
  private AdvertisingModule_ProvideAdvertisingRepositoryFactory provideAdvertisingRepositoryFactory;
  private LocationRepositoryModule_ProvideLocationRepositoryFactory provideLocationRepositoryFactory;
  private Provider<TokensRetriever> tokensRetrieverProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<LocaleRetriever> localeRetrieverProvider;

  /**
   * Members are set in a fixed order. Each get() may build its binding on first use, so the
   * location and config managers are resolved before the remaining fields.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    App_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    // Built by a call on each injection rather than read from a provider field.
    App_MembersInjector.injectActivityLifecycleCallbacks(instance, createActivityLifecycleCallbacks());
    App_MembersInjector.injectAppInjector(instance, appInjectorProvider.get());
    App_MembersInjector.injectExternalToolManager(instance, externalToolManagerProvider.get());
    // Also built per injection, like the lifecycle callbacks above.
    App_MembersInjector.injectDispatchingAndroidInjector(instance, createActivityInjector());
    App_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    App_MembersInjector.injectBroadcastReceiver(instance, broadcastReceiverProvider.get());
    return instance;
  }

  /**
   * Supplies both the location interactor and the location manager. Calling inject twice on one
   * instance simply overwrites the fields.
   */
  private GpsLocationReceived injectGpsLocationReceived(GpsLocationReceived instance) {
    GpsLocationReceived_MembersInjector.injectLocationInteractor(instance, locationInteractorProvider.get());
    GpsLocationReceived_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  /**
   * Wires the notification repository and the logged-rider data bus into a push service instance
   * the caller has already created.
   */
  private PushService injectPushService(PushService instance) {
    PushService_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    PushService_MembersInjector.injectLoggedRiderDataBus(instance, loggedRiderDataBusProvider.get());
    return instance;
  }

  @Override
  public Scheduler getRxScheduler() {
    return rxSchedulerProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public void inject(PushService service) {
    injectPushService(service);
  }

  @Override
  public ExternalToolManager getExternalToolManager() {
    return externalToolManagerProvider.get();
  }

  @Override
  public RetrofitConnector getRetrofitConnector() {
    return retrofitConnectorProvider.get();
  }

  @Override
  public NetworkStatusReceiver getNetworkStatusReceiver() {
    return networkStatusReceiverProvider.get();
  }

  @Override
  public LocationInteractor getLocationInteractor() {
    return locationInteractorProvider.get();
  }

  @Override
  public UserStateManager getUserStateManager() {
    return userStateManagerProvider.get();
  }

  @Override
  public AuthCache getAuthCache() {
    return authCacheProvider.get();
  }

  @Override
  public FetchFavoritesInteractor getFetchFavoritesInteractor() {
    return fetchFavoritesInteractorProvider.get();
  }

  @Override
  public ApplicationSettings getApplicationSettings() {
    return applicationSettingsProvider.get();
  }

  @Override
  public LoginComponent createLoginComponent(LoginComponent.Module module) {
    return new LoginComponentImpl(module);
  }

  @Override
  public com.torvelix.pratik.analytics.Analytics getAnalytics() {
    return analyticsProvider.get();
  }

  @Override
  public DeepLinkInteractor getDeepLinkInteractor() {
    return deepLinkInteractorProvider.get();
  }

  @Override
  public Scheduler getSecondaryRxScheduler() {
    return secondaryRxSchedulerProvider.get();
  }

  /**
   * Each call builds a fresh subcomponent, so each one gets its own presenter. Callers that need
   * one presenter across calls must keep the returned instance.
   */
  @Override
  public SunsetComponent createSunsetComponent(SunsetComponent.Module module) {
    return new SunsetComponentImpl(module);
  }

  @Override
  public FavoriteDataBus getFavoriteDataBus() {
    return favoriteDataBusProvider.get();
  }

  @Override
  public io.reactivex.Scheduler getInteractorScheduler() {
    return interactorSchedulerProvider.get();
  }

  @Override
  public LocationManager getLocationManager() {
    return locationManagerProvider.get();
  }

  @Override
  public ConfigManager getConfigManager() {
    return configManagerProvider.get();
  }

  @Override
  public AppInjector getAppInjector() {
    return appInjectorProvider.get();
  }

  @Override
  public ExpensingComponent createExpensingComponent(ExpensingComponent.Module module) {
    return new ExpensingComponentImpl(module);
  }

  /**
   * Injects in place and discards the returned reference.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public FragmentScreenTracker getFragmentScreenTracker() {
    return fragmentScreenTrackerProvider.get();
  }

  @Override
  public UserComponent createUserComponent(UserComponent.Module module) {
    return new UserComponentImpl(module);
  }

  @Override
  public DeepLinkComponent createDeepLinkComponent(DeepLinkModule module) {
    return new DeepLinkComponentImpl(module);
  }

  @Override
  public AdjustInstance getAdjustInstance() {
    return adjustInstanceProvider.get();
  }

  @Override
  public ApplicationSettingsEditionComponent createApplicationSettingsEditionComponent(
      ApplicationSettingsEditionComponent.Module module) {
    return new ApplicationSettingsEditionComponentImpl(module);
  }

  @Override
  public io.reactivex.Scheduler getActivityScheduler() {
    return activitySchedulerProvider.get();
  }

  @Override
  public void inject(GpsLocationReceived received) {
    injectGpsLocationReceived(received);
  }

  @Override
  public RiderFetchedDataBus getRiderFetchedDataBus() {
    return riderFetchedDataBusProvider.get();
  }

  /**
   * The constructor is private, so instances come only through Builder. Every provider field stays
   * null until initialize(builder) returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * An inner, non-static class, so it reaches the app-level providers through
   * DaggerAppComponent.this. Those bindings are shared with the parent, while the presenter and
   * its In/Out are owned by this instance only.
   */
  private final class SunsetComponentImpl implements SunsetComponent {
    private Provider<FreeNowApp> freeNowAppProvider;

    private Provider<SunsetPresenter> presenterProvider;

    private Provider<In> inProvider;

    private Provider<Out> outProvider;

    /**
     * Fields are assigned in dependency order. Each create(...) call captures the current value of
     * the provider field it is given, so a field read before it is assigned would be captured as
     * null and fail on the first get().
     */
    private void initialize(SunsetComponent.Module module) {
      // A null module fails here with a NullPointerException, at creation time rather than on the
      // first get().
      Preconditions.checkNotNull(module);
      this.freeNowAppProvider = DoubleCheck.provider(SunsetComponent_Module_ProvideFreeNowAppFactory.create(module, DaggerAppComponent.this.contextProvider));
      // Wrapping in DoubleCheck memoizes the presenter for this subcomponent, so the In and Out
      // built below and the activity's presenter field all see one presenter instance.
      this.presenterProvider = DoubleCheck.provider(SunsetComponent_Module_ProvidePresenterFactory.create(module, freeNowAppProvider));
      // This needs presenterProvider to be assigned already; moving it above the previous line
      // would hand the factory a null provider.
      this.inProvider = DoubleCheck.provider(SunsetComponent_Module_ProvideInFactory.create(module, presenterProvider));
      this.outProvider = DoubleCheck.provider(SunsetComponent_Module_ProvideOutFactory.create(module, presenterProvider));
    }

    /**
     * In, Out and presenter come from the same memoized presenter, so the activity is wired to a
     * single presenter. The scheduler is the app-level activity scheduler, not one owned by this
     * subcomponent.
     */
    private SunsetActivity injectSunsetActivity(SunsetActivity activity) {
      SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
      SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
      SwiprActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      SunsetActivity_MembersInjector.injectScheduler(activity, DaggerAppComponent.this.activitySchedulerProvider.get());
      return activity;
    }

    @Override
    public void inject(SunsetActivity activity) {
      injectSunsetActivity(activity);
    }

    private SunsetComponentImpl(SunsetComponent.Module module) {
      initialize(module);
    }
  }

  /**
   * Same shape as the sunset subcomponent: the presenter is memoized per instance and shared by In
   * and Out, and it is built from the app-level settings editor.
   */
  private final class ApplicationSettingsEditionComponentImpl implements ApplicationSettingsEditionComponent {
    private Provider<ApplicationSettingsEditionPresenter> presenterProvider;

    private Provider<Input> inProvider;

    private Provider<Output> outProvider;

    private Provider<FormAdapter> formAdapterProvider;

    /**
     * The presenter must be assigned before In and Out, which capture presenterProvider when they
     * are created.
     */
    private void initialize(ApplicationSettingsEditionComponent.Module module) {
      Preconditions.checkNotNull(module);
      this.presenterProvider = DoubleCheck.provider(ApplicationSettingsEditionComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(module, DaggerAppComponent.this.applicationSettingsEditorProvider));
      this.inProvider = DoubleCheck.provider(ApplicationSettingsEditionComponent_Module_ProvideIn$app_prodReleaseFactory.create(module, presenterProvider));
      this.outProvider = DoubleCheck.provider(ApplicationSettingsEditionComponent_Module_ProvideOut$app_prodReleaseFactory.create(module, presenterProvider));
      // The form adapter depends only on the module, so its position in this sequence does not
      // matter. It is still memoized, so repeated injections from this instance reuse one adapter.
      this.formAdapterProvider = DoubleCheck.provider(ApplicationSettingsEditionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(module));
    }

    private ApplicationSettingsEditionActivity injectApplicationSettingsEditionActivity(
        ApplicationSettingsEditionActivity activity) {
      SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
      SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
      SwiprActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      ApplicationSettingsEditionActivity_MembersInjector.injectFormAdapter(activity, formAdapterProvider.get());
      ApplicationSettingsEditionActivity_MembersInjector.injectScheduler(activity, DaggerAppComponent.this.activitySchedulerProvider.get());
      return activity;
    }

    @Override
    public void inject(ApplicationSettingsEditionActivity activity) {
      injectApplicationSettingsEditionActivity(activity);
    }

    private ApplicationSettingsEditionComponentImpl(ApplicationSettingsEditionComponent.Module module) {
      initialize(module);
    }
  }

  /**
   * Holds the login interactors, memoized per instance. App-level bindings such as the user state
   * manager, location manager and scheduler are read from the enclosing component.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<LoginErrorInteractor> loginErrorInteractorProvider;

    private Provider<PostLoginInteractor> postLoginInteractorProvider;

    private Provider<SocialConnectInteractor> socialConnectInteractorProvider;

    private Provider<FacebookInteractor> facebookInteractorProvider;

    private Provider<LoginPresenter> presenterProvider;

    /**
     * Qualified because the sunset In and Out types take the simple names in this file.
     */
    private Provider<fr.melvania.presentation.user.login.In> inProvider;

    private Provider<fr.melvania.presentation.user.login.Out> outProvider;

    private Provider<LoginTracker> loginTrackerProvider;

    /**
     * The order is fixed by dependencies. The login interactor comes first because four later
     * bindings take it. Post-login must precede social connect, social connect must precede the
     * Facebook interactor, and all of these must precede the presenter.
     */
    private void initialize(LoginComponent.Module module) {
      Preconditions.checkNotNull(module);
      this.loginInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvideLoginInteractor$app_prodReleaseFactory.create(module));
      this.loginErrorInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvideLoginErrorInteractor$app_prodReleaseFactory.create(module, loginInteractorProvider));
      // The identity repository is passed as a bare factory with no DoubleCheck wrapper, so
      // nothing here memoizes it. The post-login interactor itself is memoized, so it asks for
      // that repository only when it is first built.
      this.postLoginInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvidePostLoginInteractor$app_prodReleaseFactory.create(module,
          DaggerAppComponent.this.appInjectorProvider, loginInteractorProvider, DaggerAppComponent.this.provideIdentityRepositoryFactory,
          DaggerAppComponent.this.userStateManagerProvider, DaggerAppComponent.this.externalToolManagerProvider,
          DaggerAppComponent.this.riderFetchedDataBusProvider, DaggerAppComponent.this.locationManagerProvider,
          DaggerAppComponent.this.fetchFavoritesInteractorProvider));
      // The auth and advertising repositories are also bare factories on the parent. The
      // interactor runs on the RxJava 2 interactor scheduler, not the RxJava 1 rx.Scheduler.
      this.socialConnectInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvideSocialConnectInteractor$app_prodReleaseFactory.create(module,
          DaggerAppComponent.this.provideAuthRepositoryFactory, DaggerAppComponent.this.provideAdvertisingRepositoryFactory,
          postLoginInteractorProvider, DaggerAppComponent.this.interactorSchedulerProvider));
      // This takes socialConnectInteractorProvider, so it must stay after that assignment.
      this.facebookInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvideFacebookInteractor$app_prodReleaseFactory.create(module,
          loginInteractorProvider, loginErrorInteractorProvider, socialConnectInteractorProvider, DaggerAppComponent.this.facebookLoginManagerProvider));
      // The presenter is built with a constructor factory, not a module method, but it is still
      // memoized for this subcomponent.
      this.presenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginErrorInteractorProvider, postLoginInteractorProvider,
          facebookInteractorProvider, loginInteractorProvider));
      this.inProvider = DoubleCheck.provider(LoginComponent_Module_ProvideIn$app_prodReleaseFactory.create(module, presenterProvider));
      this.outProvider = DoubleCheck.provider(LoginComponent_Module_ProvideOut$app_prodReleaseFactory.create(module, presenterProvider));
      // The tracker depends only on the analytics binding, so it can sit anywhere after the module
      // check. Nothing in injectLoginActivity reads it.
      this.loginTrackerProvider = DoubleCheck.provider(LoginComponent_Module_ProvideLoginHomeTracker$app_prodReleaseFactory.create(module,
          DaggerAppComponent.this.analyticsProvider));
    }

    /**
     * Each injection creates new child builders, so two activities injected from one
     * LoginComponent do not share builder instances. They do share the memoized presenter, In and
     * Out.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
      SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
      SwiprActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      LoginActivity_MembersInjector.injectScheduler(activity, DaggerAppComponent.this.activitySchedulerProvider.get());
      LoginActivity_MembersInjector.injectLoginHomeBuilder(activity, new LoginHomeComponentBuilder());
      LoginActivity_MembersInjector.injectMigrationLoginHomeBuilder(activity, new MigrationLoginHomeComponentBuilder());
      LoginActivity_MembersInjector.injectSignInBuilder(activity, new SignInComponentBuilder());
      LoginActivity_MembersInjector.injectFacebookLinkingBuilder(activity, new FacebookLinkingComponentBuilder());
      LoginActivity_MembersInjector.injectAppInjector(activity, DaggerAppComponent.this.appInjectorProvider.get());
      LoginActivity_MembersInjector.injectSettingsLauncher(activity, DaggerAppComponent.this.applicationSettingsLauncherProvider.get());
      return activity;
    }

    /**
     * Returns the same memoized instance that the Facebook interactor was built with.
     */
    @Override
    public SocialConnectInteractor getSocialConnectInteractor() {
      return socialConnectInteractorProvider.get();
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginComponentImpl(LoginComponent.Module module) {
      initialize(module);
    }

    private final class FacebookLinkingComponentImpl implements FacebookLinkingComponent {
      private FacebookLinkingComponent.Module module;

      private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;

      private Provider<LoginFormInteractor> loginFormInteractorProvider;
    }
  }
}

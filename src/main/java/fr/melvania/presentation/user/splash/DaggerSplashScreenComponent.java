package fr.melvania.presentation.user.splash;

import android.content.Context;

import com.melvania.core.swipr.BaseActivity_MembersInjector;
import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.AppComponent;
import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.domain.core.deeplink.DeepLinkModule;
import fr.melvania.domain.core.deeplink.DeepLinkModule_ProvideDeepLinkRepositoryFactory;
import fr.melvania.domain.core.deeplink.interactor.SaveDeepLinkingDataInteractor;
import fr.melvania.domain.core.deeplink.interactor.SaveDeepLinkingDataInteractor_Factory;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.version.VersionModule;
import fr.melvania.domain.core.version.VersionModule_ProvideVersionNameFactory;
import fr.melvania.domain.core.version.VersionModule_ProvideVersionRepositoryFactory;
import fr.melvania.domain.core.version.VersionRepository;
import fr.melvania.domain.core.version.interactor.CheckAppVersionInteractor;
import fr.melvania.domain.core.version.interactor.CheckAppVersionInteractor_Factory;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.interactor.AutoLoginInteractor;
import fr.melvania.domain.identity.interactor.AutoLoginInteractor_Factory;
import fr.melvania.domain.identity.interactor.FetchRiderInteractor;
import fr.melvania.domain.login.AuthRepository;
import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractor;
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledModule;
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledModule_ProvideInteractorFactory;
import fr.melvania.presentation.common.tracking.AppLoadingTracker;
import fr.melvania.presentation.common.utils.DeepLinkingUtils;
import fr.melvania.presentation.common.utils.DeepLinkingUtils_Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

// Dagger component that builds the splash screen presenter and injects SplashScreenActivity.
public final class DaggerSplashScreenComponent implements SplashScreenComponent {

    /**
     * Entry point for building this component; the Builder constructor is private, so this is the
     * only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SplashScreenActivity activity) {
        // Delegates so the member injection steps live in one place and the returned instance can
        // be ignored here.
        injectActivity(activity);
    }

    @Override
    public SplashScreenPresenter getPresenter() {
        // Each call builds a new presenter and new unscoped interactors, but the view state, deep
        // linking utils, sign-up interactor and loading tracker come from cached providers and are
        // the same objects on every call.
        return new SplashScreenPresenter(
                viewStateProvider.get(),
                Preconditions.checkNotNull(appComponent.identityCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getLocationManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.locationInteractor(), "Cannot return null from a non-@Nullable component method"),
                deepLinkingUtilsProvider.get(),
                createCheckAppVersionInteractor(),
                signUpEnabledInteractorProvider.get(),
                createAutoLoginInteractor(),
                createSaveDeepLinkingDataInteractor(),
                appLoadingTrackerProvider.get(),
                Preconditions.checkNotNull(appComponent.getExternalToolManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAdjustInstance(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRxMainScheduler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * The view state is injected first and the presenter is created afterwards from the same
     * cached provider, so the activity and its presenter share one SplashScreenViewState instance.
     */
    private SplashScreenActivity injectActivity(SplashScreenActivity instance) {
        BaseActivity_MembersInjector.injectViewState(instance, viewStateProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
        // The app injector is fetched from the parent component at injection time, not cached in
        // this component.
        SplashScreenActivity_MembersInjector.injectAppInjector(instance,
                Preconditions.checkNotNull(appComponent.getAppInjector(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Unscoped: every call yields a new interactor, while the version name and repository inside
     * it are cached per component.
     */
    private CheckAppVersionInteractor createCheckAppVersionInteractor() {
        return CheckAppVersionInteractor_Factory.newInstance(
                versionNameProvider.get(),
                versionRepositoryProvider.get(),
                Preconditions.checkNotNull(appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRxMainScheduler(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Unscoped: every call creates a new AuthRepository and FetchRiderInteractor for the new
     * interactor.
     */
    private AutoLoginInteractor createAutoLoginInteractor() {
        return AutoLoginInteractor_Factory.newInstance(
                Preconditions.checkNotNull(appComponent.getAppInjector(), "Cannot return null from a non-@Nullable component method"),
                createAuthRepository(),
                Preconditions.checkNotNull(appComponent.getLocationManager(), "Cannot return null from a non-@Nullable component method"),
                createFetchRiderInteractor(),
                Preconditions.checkNotNull(appComponent.getUserStateManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFetchFavoritesInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRxMainScheduler(), "Cannot return null from a non-@Nullable component method")
        );
    }

    private AuthRepository createAuthRepository() {
        // Uses the module stored in initialize; it is the same instance the authRepositoryFactory
        // was built with.
        return AuthRepositoryModule_ProvideAuthRepositoryFactory.provideWithDependencies(
                this.authRepositoryModule,
                Preconditions.checkNotNull(appComponent.retrofitConnector(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.identityCache(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * The identity repository comes straight from the module on each call, so it is not shared
     * between riders fetched by different presenters.
     */
    private FetchRiderInteractor createFetchRiderInteractor() {
        return new FetchRiderInteractor(
                IdentityModule_ProvideIdentityRepositoryFactory.provideIdentityRepository(this.identityModule),
                Preconditions.checkNotNull(appComponent.getRiderFetchedDataBus(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRxScheduler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRxIoScheduler(), "Cannot return null from a non-@Nullable component method")
        );
    }

    private SaveDeepLinkingDataInteractor createSaveDeepLinkingDataInteractor() {
        return SaveDeepLinkingDataInteractor_Factory.newInstance(
                DeepLinkModule_ProvideDeepLinkRepositoryFactory.provideRepository(this.deepLinkModule),
                Preconditions.checkNotNull(appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRxMainScheduler(), "Cannot return null from a non-@Nullable component method")
        );
    }

    // Private constructor with Builder
    private DaggerSplashScreenComponent(Builder builder) {
        // All providers are wired once here; nothing is reassigned afterwards.
        initialize(builder);
    }

    /**
     * Assignment order matters: a provider must exist before it is passed to a factory, so
     * applicationContextProvider precedes versionNameProvider and freeNowAppProvider, and
     * analyticsProvider and freeNowAppProvider precede appLoadingTrackerProvider. Moving one later
     * would pass null into create.
     */
    private void initialize(Builder builder) {
        // DoubleCheck creates the value lazily on first get and then returns that same instance
        // for the life of this component, even across threads.
        this.viewStateProvider = DoubleCheck.provider(SplashScreenViewState_Factory.create());
        this.appComponent = builder.appComponent;
        this.deepLinkingUtilsProvider = DoubleCheck.provider(DeepLinkingUtils_Factory.create());
        this.applicationContextProvider = new ApplicationContextProvider(builder.appComponent);
        this.versionNameProvider = DoubleCheck.provider(VersionModule_ProvideVersionNameFactory.create(builder.versionModule, applicationContextProvider));
        this.versionRepositoryProvider = DoubleCheck.provider(VersionModule_ProvideVersionRepositoryFactory.create(builder.versionModule));
        this.retrofitConnectorProvider = new RetrofitConnectorProvider(builder.appComponent);
        this.identityCacheProvider = new IdentityCacheProvider(builder.appComponent);
        // Left unscoped on purpose of its use here: the sign-up provider below is cached, so this
        // factory is only asked for a repository once.
        this.authRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(builder.authRepositoryModule, retrofitConnectorProvider, identityCacheProvider);
        this.locationInteractorProvider = new LocationInteractorProvider(builder.appComponent);
        this.ioSchedulerProvider = new IoSchedulerProvider(builder.appComponent);
        this.signUpEnabledInteractorProvider = DoubleCheck.provider(SignUpEnabledModule_ProvideInteractorFactory.create(builder.signUpEnabledModule, authRepositoryFactory, locationInteractorProvider, ioSchedulerProvider));
        // These modules are kept for the create methods, which call the module factories directly
        // rather than through providers.
        this.authRepositoryModule = builder.authRepositoryModule;
        this.identityModule = builder.identityModule;
        this.deepLinkModule = builder.deepLinkModule;
        this.analyticsProvider = new AnalyticsProvider(builder.appComponent);
        this.freeNowAppProvider = DoubleCheck.provider(SplashScreenModule_ProvideFreeNowAppFactory.create(builder.splashScreenModule, applicationContextProvider));
        this.appLoadingTrackerProvider = DoubleCheck.provider(SplashScreenModule_ProvideAppLoadingTrackerFactory.create(builder.splashScreenModule, analyticsProvider, freeNowAppProvider));
    }

    /**
     * Adapts a parent component getter to a Provider so factories can be built in initialize
     * without touching AppComponent until get is called.
     */
    private static class AnalyticsProvider implements Provider<Analytics> {
        private final AppComponent appComponent;

        AnalyticsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Analytics get() {
            // Calls the parent component on every get; any caching is up to AppComponent.
            return Preconditions.checkNotNull(appComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class IoSchedulerProvider implements Provider<Scheduler> {
        private final AppComponent appComponent;

        IoSchedulerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Scheduler get() {
            return Preconditions.checkNotNull(appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationInteractorProvider implements Provider<LocationInteractor> {
        private final AppComponent appComponent;

        LocationInteractorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocationInteractor get() {
            return Preconditions.checkNotNull(appComponent.locationInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class IdentityCacheProvider implements Provider<AuthCache> {
        private final AppComponent appComponent;

        IdentityCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthCache get() {
            return Preconditions.checkNotNull(appComponent.identityCache(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitConnectorProvider implements Provider<RetrofitConnector> {
        private final AppComponent appComponent;

        RetrofitConnectorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RetrofitConnector get() {
            return Preconditions.checkNotNull(appComponent.retrofitConnector(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ApplicationContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private Provider<SplashScreenViewState> viewStateProvider;
    private AppComponent appComponent;
    private Provider<DeepLinkingUtils> deepLinkingUtilsProvider;
    private ApplicationContextProvider applicationContextProvider;
    private Provider<String> versionNameProvider;
    private Provider<VersionRepository> versionRepositoryProvider;
    private RetrofitConnectorProvider retrofitConnectorProvider;
    private IdentityCacheProvider identityCacheProvider;
    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;
    private LocationInteractorProvider locationInteractorProvider;
    private IoSchedulerProvider ioSchedulerProvider;
    private Provider<SignUpEnabledInteractor> signUpEnabledInteractorProvider;
    private AuthRepositoryModule authRepositoryModule;
    private IdentityModule identityModule;
    private DeepLinkModule deepLinkModule;
    private AnalyticsProvider analyticsProvider;
    private Provider<FreeNowApp> freeNowAppProvider;
    private Provider<AppLoadingTracker> appLoadingTrackerProvider;

    public static final class Builder {
        private VersionModule versionModule;
        private AuthRepositoryModule authRepositoryModule;
        private SignUpEnabledModule signUpEnabledModule;
        private IdentityModule identityModule;
        private DeepLinkModule deepLinkModule;
        private SplashScreenModule splashScreenModule;
        private AppComponent appComponent;

        /**
         * Rejects null immediately, so a missing parent component is reported here instead of at
         * build time.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Modules that were never set fall back to new default instances and are stored on the
         * builder, so calling build again reuses them while still returning a new component.
         */
        public SplashScreenComponent build() {
            if (this.versionModule == null) {
                this.versionModule = new VersionModule();
            }
            if (this.authRepositoryModule == null) {
                this.authRepositoryModule = new AuthRepositoryModule();
            }
            if (this.signUpEnabledModule == null) {
                this.signUpEnabledModule = new SignUpEnabledModule();
            }
            if (this.identityModule == null) {
                this.identityModule = new IdentityModule();
            }
            if (this.deepLinkModule == null) {
                this.deepLinkModule = new DeepLinkModule();
            }
            if (this.splashScreenModule == null) {
                this.splashScreenModule = new SplashScreenModule();
            }
            // The parent component is the only required input; without it every provider above
            // would have nothing to read from.
            if (this.appComponent == null) {
                // The message names the missing type by canonical name, for example
                // fr.melvania.AppComponent must be set.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashScreenComponent(this);
        }

        private Builder() {
        }
    }
}

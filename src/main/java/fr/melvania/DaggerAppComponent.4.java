package fr.melvania;

import android.content.Context;
import android.view.ViewGroup;
import com.torvelix.swipr.SwiprViewHolder_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.advertising.AdvertisingModule_ProvideAdvertisingRepositoryFactory;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.login.FacebookInteractor;
import fr.melvania.domain.login.FacebookLinkingInteractor;
import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.LoginFormInteractor;
import fr.melvania.domain.login.LoginHomeInteractor;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.domain.login.PostLoginInteractor;
import fr.melvania.domain.login.SignInInteractor;
import fr.melvania.domain.login.SocialConnectInteractor;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;
import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.feature.migration_freenow.MigrationFreeNowTracker;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowCoordinatorFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowInteractorFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomePresenterFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomeViewHolderFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideTrackerFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvidesFreeNowAppFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeInteractor;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomePresenter;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeViewHolder;
import fr.melvania.presentation.common.tools.FacebookLoginManager;
import fr.melvania.presentation.common.tracking.LoginTracker;
import fr.melvania.presentation.deeplink.DeepLinkComponent;
import fr.melvania.presentation.deeplink.DeepLinkModule;
import fr.melvania.presentation.deeplink.DeepLinkPresenter;
import fr.melvania.presentation.user.login.LoginComponent;
import fr.melvania.presentation.user.login.LoginPresenter;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideFacebookLinkingInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingPresenter;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingPresenter_Factory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingViewHolder;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingViewHolder_Factory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideLoginHomeInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomePresenter;
import fr.melvania.presentation.user.login.home.LoginHomePresenter_Factory;
import fr.melvania.presentation.user.login.home.LoginHomeViewHolder;
import fr.melvania.presentation.user.login.home.LoginHomeViewHolder_Factory;
import fr.melvania.presentation.user.login.signin.SignInComponent;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideFromMigration$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInPresenter_Factory;
import fr.melvania.presentation.user.login.signin.SignInViewHolder;
import fr.melvania.presentation.user.login.signin.SignInViewHolder_Factory;

import javax.inject.Provider;

/**
 * Wires the login and deep-link object graphs. Nested components read the app-wide providers and
 * modules below through DaggerAppComponent.this when their own initialize runs, so these fields
 * must be assigned before any nested component is built. A null here would be passed into the
 * nested factories and only surface on a later get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<io.reactivex.Scheduler> ioSchedulerProvider;

  private Provider<io.reactivex.Scheduler> mainSchedulerProvider;

  private Provider<FacebookLoginManager> facebookLoginManagerProvider;

  private Provider<ApplicationSettingsLauncher> applicationSettingsLauncherProvider;

  private AuthRepositoryModule authRepositoryModule;

  private IdentityModule identityModule;

  private AppModule appModule;

  private AdvertisingModule advertisingModule;

  private Provider<Context> contextProvider;

  /**
   * The three ExternalTool providers share one type, so only the field tells them apart. Keep each
   * wired to the argument that expects it.
   */
  private Provider<ExternalTool> firstExternalToolProvider;

  private Provider<ExternalTool> secondExternalToolProvider;

  private Provider<ExternalTool> thirdExternalToolProvider;

  private Provider<Analytics> segmentAnalyticsProvider;

  /**
   * Fully qualified because the Segment Analytics imported above has the same simple name; this is
   * a different type.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> analyticsProvider;

  private Provider<ApplicationSettings> applicationSettingsProvider;

  private Provider<AuthCache> authCacheProvider;

  private Provider<RetrofitConnector> retrofitConnectorProvider;

  /**
   * A bare factory rather than a DoubleCheck-wrapped provider: each get() asks the module again,
   * with no caching at this level.
   */
  private AdvertisingModule_ProvideAdvertisingRepositoryFactory advertisingRepositoryFactory;

  /**
   * Parent of the login screens' components. Nested components reach its providers through
   * LoginComponentImpl.this, so the login, error, post-login, social, Facebook and tracker
   * providers of one LoginComponentImpl are shared by every screen built from it.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<LoginInteractor> provideLoginInteractorProvider;

    private Provider<LoginErrorInteractor> loginErrorInteractorProvider;

    private Provider<PostLoginInteractor> postLoginInteractorProvider;

    private Provider<SocialConnectInteractor> socialConnectInteractorProvider;

    private Provider<FacebookInteractor> facebookInteractorProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Fully qualified since each login feature package declares its own In and Out.
     */
    private Provider<fr.melvania.presentation.user.login.In> provideInProvider;

    private Provider<fr.melvania.presentation.user.login.Out> provideOutProvider;

    private Provider<LoginTracker> loginTrackerProvider;

    /**
     * One component per Facebook-linking screen. Its presenter is held in a DoubleCheck, so the
     * holder, In and Out of one component all use the same presenter instance.
     */
    private final class FacebookLinkingComponentImpl implements FacebookLinkingComponent {
      private FacebookLinkingComponent.Module module;

      private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;

      private Provider<LoginFormInteractor> provideLoginFormInteractorProvider;

      private Provider<FacebookLinkingInteractor> provideFacebookLinkingInteractorProvider;

      private Provider<FacebookLinkingPresenter> facebookLinkingPresenterProvider;

      /**
       * Asks the module on every call, so In itself is not cached. The presenter passed in is the
       * cached one.
       */
      private fr.melvania.presentation.user.login.facebooklink.In facebookLinkingIn() {
        return FacebookLinkingComponent_Module_ProvideIn$app_prodReleaseFactory.provideIn(module,
            facebookLinkingPresenterProvider.get());
      }

      private fr.melvania.presentation.user.login.facebooklink.Out facebookLinkingOut() {
        return FacebookLinkingComponent_Module_ProvideOut$app_prodReleaseFactory.provideOut(module,
            facebookLinkingPresenterProvider.get());
      }

      /**
       * Order matters. Each create call receives the provider objects as they stand at that
       * moment, so a provider must be assigned before any later line passes it on. Moving the
       * presenter above the interactors would hand it null providers.
       */
      private void initialize(FacebookLinkingComponentBuilder builder) {
        module = builder.module;
        // This is not wrapped in DoubleCheck, so every get() calls the module's provider method
        // again. Only the interactors that wrap it are cached.
        provideAuthRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(
            DaggerAppComponent.this.authRepositoryModule, DaggerAppComponent.this.retrofitConnectorProvider,
            DaggerAppComponent.this.authCacheProvider);
        // DoubleCheck.provider memoizes. The first get() creates the value, and later calls from
        // any thread return that same instance for the lifetime of this component.
        provideLoginFormInteractorProvider = DoubleCheck.provider(
            FacebookLinkingComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory.create(builder.module,
                provideAuthRepositoryFactory));
        provideFacebookLinkingInteractorProvider = DoubleCheck.provider(
            FacebookLinkingComponent_Module_ProvideFacebookLinkingInteractor$app_prodReleaseFactory.create(builder.module,
                LoginComponentImpl.this.postLoginInteractorProvider, LoginComponentImpl.this.loginErrorInteractorProvider,
                LoginComponentImpl.this.facebookInteractorProvider, provideAuthRepositoryFactory,
                DaggerAppComponent.this.advertisingRepositoryFactory, DaggerAppComponent.this.ioSchedulerProvider));
        facebookLinkingPresenterProvider = DoubleCheck.provider(FacebookLinkingPresenter_Factory.create(
            LoginComponentImpl.this.provideLoginInteractorProvider, provideLoginFormInteractorProvider,
            provideFacebookLinkingInteractorProvider, LoginComponentImpl.this.loginTrackerProvider));
      }

      /**
       * Sets the holder's In, Out and presenter after construction. The holder lacks them until
       * this runs; getViewHolder always runs it before returning.
       */
      private FacebookLinkingViewHolder injectFacebookLinkingViewHolder(FacebookLinkingViewHolder holder) {
        SwiprViewHolder_MembersInjector.injectIn(holder, facebookLinkingIn());
        SwiprViewHolder_MembersInjector.injectOut(holder, facebookLinkingOut());
        SwiprViewHolder_MembersInjector.injectPresenter(holder, facebookLinkingPresenterProvider.get());
        return holder;
      }

      /**
       * Unlike the other screens, this holder is not cached. Every call builds a new holder, asks
       * the module for the root view again and injects it, while the presenter stays shared.
       */
      @Override
      public FacebookLinkingViewHolder getViewHolder() {
        FacebookLinkingViewHolder holder = FacebookLinkingViewHolder_Factory.newInstance(
            FacebookLinkingComponent_Module_ProvideRootView$app_prodReleaseFactory.provideRootView(module),
            DaggerAppComponent.this.mainSchedulerProvider.get());
        injectFacebookLinkingViewHolder(holder);
        return holder;
      }

      private FacebookLinkingComponentImpl(FacebookLinkingComponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * build() throws IllegalStateException if no module was set. setModule throws
     * NullPointerException on null, so a null never reaches build(). Calling module(...) twice
     * keeps the last value.
     */
    private final class FacebookLinkingComponentBuilder implements FacebookLinkingComponent.Builder {
      private FacebookLinkingComponent.Module module;

      @Override
      public FacebookLinkingComponent build() {
        if (module == null) {
          throw new IllegalStateException(FacebookLinkingComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new FacebookLinkingComponentImpl(this);
      }

      @Override
      public FacebookLinkingComponent.Builder module(FacebookLinkingComponent.Module module) {
        setModule(module);
        return this;
      }

      public FacebookLinkingComponentBuilder setModule(FacebookLinkingComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * One component per sign-in screen. The root view, In, Out and view holder are each cached, so
     * getViewHolder returns the same holder on every call for this component.
     */
    private final class SignInComponentImpl implements SignInComponent {
      private Provider<ViewGroup> provideRootViewProvider;

      private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;

      private Provider<LoginFormInteractor> provideLoginFormInteractorProvider;

      private AdvertisingModule_ProvideAdvertisingRepositoryFactory provideAdvertisingRepositoryFactory;

      private Provider<SignInInteractor> provideSignInInteractorProvider;

      private Provider<Boolean> provideFromMigrationProvider;

      private SignInPresenter_Factory signInPresenterFactory;

      private Provider<fr.melvania.presentation.user.login.signin.In> provideInProvider;

      private Provider<fr.melvania.presentation.user.login.signin.Out> provideOutProvider;

      private Provider<SignInViewHolder> signInViewHolderProvider;

      /**
       * The same ordering rule applies as in the other initialize methods. signInPresenterFactory
       * must exist before In, Out and the holder are created, since all three take it.
       */
      private void initialize(SignInComponentBuilder builder) {
        provideRootViewProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
        provideAuthRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(
            DaggerAppComponent.this.authRepositoryModule, DaggerAppComponent.this.retrofitConnectorProvider,
            DaggerAppComponent.this.authCacheProvider);
        provideLoginFormInteractorProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory.create(builder.module,
                provideAuthRepositoryFactory));
        // Builds its own advertising-repository factory from the app module and context rather
        // than reusing the app-level field. Neither is cached, so each get() asks the module
        // again.
        provideAdvertisingRepositoryFactory = AdvertisingModule_ProvideAdvertisingRepositoryFactory.create(
            DaggerAppComponent.this.advertisingModule, DaggerAppComponent.this.contextProvider);
        // The argument order follows this module's provideSignInInteractor signature, which takes
        // the error interactor before the post-login one. The home screen's module takes them the
        // other way round.
        provideSignInInteractorProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory.create(builder.module,
                LoginComponentImpl.this.loginErrorInteractorProvider, LoginComponentImpl.this.postLoginInteractorProvider,
                provideAuthRepositoryFactory, provideAdvertisingRepositoryFactory,
                DaggerAppComponent.this.ioSchedulerProvider));
        // The flag is read once from the module and then fixed for this component.
        provideFromMigrationProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideFromMigration$app_prodReleaseFactory.create(builder.module));
        // This is not wrapped in DoubleCheck, so each get() runs the SignInPresenter factory
        // again. In, Out and the view holder are each created from this factory.
        signInPresenterFactory = SignInPresenter_Factory.create(LoginComponentImpl.this.provideLoginInteractorProvider,
            provideLoginFormInteractorProvider, provideSignInInteractorProvider,
            DaggerAppComponent.this.facebookLoginManagerProvider, LoginComponentImpl.this.socialConnectInteractorProvider,
            LoginComponentImpl.this.loginTrackerProvider, provideFromMigrationProvider);
        provideInProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module, signInPresenterFactory));
        provideOutProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module, signInPresenterFactory));
        signInViewHolderProvider = DoubleCheck.provider(SignInViewHolder_Factory.create(provideRootViewProvider,
            DaggerAppComponent.this.mainSchedulerProvider, provideInProvider, provideOutProvider, signInPresenterFactory));
      }

      @Override
      public SignInViewHolder getViewHolder() {
        return signInViewHolderProvider.get();
      }

      private SignInComponentImpl(SignInComponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Same rules as the other builders: the module must be non-null and set before build().
     */
    private final class SignInComponentBuilder implements SignInComponent.Builder {
      private SignInComponent.Module module;

      @Override
      public SignInComponent build() {
        if (module == null) {
          throw new IllegalStateException(SignInComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new SignInComponentImpl(this);
      }

      @Override
      public SignInComponent.Builder module(SignInComponent.Module module) {
        setModule(module);
        return this;
      }

      public SignInComponentBuilder setModule(SignInComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * One component per migration login-home screen, exposing both its view holder and its
     * interactor.
     */
    private final class MigrationLoginHomeComponentImpl implements MigrationLoginHomeComponent {
      private Provider<FreeNowApp> providesFreeNowAppProvider;

      private Provider<MigrationFreeNowTracker> provideTrackerProvider;

      private Provider<MigrationLoginHomeInteractor> provideMigrationFreeNowInteractorProvider;

      private Provider<MigrationLoginHomePresenter> provideMigrationLoginHomePresenterProvider;

      private Provider<MigrationLoginHomeViewHolder> provideMigrationLoginHomeViewHolderProvider;

      private Provider<MigrationLoginHomeComponent> migrationLoginHomeComponentProvider;

      /**
       * Providers feed each other in this order: app and tracker, then interactor, presenter and
       * holder. Each must be assigned before the next line reads it.
       */
      private void initialize(MigrationLoginHomeComponentBuilder builder) {
        providesFreeNowAppProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvidesFreeNowAppFactory.create(builder.module,
                DaggerAppComponent.this.contextProvider));
        provideTrackerProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvideTrackerFactory.create(builder.module,
                DaggerAppComponent.this.analyticsProvider));
        provideMigrationFreeNowInteractorProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowInteractorFactory.create(builder.module,
                providesFreeNowAppProvider, provideTrackerProvider));
        provideMigrationLoginHomePresenterProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomePresenterFactory.create(builder.module,
                provideMigrationFreeNowInteractorProvider));
        provideMigrationLoginHomeViewHolderProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomeViewHolderFactory.create(builder.module,
                provideMigrationLoginHomePresenterProvider, provideMigrationFreeNowInteractorProvider,
                DaggerAppComponent.this.mainSchedulerProvider));
        // Wraps this component as a provider so the coordinator factory can receive it. This
        // happens while the constructor is still running, so anything a later get() reads from the
        // component must already be assigned above.
        migrationLoginHomeComponentProvider = InstanceFactory.create(this);
        // The coordinator provider is built but not kept
        DoubleCheck.provider(MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowCoordinatorFactory.create(
            builder.module, migrationLoginHomeComponentProvider));
      }

      @Override
      public MigrationLoginHomeViewHolder getViewHolder() {
        return provideMigrationLoginHomeViewHolderProvider.get();
      }

      /**
       * Returns the same cached interactor that the presenter and view holder were built with.
       */
      @Override
      public MigrationLoginHomeInteractor getInteractor() {
        return provideMigrationFreeNowInteractorProvider.get();
      }

      private MigrationLoginHomeComponentImpl(MigrationLoginHomeComponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * build() throws IllegalStateException without a module; setModule rejects null with
     * NullPointerException.
     */
    private final class MigrationLoginHomeComponentBuilder implements MigrationLoginHomeComponent.Builder {
      private MigrationLoginHomeComponent.Module module;

      @Override
      public MigrationLoginHomeComponent build() {
        if (module == null) {
          throw new IllegalStateException(MigrationLoginHomeComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new MigrationLoginHomeComponentImpl(this);
      }

      @Override
      public MigrationLoginHomeComponent.Builder module(MigrationLoginHomeComponent.Module module) {
        setModule(module);
        return this;
      }

      public MigrationLoginHomeComponentBuilder setModule(MigrationLoginHomeComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * One component per login-home screen. Its root view, interactors, presenter, In, Out and
     * holder are each cached for this component.
     */
    private final class LoginHomeComponentImpl implements LoginHomeComponent {
      private Provider<ViewGroup> provideRootViewProvider;

      private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;

      private Provider<LoginFormInteractor> provideLoginFormInteractorProvider;

      private Provider<LoginHomeInteractor> provideLoginHomeInteractorProvider;

      private AdvertisingModule_ProvideAdvertisingRepositoryFactory provideAdvertisingRepositoryFactory;

      private Provider<SignInInteractor> provideSignInInteractorProvider;

      private Provider<LoginHomePresenter> loginHomePresenterProvider;

      private Provider<fr.melvania.presentation.user.login.home.In> provideInProvider;

      private Provider<fr.melvania.presentation.user.login.home.Out> provideOutProvider;

      private Provider<LoginHomeViewHolder> loginHomeViewHolderProvider;

      private void initialize(LoginHomeComponentBuilder builder) {
        provideRootViewProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
        provideAuthRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(
            DaggerAppComponent.this.authRepositoryModule, DaggerAppComponent.this.retrofitConnectorProvider,
            DaggerAppComponent.this.authCacheProvider);
        provideLoginFormInteractorProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory.create(builder.module,
                provideAuthRepositoryFactory));
        // Takes the application settings and their launcher from app-level providers, not from the
        // login parent.
        provideLoginHomeInteractorProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideLoginHomeInteractor$app_prodReleaseFactory.create(builder.module,
                DaggerAppComponent.this.applicationSettingsProvider,
                DaggerAppComponent.this.applicationSettingsLauncherProvider));
        provideAdvertisingRepositoryFactory = AdvertisingModule_ProvideAdvertisingRepositoryFactory.create(
            DaggerAppComponent.this.advertisingModule, DaggerAppComponent.this.contextProvider);
        // The post-login interactor comes before the error interactor here, the reverse of the
        // sign-in module's order.
        provideSignInInteractorProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory.create(builder.module,
                LoginComponentImpl.this.postLoginInteractorProvider, LoginComponentImpl.this.loginErrorInteractorProvider,
                provideAuthRepositoryFactory, provideAdvertisingRepositoryFactory,
                DaggerAppComponent.this.ioSchedulerProvider));
        // The presenter is cached, so the In, Out and view holder built below share one instance.
        loginHomePresenterProvider = DoubleCheck.provider(LoginHomePresenter_Factory.create(
            provideLoginFormInteractorProvider, provideLoginHomeInteractorProvider,
            LoginComponentImpl.this.provideLoginInteractorProvider, provideSignInInteractorProvider,
            DaggerAppComponent.this.facebookLoginManagerProvider, LoginComponentImpl.this.socialConnectInteractorProvider,
            LoginComponentImpl.this.loginTrackerProvider));
        provideInProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module, loginHomePresenterProvider));
        provideOutProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module, loginHomePresenterProvider));
        loginHomeViewHolderProvider = DoubleCheck.provider(LoginHomeViewHolder_Factory.create(provideRootViewProvider,
            DaggerAppComponent.this.mainSchedulerProvider, provideInProvider, provideOutProvider,
            loginHomePresenterProvider));
      }

      @Override
      public LoginHomeViewHolder getViewHolder() {
        return loginHomeViewHolderProvider.get();
      }

      private LoginHomeComponentImpl(LoginHomeComponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * build() throws IllegalStateException without a module; setModule rejects null with
     * NullPointerException.
     */
    private final class LoginHomeComponentBuilder implements LoginHomeComponent.Builder {
      private LoginHomeComponent.Module module;

      @Override
      public LoginHomeComponent build() {
        if (module == null) {
          throw new IllegalStateException(LoginHomeComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new LoginHomeComponentImpl(this);
      }

      @Override
      public LoginHomeComponent.Builder module(LoginHomeComponent.Module module) {
        setModule(module);
        return this;
      }

      public LoginHomeComponentBuilder setModule(LoginHomeComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }
  }

  private final class DeepLinkComponentImpl implements DeepLinkComponent {
    private DeepLinkModule deepLinkModule;

    private Provider<DeepLinkPresenter> deepLinkPresenterProvider;

    private Provider<fr.melvania.presentation.deeplink.In> provideInProvider;

    private Provider<fr.melvania.presentation.deeplink.Out> provideOutProvider;
  }
}

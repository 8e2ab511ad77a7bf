/*
 * Assembles the sign-up screen's object graph from an AppComponent and a set of modules, then
 * gives SignUpActivity its view state, presenter and app injector. Builder.build fills in default
 * modules and requires the AppComponent. The constructor then runs initialize, which wires
 * memoizing providers in dependency order. The view state, the interactors held in fields and the
 * matchers are each created once per component and shared, while getPresenter builds a new
 * presenter, SignUpInteractor and repositories on every call. Small nested providers forward each
 * get() to the AppComponent and reject a null result with a NullPointerException.
 */
package fr.melvania.presentation.user.signup;

import com.melvania.core.swipr.BaseActivity_MembersInjector;
import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.AppComponent;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.promocode.PromoCodeDataModule;
import fr.melvania.data.promocode.PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory;
import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.common.matcher.MatcherModule;
import fr.melvania.domain.common.matcher.MatcherModule_ProvideEmailMatcherFactory;
import fr.melvania.domain.common.matcher.MatcherModule_ProvideNameMatcherFactory;
import fr.melvania.domain.common.matcher.MatcherModule_ProvidePhoneNumberMatcherFactory;
import fr.melvania.domain.common.matcher.NameMatcher;
import fr.melvania.domain.common.matcher.PasswordModule;
import fr.melvania.domain.common.matcher.PasswordModule_ProvidePasswordInteractorFactory;
import fr.melvania.domain.common.matcher.PasswordStrengthInteractor;
import fr.melvania.domain.common.matcher.PhoneNumberMatcher;
import fr.melvania.domain.common.utils.PhoneHelper;
import fr.melvania.domain.common.utils.PhoneHelper_Factory;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.advertising.AdvertisingModule_ProvideAdvertisingRepositoryFactory;
import fr.melvania.domain.core.advertising.AdvertisingRepository;
import fr.melvania.domain.core.deeplink.DeepLinkModule;
import fr.melvania.domain.core.deeplink.DeepLinkModule_ProvideDeepLinkRepositoryFactory;
import fr.melvania.domain.core.deeplink.interactor.GetDeepLinkingDataInteractor;
import fr.melvania.domain.core.deeplink.interactor.GetDeepLinkingDataInteractor_Factory;
import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkingDataInteractor;
import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkingDataInteractor_Factory;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.interactor.FetchRiderInteractor2;
import fr.melvania.domain.identity.interactor.FetchRiderInteractor2_Factory;
import fr.melvania.domain.identity.interactor.ResetPasswordWithEmailInteractor;
import fr.melvania.domain.identity.interactor.ResetPasswordWithEmailInteractor_Factory;
import fr.melvania.domain.identity.interactor.ResetPasswordWithPhoneInteractor;
import fr.melvania.domain.identity.interactor.ResetPasswordWithPhoneInteractor_Factory;
import fr.melvania.domain.identity.interactor.SignUpInteractor;
import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.promocode.interactor.VerifyPromoCodeFromDeepLinkInteractor;
import fr.melvania.domain.promocode.interactor.VerifyPromoCodeFromDeepLinkInteractor_Factory;
import fr.melvania.domain.promocode.interactor.VerifyPromoCodeInteractor;
import fr.melvania.domain.promocode.interactor.VerifyPromoCodeInteractor_Factory;
import fr.melvania.presentation.common.tracking.SignUpTracker;
import fr.melvania.presentation.common.tracking.SignUpTracker_Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerSignUpComponent implements SignUpComponent {
  /**
   * Memoized, so the view state injected into the activity and the one passed to every presenter
   * from getPresenter are the same object for this component's lifetime.
   */
  private Provider<SignUpViewState> viewStateProvider;

  /**
   * These three are kept as fields because the create methods read them on every presenter build;
   * the other modules are only consumed inside initialize.
   */
  private AuthRepositoryModule authRepositoryModule;

  private AppComponent appComponent;

  private AdvertisingModule advertisingModule;

  private Provider<PhoneHelper> phoneHelperProvider;

  private RiderFetchedDataBusProvider riderFetchedDataBusProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the three identity interactor providers built from it.
   */
  private IdentityModule_ProvideIdentityRepositoryFactory
      provideIdentityRepositoryProvider2;

  private Provider<FetchRiderInteractor2> fetchRiderInteractorProvider;

  private Provider<ResetPasswordWithEmailInteractor> resetPasswordWithEmailInteractorProvider;

  private Provider<ResetPasswordWithPhoneInteractor> resetPasswordWithPhoneInteractorProvider;

  private Provider<PasswordStrengthInteractor> providePasswordInteractorProvider;

  private AnalyticsProvider analyticsProvider;

  private Provider<SignUpTracker> signUpTrackerProvider;

  /**
   * These two hold io.reactivex schedulers, while ioSchedulerProvider2 and mainSchedulerProvider2
   * hold rx.Scheduler instances for the interactors that take that older type.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<EmailMatcher> provideEmailMatcherProvider;

  private Provider<NameMatcher> provideNameMatcherProvider;

  private Provider<PhoneNumberMatcher> providePhoneNumberMatcherProvider;

  private Provider<GetDeepLinkingDataInteractor> getDeepLinkingDataInteractorProvider;

  private DeepLinkModule_ProvideDeepLinkRepositoryFactory
      provideDeepLinkRepositoryProvider2;

  private Provider<rx.Scheduler> ioSchedulerProvider2;

  private Provider<rx.Scheduler> mainSchedulerProvider2;

  private Provider<PopDeepLinkingDataInteractor> popDeepLinkingDataInteractorProvider;

  private Provider<VerifyPromoCodeInteractor> verifyPromoCodeInteractorProvider;

  private Provider<VerifyPromoCodeFromDeepLinkInteractor>
      verifyPromoCodeFromDeepLinkInteractorProvider;

  /**
   * Private, so the only way in is Builder.build, which guarantees appComponent is non-null before
   * initialize runs.
   */
  private DaggerSignUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on each call and reads the context from appComponent each time; a null
   * context makes checkNotNull throw a NullPointerException carrying the given message.
   */
  private AdvertisingRepository createAdvertisingRepository() {
    return AdvertisingModule_ProvideAdvertisingRepositoryFactory.proxyProvideRepository(
        advertisingModule,
        Preconditions.checkNotNull(appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the advertising repository, a new AuthRepository is made per call, with the Retrofit
   * connector and auth cache fetched fresh and null-checked each time.
   */
  private AuthRepository createAuthRepository() {
    return AuthRepositoryModule_ProvideAuthRepositoryFactory.provideWithDependencies(
        authRepositoryModule,
        Preconditions.checkNotNull(appComponent.getRetrofitConnector(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getAuthCache(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per getPresenter, so each presenter gets its own SignUpInteractor with its own
   * auth and advertising repositories, while the FetchRiderInteractor2 passed in is the single
   * memoized instance. The AppComponent getters are read at this point, so a null from any of them
   * fails here rather than at build time.
   */
  private SignUpInteractor createSignUpInteractor() {
    return new SignUpInteractor(
        createAuthRepository(),
        createAdvertisingRepository(),
        Preconditions.checkNotNull(appComponent.getRiderFetchedDataBus(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getLocationManager(),
            "Cannot return null from a non-@Nullable component method"),
        fetchRiderInteractorProvider.get(),
        Preconditions.checkNotNull(appComponent.getUserStateManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getFavoriteDataBus(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRxComputationScheduler(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRxMainScheduler(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters here: each provider field must be assigned before a later factory captures it,
   * because Java passes the field's current value. Moving the ioSchedulerProvider assignment below
   * fetchRiderInteractorProvider, for example, would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps a factory so its first get() creates the instance and every later
    // get() returns that same instance.
    this.viewStateProvider =
        DoubleCheck.provider(SignUpViewState_Factory.getInstance());
    this.authRepositoryModule = builder.authRepositoryModule;
    this.appComponent = builder.appComponent;
    this.advertisingModule = builder.advertisingModule;
    this.phoneHelperProvider =
        DoubleCheck.provider(PhoneHelper_Factory.getInstance());
    // The nested providers keep the AppComponent and query it on every get(); any caching comes
    // only from the DoubleCheck wrappers around the consumers.
    this.riderFetchedDataBusProvider = new RiderFetchedDataBusProvider(builder.appComponent);
    this.provideIdentityRepositoryProvider2 =
        IdentityModule_ProvideIdentityRepositoryFactory.create(builder.identityModule);
    this.ioSchedulerProvider = new IoSchedulerProvider(builder.appComponent);
    this.mainSchedulerProvider = new MainSchedulerProvider(builder.appComponent);
    this.fetchRiderInteractorProvider =
        DoubleCheck.provider(
            FetchRiderInteractor2_Factory.create(
                provideIdentityRepositoryProvider2,
                riderFetchedDataBusProvider,
                ioSchedulerProvider,
                mainSchedulerProvider));
    this.resetPasswordWithEmailInteractorProvider =
        DoubleCheck.provider(
            ResetPasswordWithEmailInteractor_Factory.create(
                provideIdentityRepositoryProvider2, ioSchedulerProvider, mainSchedulerProvider));
    this.resetPasswordWithPhoneInteractorProvider =
        DoubleCheck.provider(
            ResetPasswordWithPhoneInteractor_Factory.create(
                provideIdentityRepositoryProvider2, ioSchedulerProvider, mainSchedulerProvider));
    // Memoized, so every presenter from this component shares one PasswordStrengthInteractor.
    this.providePasswordInteractorProvider =
        DoubleCheck.provider(
            PasswordModule_ProvidePasswordInteractorFactory.create(builder.passwordModule));
    this.analyticsProvider = new AnalyticsProvider(builder.appComponent);
    // The tracker is memoized, so all presenters from this component report through one
    // SignUpTracker.
    this.signUpTrackerProvider =
        DoubleCheck.provider(SignUpTracker_Factory.create(analyticsProvider));
    // All three matchers come from the same MatcherModule instance and are each memoized
    // separately.
    this.provideEmailMatcherProvider =
        DoubleCheck.provider(MatcherModule_ProvideEmailMatcherFactory.create(builder.matcherModule));
    this.provideNameMatcherProvider =
        DoubleCheck.provider(MatcherModule_ProvideNameMatcherFactory.create(builder.matcherModule));
    this.providePhoneNumberMatcherProvider =
        DoubleCheck.provider(
            MatcherModule_ProvidePhoneNumberMatcherFactory.create(builder.matcherModule));
    // Left unmemoized and shared by the get and pop deep-link interactors built below.
    this.provideDeepLinkRepositoryProvider2 =
        DeepLinkModule_ProvideDeepLinkRepositoryFactory.create(builder.deepLinkModule);
    this.getDeepLinkingDataInteractorProvider =
        DoubleCheck.provider(
            GetDeepLinkingDataInteractor_Factory.create(
                provideDeepLinkRepositoryProvider2, ioSchedulerProvider, mainSchedulerProvider));
    // The rx.Scheduler providers, used only by the pop deep-link and promo code verification
    // interactors.
    this.ioSchedulerProvider2 = new RxIoSchedulerProvider(builder.appComponent);
    this.mainSchedulerProvider2 = new RxMainSchedulerProvider(builder.appComponent);
    this.popDeepLinkingDataInteractorProvider =
        DoubleCheck.provider(
            PopDeepLinkingDataInteractor_Factory.create(
                provideDeepLinkRepositoryProvider2, ioSchedulerProvider2, mainSchedulerProvider2));
    // The promo code repository factory is built inline and not kept in a field, since only this
    // interactor uses it.
    this.verifyPromoCodeInteractorProvider =
        DoubleCheck.provider(
            VerifyPromoCodeInteractor_Factory.create(
                PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory.create(
                    builder.promoCodeDataModule),
                ioSchedulerProvider2,
                mainSchedulerProvider2));
    // Its two inner interactors take rx.Scheduler providers, while this interactor itself receives
    // the io.reactivex ones.
    this.verifyPromoCodeFromDeepLinkInteractorProvider =
        DoubleCheck.provider(
            VerifyPromoCodeFromDeepLinkInteractor_Factory.create(
                popDeepLinkingDataInteractorProvider,
                verifyPromoCodeInteractorProvider,
                ioSchedulerProvider,
                mainSchedulerProvider));
  }

  /**
   * Delegates to injectSignUpActivity and discards the returned instance.
   */
  @Override
  public void inject(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  /**
   * Not memoized: each call returns a new SignUpPresenter with a new SignUpInteractor, whereas the
   * view state, reset-password, password-strength, tracker, matcher and deep-link interactors are
   * the shared memoized ones. Calling it twice therefore yields two presenters that share one view
   * state. The external tool manager, deep link interactor, config manager and user state manager
   * are read from appComponent and null-checked on every call.
   */
  @Override
  public SignUpPresenter getPresenter() {
    return new SignUpPresenter(
        viewStateProvider.get(),
        createSignUpInteractor(),
        resetPasswordWithEmailInteractorProvider.get(),
        resetPasswordWithPhoneInteractorProvider.get(),
        providePasswordInteractorProvider.get(),
        signUpTrackerProvider.get(),
        Preconditions.checkNotNull(appComponent.getExternalToolManager(),
            "Cannot return null from a non-@Nullable component method"),
        phoneHelperProvider.get(),
        provideEmailMatcherProvider.get(),
        provideNameMatcherProvider.get(),
        providePhoneNumberMatcherProvider.get(),
        Preconditions.checkNotNull(appComponent.getDeepLinkInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        getDeepLinkingDataInteractorProvider.get(),
        verifyPromoCodeFromDeepLinkInteractorProvider.get(),
        Preconditions.checkNotNull(appComponent.getConfigManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUserStateManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the view state first, then the presenter, then the app injector. Because
   * viewStateProvider is memoized, the view state set here is the same object handed to the
   * presenter built on the next line.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectViewState(instance, viewStateProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
    SignUpActivity_MembersInjector.injectAppInjector(instance,
        Preconditions.checkNotNull(appComponent.getAppInjector(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the AppComponent can be supplied; the seven module fields have no setters, so build
   * always default-constructs every one of them.
   */
  public static final class Builder {
    private AuthRepositoryModule authRepositoryModule;

    private AppComponent appComponent;

    private AdvertisingModule advertisingModule;

    private IdentityModule identityModule;

    private PasswordModule passwordModule;

    private MatcherModule matcherModule;

    private DeepLinkModule deepLinkModule;

    private PromoCodeDataModule promoCodeDataModule;

    private Builder() {
    }

    /**
     * Modules are defaulted first, then a missing AppComponent raises an IllegalStateException
     * naming the class, so calling build() on a fresh Builder without setAppComponent throws.
     */
    public SignUpComponent build() {
      if (authRepositoryModule == null) {
        this.authRepositoryModule = new AuthRepositoryModule();
      }
      if (advertisingModule == null) {
        this.advertisingModule = new AdvertisingModule();
      }
      if (identityModule == null) {
        this.identityModule = new IdentityModule();
      }
      if (passwordModule == null) {
        this.passwordModule = new PasswordModule();
      }
      if (matcherModule == null) {
        this.matcherModule = new MatcherModule();
      }
      if (deepLinkModule == null) {
        this.deepLinkModule = new DeepLinkModule();
      }
      if (promoCodeDataModule == null) {
        this.promoCodeDataModule = new PromoCodeDataModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpComponent(this);
    }

    /**
     * checkNotNull rejects a null argument at once with a NullPointerException, so the error shows
     * up at the call site rather than in build.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent for its Analytics again, with no caching of its own; a null
   * result throws a NullPointerException with the message below.
   */
  private static class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable"
          + " component method");
    }
  }

  /**
   * Feeds the memoized FetchRiderInteractor2; createSignUpInteractor reads the same bus directly
   * from appComponent instead of through this provider.
   */
  private static class RiderFetchedDataBusProvider
      implements Provider<RiderFetchedDataBus> {
    private final AppComponent appComponent;

    RiderFetchedDataBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RiderFetchedDataBus get() {
      return Preconditions.checkNotNull(appComponent.getRiderFetchedDataBus(), "Cannot return null from a "
          + "non-@Nullable component method");
    }
  }

  /**
   * Returns whatever getRxComputationScheduler gives on each call, null-checked, and is passed as
   * the first scheduler to the io.reactivex-based interactors.
   */
  private static class IoSchedulerProvider implements Provider<Scheduler> {
    private final AppComponent appComponent;

    IoSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(appComponent.getRxComputationScheduler(), "Cannot return null from a"
          + " non-@Nullable component method");
    }
  }

  /**
   * Reads getRxMainScheduler on each call; it is the second scheduler argument to the same
   * interactors.
   */
  private static class MainSchedulerProvider implements Provider<Scheduler> {
    private final AppComponent appComponent;

    MainSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(appComponent.getRxMainScheduler(), "Cannot return null from a "
          + "non-@Nullable component method");
    }
  }

  /**
   * Supplies getRxIoScheduler's rx.Scheduler on each call, checked for null.
   */
  private static class RxIoSchedulerProvider
      implements Provider<rx.Scheduler> {
    private final AppComponent appComponent;

    RxIoSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public rx.Scheduler get() {
      return Preconditions.checkNotNull(appComponent.getRxIoScheduler(), "Cannot return null from a non-@Nullable"
          + " component method");
    }
  }

  /**
   * Supplies the rx.Scheduler from getRxScheduler on each call, paired with RxIoSchedulerProvider
   * in the pop deep-link and promo code interactors.
   */
  private static class RxMainSchedulerProvider
      implements Provider<rx.Scheduler> {
    private final AppComponent appComponent;

    RxMainSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public rx.Scheduler get() {
      return Preconditions.checkNotNull(appComponent.getRxScheduler(), "Cannot return null from a "
          + "non-@Nullable component method");
    }
  }
}

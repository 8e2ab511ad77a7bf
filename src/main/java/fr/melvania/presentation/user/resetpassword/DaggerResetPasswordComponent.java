/*
 * Wires the reset-password screen. Builder collects an AppComponent and module instances, and
 * initialize builds the providers once. inject then fills a ResetPasswordActivity with the view
 * state and a presenter. Through DoubleCheck, the view state, interactor and email matcher are
 * each created at most once per component, so the activity and every presenter from getPresenter
 * share them. The two schedulers are read from the AppComponent on each resolution, and
 * getPresenter builds a new presenter on every call.
 */
package fr.melvania.presentation.user.resetpassword;

import com.melvania.core.swipr.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.AppComponent;
import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.common.matcher.MatcherModule;
import fr.melvania.domain.common.matcher.MatcherModule_ProvideEmailMatcherFactory;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.interactor.ResetPasswordWithEmailInteractor;
import fr.melvania.domain.identity.interactor.ResetPasswordWithEmailInteractor_Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  private Provider<ResetPasswordViewState> viewStateProvider;

  private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

  private fr_melvania_AppComponent_getIoScheduler ioScheduler;

  private fr_melvania_AppComponent_getMainScheduler mainScheduler;

  private Provider<ResetPasswordWithEmailInteractor> interactorProvider;

  private Provider<EmailMatcher> emailMatcherProvider;

  private DaggerResetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes the view state a single object per component, so injectMembers and
    // getPresenter hand out the same instance.
    this.viewStateProvider = DoubleCheck.provider(ResetPasswordViewState_Factory.getInstance());
    this.identityRepositoryFactory =
        IdentityModule_ProvideIdentityRepositoryFactory.create(builder.identityModule);
    this.ioScheduler = new fr_melvania_AppComponent_getIoScheduler(builder.appComponent);
    this.mainScheduler = new fr_melvania_AppComponent_getMainScheduler(builder.appComponent);
    // Order matters here. The repository factory and both scheduler providers must be assigned
    // before this line, since create receives them as arguments and would otherwise capture nulls.
    this.interactorProvider =
        DoubleCheck.provider(
            ResetPasswordWithEmailInteractor_Factory.create(
                identityRepositoryFactory, ioScheduler, mainScheduler));
    this.emailMatcherProvider =
        DoubleCheck.provider(MatcherModule_ProvideEmailMatcherFactory.create(builder.matcherModule));
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    injectMembers(activity);
  }

  @Override
  public ResetPasswordPresenter getPresenter() {
    return new ResetPasswordPresenter(
        viewStateProvider.get(),
        interactorProvider.get(),
        emailMatcherProvider.get());
  }

  private ResetPasswordActivity injectMembers(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectViewState(instance, viewStateProvider.get());
    // Calls getPresenter, so the injected presenter is a new one built on the shared view state,
    // interactor and matcher.
    BaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private IdentityModule identityModule;

    private MatcherModule matcherModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing modules are created with defaults, but a missing AppComponent is an error, because
     * the schedulers can only come from it.
     */
    public ResetPasswordComponent build() {
      if (identityModule == null) {
        this.identityModule = new IdentityModule();
      }
      if (matcherModule == null) {
        this.matcherModule = new MatcherModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPasswordComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so the check in build only catches a
      // setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class fr_melvania_AppComponent_getIoScheduler implements Provider<Scheduler> {
    private final AppComponent appComponent;

    fr_melvania_AppComponent_getIoScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      // Asks the AppComponent on every get, with no caching. A null scheduler throws with the
      // message below.
      return Preconditions.checkNotNull(appComponent.getRxComputationScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class fr_melvania_AppComponent_getMainScheduler implements Provider<Scheduler> {
    private final AppComponent appComponent;

    fr_melvania_AppComponent_getMainScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(appComponent.getRxMainScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

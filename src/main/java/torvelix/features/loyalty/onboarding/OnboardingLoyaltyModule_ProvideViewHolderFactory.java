/*
 * Builds an OnboardingLoyaltyViewHolder from a presenter, an interactor and a Scheduler by calling
 * OnboardingLoyaltyModule.createViewHolder. get() passes the stored providers to
 * provideFromProviders, which resolves them and calls proxyProvideViewHolder, where a null result
 * is rejected. Unlike the home view holder factory it takes no status-line builder, so the module
 * method has three inputs. The presenter and the interactor are resolved separately, so the view
 * holder gets the same interactor that went into the presenter only if the interactor provider
 * returns one shared object.
 */
package torvelix.features.loyalty.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyInteractor;
import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyPresenter;
import torvelix.features.loyalty.onboarding.presentation.OnboardingLoyaltyViewHolder;

public final class OnboardingLoyaltyModule_ProvideViewHolderFactory implements Factory<OnboardingLoyaltyViewHolder> {
  private final OnboardingLoyaltyModule module;

  /**
   * Presenter passed to createViewHolder; asked first on each get().
   */
  private final Provider<OnboardingLoyaltyPresenter> presenterProvider;

  private final Provider<OnboardingLoyaltyInteractor> interactorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OnboardingLoyaltyModule_ProvideViewHolderFactory(OnboardingLoyaltyModule module,
      Provider<OnboardingLoyaltyPresenter> presenterProvider,
      Provider<OnboardingLoyaltyInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OnboardingLoyaltyViewHolder get() {
    return provideFromProviders(module, presenterProvider, interactorProvider, schedulerProvider);
  }

  public static OnboardingLoyaltyModule_ProvideViewHolderFactory create(
      OnboardingLoyaltyModule module, Provider<OnboardingLoyaltyPresenter> presenterProvider,
      Provider<OnboardingLoyaltyInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new OnboardingLoyaltyModule_ProvideViewHolderFactory(module, presenterProvider, interactorProvider, schedulerProvider);
  }

  public static OnboardingLoyaltyViewHolder provideFromProviders(OnboardingLoyaltyModule module,
      Provider<OnboardingLoyaltyPresenter> presenterProvider,
      Provider<OnboardingLoyaltyInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments are evaluated left to right: presenter, interactor, then scheduler; a provider
    // that throws stops the later ones.
    return proxyProvideViewHolder(module, presenterProvider.get(), interactorProvider.get(), schedulerProvider.get());
  }

  public static OnboardingLoyaltyViewHolder proxyProvideViewHolder(
      OnboardingLoyaltyModule module, OnboardingLoyaltyPresenter presenter,
      OnboardingLoyaltyInteractor interactor, Scheduler scheduler) {
    // Throws NullPointerException with this message if createViewHolder returns null.
    return Preconditions.checkNotNull(module.createViewHolder(presenter, interactor, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an OnboardingLoyaltyInteractor from a LoyaltyRepository, a Scheduler, an
 * OnboardingLoyaltyTracker and an OnboardingLoyaltyCoordinator by calling
 * OnboardingLoyaltyModule.createInteractor. get() hands the stored providers to
 * provideFromProviders, which resolves them and calls proxyProvideOnboardingLoyaltyInteractor,
 * where a null result is rejected. The coordinator argument has the interface type that
 * OnboardingLoyaltyModule_ProvideCoordinatorFactory produces, and the tracker has the type made by
 * OnboardingLoyaltyModule_ProvideOnboardingTrackerFactory.
 */
package torvelix.features.loyalty.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.domain.LoyaltyRepository;
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyInteractor;
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyTracker;

public final class OnboardingLoyaltyModule_ProvideOnboardingLoyaltyInteractorFactory implements Factory<OnboardingLoyaltyInteractor> {
  private final OnboardingLoyaltyModule module;

  private final Provider<LoyaltyRepository> repositoryProvider;

  /**
   * Scheduler passed straight through to createInteractor; this factory does not choose or inspect
   * it.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnboardingLoyaltyTracker> trackerProvider;

  /**
   * Asked last on each get(), after repository, scheduler and tracker, because of the argument
   * order in provideFromProviders.
   */
  private final Provider<OnboardingLoyaltyCoordinator> coordinatorProvider;

  public OnboardingLoyaltyModule_ProvideOnboardingLoyaltyInteractorFactory(
      OnboardingLoyaltyModule module, Provider<LoyaltyRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider,
      Provider<OnboardingLoyaltyCoordinator> coordinatorProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackerProvider = trackerProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public OnboardingLoyaltyInteractor get() {
    return provideFromProviders(module, repositoryProvider, schedulerProvider, trackerProvider, coordinatorProvider);
  }

  public static OnboardingLoyaltyModule_ProvideOnboardingLoyaltyInteractorFactory create(
      OnboardingLoyaltyModule module, Provider<LoyaltyRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider,
      Provider<OnboardingLoyaltyCoordinator> coordinatorProvider) {
    return new OnboardingLoyaltyModule_ProvideOnboardingLoyaltyInteractorFactory(module, repositoryProvider, schedulerProvider, trackerProvider, coordinatorProvider);
  }

  public static OnboardingLoyaltyInteractor provideFromProviders(
      OnboardingLoyaltyModule module, Provider<LoyaltyRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<OnboardingLoyaltyTracker> trackerProvider,
      Provider<OnboardingLoyaltyCoordinator> coordinatorProvider) {
    // Each call resolves all four providers again; if one throws, the later ones are not asked and
    // no interactor is built.
    return proxyProvideOnboardingLoyaltyInteractor(module, repositoryProvider.get(), schedulerProvider.get(), trackerProvider.get(), coordinatorProvider.get());
  }

  public static OnboardingLoyaltyInteractor proxyProvideOnboardingLoyaltyInteractor(
      OnboardingLoyaltyModule module, LoyaltyRepository repository,
      Scheduler scheduler, OnboardingLoyaltyTracker tracker,
      OnboardingLoyaltyCoordinator coordinator) {
    // A null from createInteractor becomes a NullPointerException with this message rather than a
    // null binding.
    return Preconditions.checkNotNull(module.createInteractor(repository, scheduler, tracker, coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

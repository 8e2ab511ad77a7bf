/*
 * Produces the LoyaltyPerksInteractor from three dependencies: the home loyalty interactor, the
 * perks coordinator and the perks tracker. get() pulls one value from each provider in that fixed
 * order and forwards them to the module's createInteractor, whose result must not be null. The
 * static provideInteractor lets a caller that already holds the three objects skip the providers
 * entirely.
 */
package torvelix.features.loyalty.perks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor;
import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractor;
import torvelix.features.loyalty.perks.domain.LoyaltyPerksTracker;

public final class LoyaltyPerksModule_ProvideLoyaltyPerksInteractorFactory
    implements Factory<LoyaltyPerksInteractor> {
  private final LoyaltyPerksModule module;

  private final Provider<HomeLoyaltyInteractor> homeInteractorProvider;

  private final Provider<LoyaltyPerksCoordinator> coordinatorProvider;

  private final Provider<LoyaltyPerksTracker> trackerProvider;

  public LoyaltyPerksModule_ProvideLoyaltyPerksInteractorFactory(
      LoyaltyPerksModule module,
      Provider<HomeLoyaltyInteractor> homeInteractorProvider,
      Provider<LoyaltyPerksCoordinator> coordinatorProvider,
      Provider<LoyaltyPerksTracker> trackerProvider) {
    this.module = module;
    this.homeInteractorProvider = homeInteractorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static LoyaltyPerksModule_ProvideLoyaltyPerksInteractorFactory create(
      LoyaltyPerksModule module,
      Provider<HomeLoyaltyInteractor> homeInteractorProvider,
      Provider<LoyaltyPerksCoordinator> coordinatorProvider,
      Provider<LoyaltyPerksTracker> trackerProvider) {
    return new LoyaltyPerksModule_ProvideLoyaltyPerksInteractorFactory(module, homeInteractorProvider, coordinatorProvider, trackerProvider);
  }

  public static LoyaltyPerksInteractor provideFromProviders(
      LoyaltyPerksModule module,
      Provider<HomeLoyaltyInteractor> homeInteractorProvider,
      Provider<LoyaltyPerksCoordinator> coordinatorProvider,
      Provider<LoyaltyPerksTracker> trackerProvider) {
    // Providers are resolved left to right. If one of them throws, the providers to its right are
    // never invoked and createInteractor is not reached.
    return provideInteractor(module, homeInteractorProvider.get(), coordinatorProvider.get(), trackerProvider.get());
  }

  public static LoyaltyPerksInteractor provideInteractor(
      LoyaltyPerksModule module, HomeLoyaltyInteractor homeInteractor,
      LoyaltyPerksCoordinator coordinator, LoyaltyPerksTracker tracker) {
    // Only the module's return value is checked here; null arguments pass straight through to
    // createInteractor.
    return Preconditions.checkNotNull(module.createInteractor(homeInteractor, coordinator, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyPerksInteractor get() {
    // Delegates to the static path, so injection and direct calls build the interactor the same
    // way.
    return provideFromProviders(module, homeInteractorProvider, coordinatorProvider, trackerProvider);
  }
}

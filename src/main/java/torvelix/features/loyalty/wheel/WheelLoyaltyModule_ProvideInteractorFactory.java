/*
 * Assembles the wheel interactor from four dependencies: a home interactor, a loyalty repository,
 * the wheel coordinator and a tracker. get() and provideInstance resolve each provider once per
 * call, in that argument order, then call provideInteractor. That method passes them to the
 * module's createInteractor and throws a NullPointerException if it returns null. create() only
 * wires the providers; nothing is built until get() is called.
 */
package torvelix.features.loyalty.wheel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.domain.LoyaltyRepository;
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor;
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyInteractor;
import torvelix.features.loyalty.wheel.domain.WheelLoyaltyTracker;

public final class WheelLoyaltyModule_ProvideInteractorFactory implements Factory<WheelLoyaltyInteractor> {
  private final WheelLoyaltyModule module;

  private final Provider<HomeLoyaltyInteractor> homeInteractorProvider;

  private final Provider<LoyaltyRepository> repositoryProvider;

  private final Provider<WheelLoyaltyCoordinator> coordinatorProvider;

  private final Provider<WheelLoyaltyTracker> trackerProvider;

  public WheelLoyaltyModule_ProvideInteractorFactory(WheelLoyaltyModule module, Provider<HomeLoyaltyInteractor> homeInteractorProvider, Provider<LoyaltyRepository> repositoryProvider, Provider<WheelLoyaltyCoordinator> coordinatorProvider, Provider<WheelLoyaltyTracker> trackerProvider) {
    this.module = module;
    this.homeInteractorProvider = homeInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WheelLoyaltyInteractor get() {
    // Java evaluates arguments left to right, so any work done to build the home interactor
    // happens before the repository, coordinator and tracker are fetched.
    return provideInteractor(module, homeInteractorProvider.get(), repositoryProvider.get(), coordinatorProvider.get(), trackerProvider.get());
  }

  /**
   * Gives the same result as get() without needing a factory instance; the caller supplies the
   * providers directly.
   */
  public static WheelLoyaltyInteractor provideInstance(WheelLoyaltyModule module, Provider<HomeLoyaltyInteractor> homeInteractorProvider, Provider<LoyaltyRepository> repositoryProvider, Provider<WheelLoyaltyCoordinator> coordinatorProvider, Provider<WheelLoyaltyTracker> trackerProvider) {
    return provideInteractor(module, homeInteractorProvider.get(), repositoryProvider.get(), coordinatorProvider.get(), trackerProvider.get());
  }

  public static WheelLoyaltyInteractor provideInteractor(WheelLoyaltyModule instance, HomeLoyaltyInteractor homeInteractor, LoyaltyRepository repository, WheelLoyaltyCoordinator coordinator, WheelLoyaltyTracker tracker) {
    return Preconditions.checkNotNull(instance.createInteractor(homeInteractor, repository, coordinator, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; it keeps the given providers and does not resolve them.
   */
  public static WheelLoyaltyModule_ProvideInteractorFactory create(WheelLoyaltyModule module, Provider<HomeLoyaltyInteractor> homeInteractorProvider, Provider<LoyaltyRepository> repositoryProvider, Provider<WheelLoyaltyCoordinator> coordinatorProvider, Provider<WheelLoyaltyTracker> trackerProvider) {
    return new WheelLoyaltyModule_ProvideInteractorFactory(module, homeInteractorProvider, repositoryProvider, coordinatorProvider, trackerProvider);
  }
}

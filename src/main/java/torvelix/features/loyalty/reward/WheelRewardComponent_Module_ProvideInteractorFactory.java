/*
 * Creates the WheelRewardInteractor from a WheelRewardCoordinator and a WheelRewardTracker, both
 * read from providers and passed to the nested Module's createInteractor. get() delegates to
 * provideFromProviders, which resolves the coordinator before the tracker. That in turn calls
 * provideInteractor, which owns the null check. Callers already holding both objects can use
 * provideInteractor directly and skip the providers.
 */
package torvelix.features.loyalty.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.reward.domain.WheelRewardInteractor;
import torvelix.features.loyalty.reward.domain.WheelRewardTracker;

public final class WheelRewardComponent_Module_ProvideInteractorFactory
    implements Factory<WheelRewardInteractor> {
  private final WheelRewardComponent.Module module;

  /**
   * Typed as the coordinator interface, not the implementation.
   */
  private final Provider<WheelRewardCoordinator> coordinatorProvider;

  private final Provider<WheelRewardTracker> trackerProvider;

  public WheelRewardComponent_Module_ProvideInteractorFactory(
      WheelRewardComponent.Module module,
      Provider<WheelRewardCoordinator> coordinatorProvider,
      Provider<WheelRewardTracker> trackerProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static WheelRewardComponent_Module_ProvideInteractorFactory create(
      WheelRewardComponent.Module module,
      Provider<WheelRewardCoordinator> coordinatorProvider,
      Provider<WheelRewardTracker> trackerProvider) {
    return new WheelRewardComponent_Module_ProvideInteractorFactory(module, coordinatorProvider, trackerProvider);
  }

  public static WheelRewardInteractor provideFromProviders(
      WheelRewardComponent.Module module,
      Provider<WheelRewardCoordinator> coordinatorProvider,
      Provider<WheelRewardTracker> trackerProvider) {
    // The coordinator is read first and the tracker second. If the coordinator provider throws,
    // the tracker provider is never called.
    return provideInteractor(module, coordinatorProvider.get(), trackerProvider.get());
  }

  public static WheelRewardInteractor provideInteractor(
      WheelRewardComponent.Module module, WheelRewardCoordinator coordinator,
      WheelRewardTracker tracker) {
    // A null interactor from the module throws a NullPointerException with this message. Null
    // inputs are not checked here.
    return Preconditions.checkNotNull(module.createInteractor(coordinator, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WheelRewardInteractor get() {
    return provideFromProviders(module, coordinatorProvider, trackerProvider);
  }
}

/*
 * Builds a CoinsDetailsInteractor from a Scheduler, a CoinsDetailsCoordinator and a
 * CoinsDetailsTracker. The constructor stores four references, and get() feeds them to
 * provideFromProviders. That method resolves each provider and hands the plain values to
 * provideFromInstances, where the module creates the interactor and a null result is rejected. The
 * static create method and the two static provide methods let callers run the same logic with or
 * without a factory object. No result is cached between calls.
 */
package torvelix.features.loyalty.coins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.coins.domain.CoinsDetailsInteractor;
import torvelix.features.loyalty.coins.domain.CoinsDetailsTracker;

public final class CoinsDetailsComponent_Module_ProvideInteractorFactory implements Factory<CoinsDetailsInteractor> {
  private final CoinsDetailsComponent.Module module;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<CoinsDetailsCoordinator> coordinatorProvider;
  private final Provider<CoinsDetailsTracker> trackerProvider;

  public CoinsDetailsComponent_Module_ProvideInteractorFactory(CoinsDetailsComponent.Module module,
    Provider<Scheduler> schedulerProvider, Provider<CoinsDetailsCoordinator> coordinatorProvider,
    Provider<CoinsDetailsTracker> trackerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CoinsDetailsComponent_Module_ProvideInteractorFactory create(
    CoinsDetailsComponent.Module module, Provider<Scheduler> schedulerProvider, Provider<CoinsDetailsCoordinator> coordinatorProvider,
    Provider<CoinsDetailsTracker> trackerProvider) {
    return new CoinsDetailsComponent_Module_ProvideInteractorFactory(module, schedulerProvider, coordinatorProvider, trackerProvider);
  }

  public static CoinsDetailsInteractor provideFromProviders(CoinsDetailsComponent.Module module,
    Provider<Scheduler> schedulerProvider, Provider<CoinsDetailsCoordinator> coordinatorProvider,
    Provider<CoinsDetailsTracker> trackerProvider) {
    // Java evaluates arguments left to right, so the scheduler, coordinator and tracker providers
    // are called in that order, each once per call. An exception from one provider means the later
    // ones are never asked.
    return provideFromInstances(module, schedulerProvider.get(), coordinatorProvider.get(), trackerProvider.get());
  }

  public static CoinsDetailsInteractor provideFromInstances(CoinsDetailsComponent.Module module,
    Scheduler scheduler, CoinsDetailsCoordinator coordinator, CoinsDetailsTracker tracker) {
    CoinsDetailsInteractor result = module.provideInteractor(scheduler, coordinator, tracker);
    // Throws a NullPointerException with this message if provideInteractor returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public CoinsDetailsInteractor get() {
    return provideFromProviders(module, schedulerProvider, coordinatorProvider, trackerProvider);
  }
}

/*
 * Assembles a DriverMatchInteractor from an OrderRepository, a Scheduler and a DriverMatchTracker
 * taken from their providers, plus a provider of PinMarkerComponent builders. get forwards the
 * stored providers to provideInstance, which resolves three of them and hands everything to the
 * module's newInteractor; the proxy then null-checks the result. The builder provider is passed
 * through unresolved, so when and how often a builder is requested is left to the interactor.
 */
package fr.melvania.feature.driver_match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.OrderRepository;
import fr.melvania.feature.driver_match.DriverMatchComponent.Module;
import fr.melvania.presentation.home.map.PinMarkerComponent;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DriverMatchComponent_Module_ProvideDriverMatchInteractorFactory
    implements Factory<DriverMatchInteractor> {
  private final Module module;

  private final Provider<OrderRepository> repositoryProvider;

  /**
   * Kept as a Provider and never called in this class; it reaches the interactor as is.
   */
  private final Provider<PinMarkerComponent.Builder> pinMarkerBuilderProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DriverMatchTracker> trackerProvider;

  public DriverMatchComponent_Module_ProvideDriverMatchInteractorFactory(
      Module module,
      Provider<OrderRepository> repositoryProvider,
      Provider<PinMarkerComponent.Builder> pinMarkerBuilderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DriverMatchTracker> trackerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.pinMarkerBuilderProvider = pinMarkerBuilderProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DriverMatchInteractor get() {
    return provideInstance(
        module, repositoryProvider, pinMarkerBuilderProvider, schedulerProvider, trackerProvider);
  }

  public static DriverMatchInteractor provideInstance(
      Module module,
      Provider<OrderRepository> repositoryProvider,
      Provider<PinMarkerComponent.Builder> pinMarkerBuilderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DriverMatchTracker> trackerProvider) {
    // Resolves the repository, scheduler and tracker in that order before the module call; a
    // failure in any of these lookups stops construction before newInteractor runs.
    return proxyProvideDriverMatchInteractor(
        module,
        repositoryProvider.get(),
        pinMarkerBuilderProvider,
        schedulerProvider.get(),
        trackerProvider.get());
  }

  public static DriverMatchInteractor proxyProvideDriverMatchInteractor(
      Module instance,
      OrderRepository repository,
      Provider<PinMarkerComponent.Builder> pinMarkerBuilderProvider,
      Scheduler scheduler,
      DriverMatchTracker tracker) {
    // Rejects a null interactor from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.newInteractor(repository, pinMarkerBuilderProvider, scheduler, tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverMatchComponent_Module_ProvideDriverMatchInteractorFactory create(
      Module module,
      Provider<OrderRepository> repositoryProvider,
      Provider<PinMarkerComponent.Builder> pinMarkerBuilderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DriverMatchTracker> trackerProvider) {
    return new DriverMatchComponent_Module_ProvideDriverMatchInteractorFactory(
        module, repositoryProvider, pinMarkerBuilderProvider, schedulerProvider, trackerProvider);
  }
}

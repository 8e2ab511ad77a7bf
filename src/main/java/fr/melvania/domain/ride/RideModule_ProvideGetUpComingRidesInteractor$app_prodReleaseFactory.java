/*
 * Dagger Factory for GetUpComingRidesInteractor that delegates to
 * RideModule.createUpComingRidesInteractor. get() passes the module and four providers to
 * provideInstance, which resolves them and calls proxyProvideGetUpComingRidesInteractor with, in
 * order, the repository, the rider fetched data bus, the subscribe scheduler and the observe
 * scheduler. The module's result is returned only when non-null. Nothing is cached, so each get()
 * invokes the module method again.
 */
package fr.melvania.domain.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.ride.interactor.GetUpComingRidesInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory implements Factory<GetUpComingRidesInteractor> {
  private final RideModule module;

  private final Provider<RideRepository> repositoryProvider;

  /**
   * Provides the rider fetched data bus, the one dependency besides the repository and schedulers.
   */
  private final Provider<RiderFetchedDataBus> busProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Keeps references only; no provider is resolved until get().
   */
  public RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory(RideModule module,
      Provider<RideRepository> repositoryProvider, Provider<RiderFetchedDataBus> busProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetUpComingRidesInteractor get() {
    return provideInstance(module, repositoryProvider, busProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory create(
      RideModule module, Provider<RideRepository> repositoryProvider,
      Provider<RiderFetchedDataBus> busProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory(module, repositoryProvider, busProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static GetUpComingRidesInteractor provideInstance(RideModule module,
      Provider<RideRepository> repositoryProvider, Provider<RiderFetchedDataBus> busProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Every provider is queried on each call, so any reuse of the bus or repository is decided by
    // those providers, not by this factory.
    return proxyProvideGetUpComingRidesInteractor(module, repositoryProvider.get(), busProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetUpComingRidesInteractor proxyProvideGetUpComingRidesInteractor(RideModule instance,
      RideRepository repository, RiderFetchedDataBus riderFetchedDataBus,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // The module method here is named createUpComingRidesInteractor; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createUpComingRidesInteractor(repository, riderFetchedDataBus, subscribeScheduler, observeScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

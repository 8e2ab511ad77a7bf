/*
 * Dagger Factory for CancelRideInteractor that delegates construction to
 * RideModule.createCancelRideInteractor. get() passes the module and five providers to
 * provideInstance, which resolves each provider and hands the values to
 * proxyProvideCancelRideInteractor. The module method receives them in this order: repository,
 * rider fetched data bus, user state manager, subscribe scheduler, observe scheduler. Its result
 * is returned only if non-null; otherwise checkNotNull throws. Nothing is cached, so each get()
 * calls the module method again.
 */
package fr.melvania.domain.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.ride.interactor.CancelRideInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory implements Factory<CancelRideInteractor> {
  private final RideModule module;

  private final Provider<RideRepository> repositoryProvider;

  private final Provider<RiderFetchedDataBus> busProvider;

  private final Provider<UserStateManager> managerProvider;

  /**
   * The subscribe and observe schedulers share the RxJava 2 Scheduler type, so only argument
   * position tells them apart.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Stores references only; no provider is resolved at construction.
   */
  public RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory(RideModule module,
      Provider<RideRepository> repositoryProvider, Provider<RiderFetchedDataBus> busProvider,
      Provider<UserStateManager> managerProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
    this.managerProvider = managerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public CancelRideInteractor get() {
    return provideInstance(module, repositoryProvider, busProvider, managerProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory create(
      RideModule module, Provider<RideRepository> repositoryProvider,
      Provider<RiderFetchedDataBus> busProvider, Provider<UserStateManager> managerProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory(module, repositoryProvider, busProvider, managerProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static CancelRideInteractor provideInstance(RideModule module,
      Provider<RideRepository> repositoryProvider, Provider<RiderFetchedDataBus> busProvider,
      Provider<UserStateManager> managerProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Every provider is queried on each call, so any sharing of the repository, bus or manager
    // depends on how those providers are bound.
    return proxyProvideCancelRideInteractor(module, repositoryProvider.get(), busProvider.get(), managerProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static CancelRideInteractor proxyProvideCancelRideInteractor(RideModule instance,
      RideRepository repository, RiderFetchedDataBus riderFetchedDataBus,
      UserStateManager userStateManager, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    // A null from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.createCancelRideInteractor(repository, riderFetchedDataBus, userStateManager, subscribeScheduler, observeScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for FetchRiderInteractor2. It stores providers for the repository, the data bus
 * and two RxJava 2 schedulers, and each get() resolves all four and builds a new interactor.
 */
package fr.melvania.domain.identity.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FetchRiderInteractor2_Factory
    implements Factory<FetchRiderInteractor2> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  /**
   * Holds a Provider despite the name, and is resolved on each get() like the other fields.
   */
  private final Provider<Scheduler> subscribeScheduler;

  private final Provider<Scheduler> observeScheduler;

  public FetchRiderInteractor2_Factory(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
  }

  @Override
  public FetchRiderInteractor2 get() {
    // Each get() returns a new instance whose riderId is still null, so callers must call
    // setRiderId on it.
    return newInstance(identityRepositoryProvider, riderFetchedDataBusProvider, subscribeScheduler, observeScheduler);
  }

  public static FetchRiderInteractor2_Factory create(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    return new FetchRiderInteractor2_Factory(identityRepositoryProvider, riderFetchedDataBusProvider, subscribeScheduler, observeScheduler);
  }

  /**
   * Unlike newInstance in AutoLoginInteractor_Factory, this one takes providers rather than
   * resolved values and calls get() on each, in constructor order.
   */
  public static FetchRiderInteractor2 newInstance(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    return new FetchRiderInteractor2(identityRepositoryProvider.get(), riderFetchedDataBusProvider.get(), subscribeScheduler.get(), observeScheduler.get());
  }
}

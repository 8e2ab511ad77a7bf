/*
 * Dagger factory for the RxJava 1 FetchRiderInteractor. It keeps providers for the repository, the
 * data bus and two rx.Scheduler instances, and each get() resolves them and builds a new
 * interactor.
 */
package fr.melvania.domain.identity.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;

import javax.inject.Provider;

import rx.Scheduler;

public final class FetchRiderInteractor_Factory
    implements Factory<FetchRiderInteractor> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  /**
   * An rx.Scheduler provider rather than the io.reactivex one in FetchRiderInteractor2_Factory, so
   * the two factories need different scheduler bindings.
   */
  private final Provider<Scheduler> subscribeScheduler;

  private final Provider<Scheduler> observeScheduler;

  public FetchRiderInteractor_Factory(Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
  }

  @Override
  public FetchRiderInteractor get() {
    // The new interactor starts with riderId null and forceRefresh false; AutoLoginInteractor sets
    // both before it builds the observable.
    return newInstance(identityRepositoryProvider, riderFetchedDataBusProvider, subscribeScheduler, observeScheduler);
  }

  public static FetchRiderInteractor_Factory create(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    return new FetchRiderInteractor_Factory(identityRepositoryProvider, riderFetchedDataBusProvider, subscribeScheduler, observeScheduler);
  }

  public static FetchRiderInteractor newInstance(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    // Each provider is resolved once per call, in constructor order, and a provider that throws
    // stops construction.
    return new FetchRiderInteractor(identityRepositoryProvider.get(), riderFetchedDataBusProvider.get(), subscribeScheduler.get(), observeScheduler.get());
  }
}

/*
 * Dagger factory for AutoLoginInteractor. It keeps one Provider per constructor argument, and
 * get() resolves each of them again and passes the results, in constructor order, to a new
 * interactor. create wraps a set of providers in a factory, while newInstance builds an interactor
 * from values already resolved.
 */
package fr.melvania.domain.identity.interactor;

import dagger.internal.Factory;

import fr.melvania.AppInjector;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.login.AuthRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AutoLoginInteractor_Factory
    implements Factory<AutoLoginInteractor> {
  private final Provider<AppInjector> appInjectorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FetchRiderInteractor> fetchRiderInteractorProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  private final Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider;

  /**
   * Holds a Provider despite the name, like the other fields, and is resolved on each get().
   */
  private final Provider<Scheduler> subscribeScheduler;

  private final Provider<Scheduler> observeScheduler;

  /**
   * Only stores the providers, so no dependency is resolved until get() is called.
   */
  public AutoLoginInteractor_Factory(Provider<AppInjector> appInjectorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FetchRiderInteractor> fetchRiderInteractorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    this.appInjectorProvider = appInjectorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fetchRiderInteractorProvider = fetchRiderInteractorProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.fetchFavoritesInteractorProvider = fetchFavoritesInteractorProvider;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
  }

  @Override
  public AutoLoginInteractor get() {
    // Every get() yields a new AutoLoginInteractor, so a forceRefresh set on one instance is not
    // seen by the next one.
    return provideInstance(appInjectorProvider, authRepositoryProvider, locationManagerProvider, fetchRiderInteractorProvider, userStateManagerProvider, fetchFavoritesInteractorProvider, subscribeScheduler, observeScheduler);
  }

  public static AutoLoginInteractor_Factory create(Provider<AppInjector> appInjectorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FetchRiderInteractor> fetchRiderInteractorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    // Static equivalent of the constructor; the providers are stored without being called.
    return new AutoLoginInteractor_Factory(appInjectorProvider, authRepositoryProvider, locationManagerProvider, fetchRiderInteractorProvider, userStateManagerProvider, fetchFavoritesInteractorProvider, subscribeScheduler, observeScheduler);
  }

  /**
   * Takes resolved values rather than providers, for callers that already hold the dependencies.
   * UserStateManager comes before FetchFavoritesInteractor here, matching the constructor rather
   * than the field order.
   */
  public static AutoLoginInteractor newInstance(AppInjector appInjector,
      AuthRepository authRepository, LocationManager locationManager,
      FetchRiderInteractor fetchRiderInteractor, UserStateManager userStateManager,
      FetchFavoritesInteractor fetchFavoritesInteractor, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new AutoLoginInteractor(appInjector, authRepository, locationManager, fetchRiderInteractor, userStateManager, fetchFavoritesInteractor, subscribeScheduler, observeScheduler);
  }

  public static AutoLoginInteractor provideInstance(Provider<AppInjector> appInjectorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FetchRiderInteractor> fetchRiderInteractorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler) {
    // Each provider is called once per interactor, left to right; a provider that throws stops
    // construction before any interactor exists.
    return new AutoLoginInteractor(appInjectorProvider.get(), authRepositoryProvider.get(), locationManagerProvider.get(), fetchRiderInteractorProvider.get(), userStateManagerProvider.get(), fetchFavoritesInteractorProvider.get(), subscribeScheduler.get(), observeScheduler.get());
  }
}

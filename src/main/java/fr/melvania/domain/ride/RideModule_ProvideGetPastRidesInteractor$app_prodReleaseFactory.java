/*
 * Dagger Factory for GetPastRidesInteractor, built by RideModule.createPastRidesInteractor from a
 * ride repository and two RxJava 2 schedulers. get() forwards the module and providers to
 * provideInstance, which asks each provider for its value and passes the values to
 * proxyProvideGetPastRidesInteractor. That method calls the module and throws if it returns null.
 * Each get() calls the module method afresh.
 */
package fr.melvania.domain.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.ride.interactor.GetPastRidesInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory implements Factory<GetPastRidesInteractor> {
  private final RideModule module;

  private final Provider<RideRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Stores the module and providers without resolving anything.
   */
  public RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory(RideModule module,
      Provider<RideRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetPastRidesInteractor get() {
    return provideInstance(module, repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory create(
      RideModule module, Provider<RideRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory(module, repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static GetPastRidesInteractor provideInstance(RideModule module,
      Provider<RideRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Schedulers are passed subscribe first, observe second; both have the same type, so order
    // alone keeps them apart.
    return proxyProvideGetPastRidesInteractor(module, repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetPastRidesInteractor proxyProvideGetPastRidesInteractor(RideModule instance,
      RideRepository repository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // The module method here is named createPastRidesInteractor; a null result ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createPastRidesInteractor(repository, subscribeScheduler, observeScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

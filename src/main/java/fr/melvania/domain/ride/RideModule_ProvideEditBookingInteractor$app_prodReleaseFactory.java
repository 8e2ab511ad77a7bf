/*
 * Dagger Factory for EditBookingInteractor that calls RideModule.createEditBookingInteractor with
 * a ride repository and two RxJava 2 schedulers. get() sends the stored module and providers
 * through provideInstance, which resolves each provider, then through
 * proxyProvideEditBookingInteractor, which calls the module and rejects a null result. No instance
 * is kept, so each get() runs the module method again.
 */
package fr.melvania.domain.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.ride.interactor.EditBookingInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory implements Factory<EditBookingInteractor> {
  private final RideModule module;

  private final Provider<RideRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Only keeps references; providers are not queried here.
   */
  public RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory(RideModule module,
      Provider<RideRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public EditBookingInteractor get() {
    return provideInstance(module, repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory create(
      RideModule module, Provider<RideRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory(module, repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static EditBookingInteractor provideInstance(RideModule module,
      Provider<RideRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Resolution happens on every call, in the order repository, subscribe scheduler, observe
    // scheduler, matching the module method's parameters.
    return proxyProvideEditBookingInteractor(module, repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static EditBookingInteractor proxyProvideEditBookingInteractor(RideModule instance,
      RideRepository rideRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createEditBookingInteractor(rideRepository, subscribeScheduler, observeScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

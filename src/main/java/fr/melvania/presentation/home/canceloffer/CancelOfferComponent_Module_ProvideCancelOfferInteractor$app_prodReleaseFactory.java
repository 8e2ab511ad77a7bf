/*
 * Builds a CancelOfferInteractor by handing a RideRepository and an RxJava Scheduler to the
 * module's createInteractor(). The module is fixed at construction, while the repository and
 * scheduler providers are read on each get(), in that order, inside provideCancelOfferInteractor.
 * proxyProvideCancelOfferInteractor takes already-resolved values, so a caller holding the objects
 * directly can skip the providers.
 */
package fr.melvania.presentation.home.canceloffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.userstate.interactor.CancelOfferInteractor;
import fr.melvania.domain.ride.RideRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CancelOfferComponent_Module_ProvideCancelOfferInteractor$app_prodReleaseFactory implements Factory<CancelOfferInteractor> {
  private final CancelOfferComponent.Module module;

  private final Provider<RideRepository> rideRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CancelOfferComponent_Module_ProvideCancelOfferInteractor$app_prodReleaseFactory(
      CancelOfferComponent.Module module, Provider<RideRepository> rideRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CancelOfferInteractor get() {
    return provideCancelOfferInteractor(module, rideRepositoryProvider, schedulerProvider);
  }

  public static CancelOfferComponent_Module_ProvideCancelOfferInteractor$app_prodReleaseFactory create(
      CancelOfferComponent.Module module, Provider<RideRepository> rideRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CancelOfferComponent_Module_ProvideCancelOfferInteractor$app_prodReleaseFactory(module, rideRepositoryProvider, schedulerProvider);
  }

  public static CancelOfferInteractor provideCancelOfferInteractor(
      CancelOfferComponent.Module instance, Provider<RideRepository> rideRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Both providers are queried before createInteractor runs; if rideRepositoryProvider throws,
    // the scheduler is never requested.
    return proxyProvideCancelOfferInteractor(instance, rideRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CancelOfferInteractor proxyProvideCancelOfferInteractor(
      CancelOfferComponent.Module instance, RideRepository rideRepository, Scheduler scheduler) {
    // The module decides whether createInteractor returns a new or reused interactor; this factory
    // only refuses a null result, throwing NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.createInteractor(rideRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

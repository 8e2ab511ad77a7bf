/*
 * Supplies a GatherRideReceiptInteractor for the past ride detail screen by collecting five
 * dependencies and passing them to the module. get() hands the module and all five providers to
 * the static provideInteractor. That method resolves each provider once and forwards the values to
 * provideInteractorChecked. There the module's provideGatherRideReceiptInteractor$app_prodRelease
 * builds the interactor, and a null result is rejected. The two Scheduler providers are separate
 * fields that must keep their positions: both have the same type, so swapping them would still
 * compile but would hand each scheduler to the wrong parameter.
 */
package fr.melvania.feature.history.home.past.detail.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.ride.model.Ride;
import fr.melvania.feature.history.home.common.domain.GatherRideReceiptInteractor;
import fr.melvania.feature.history.home.common.domain.RideHistoryRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PastDetailComponent_Module_ProvideGatherRideReceiptInteractor$app_prodReleaseFactory implements Factory<GatherRideReceiptInteractor> {
  private final PastDetailComponent.Module module;

  private final Provider<RideHistoryRepository> repositoryProvider;

  private final Provider<RiderFetchedDataBus> busProvider;

  private final Provider<Ride> rideProvider;

  /**
   * Its value goes to the module as the fourth argument, ahead of the value from
   * secondSchedulerProvider.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  /**
   * Its value goes to the module as the fifth and last argument.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  public PastDetailComponent_Module_ProvideGatherRideReceiptInteractor$app_prodReleaseFactory(
      PastDetailComponent.Module module, Provider<RideHistoryRepository> repositoryProvider,
      Provider<RiderFetchedDataBus> busProvider, Provider<Ride> rideProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
    this.rideProvider = rideProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GatherRideReceiptInteractor get() {
    // Passes the providers themselves, not their values, so nothing is resolved until
    // provideInteractor runs.
    return provideInteractor(module, repositoryProvider, busProvider, rideProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  public static PastDetailComponent_Module_ProvideGatherRideReceiptInteractor$app_prodReleaseFactory create(
      PastDetailComponent.Module module, Provider<RideHistoryRepository> repositoryProvider,
      Provider<RiderFetchedDataBus> busProvider, Provider<Ride> rideProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new PastDetailComponent_Module_ProvideGatherRideReceiptInteractor$app_prodReleaseFactory(module, repositoryProvider, busProvider, rideProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  public static GatherRideReceiptInteractor provideInteractor(PastDetailComponent.Module instance,
      Provider<RideHistoryRepository> repositoryProvider, Provider<RiderFetchedDataBus> busProvider,
      Provider<Ride> rideProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    // Providers are read left to right: repository, bus, ride, first scheduler, second scheduler.
    // If one get() throws, the providers after it are not read and the module is not called.
    return provideInteractorChecked(instance, repositoryProvider.get(), busProvider.get(), rideProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GatherRideReceiptInteractor provideInteractorChecked(PastDetailComponent.Module instance,
      RideHistoryRepository repository, RiderFetchedDataBus bus, Ride ride, Scheduler firstScheduler,
      Scheduler secondScheduler) {
    // The module receives the values in the same order in which they were resolved above.
    GatherRideReceiptInteractor interactor = instance.provideGatherRideReceiptInteractor$app_prodRelease(repository, bus, ride, firstScheduler, secondScheduler);
    // A null interactor from the module throws a NullPointerException carrying this message.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}

/*
 * Produces a GetRidePriceDetailInteractor for Dagger by calling providePriceDetailInteractor on a
 * RideDetailComponent.Module. Calls flow from get() to provideFromProviders, which unwraps the
 * config manager, ride repository, ride and two scheduler providers. provideInstance then hands
 * those concrete values to the module. Unlike most other module-backed factories here, it returns
 * the module's result without wrapping it in Preconditions.checkNotNull.
 */
package fr.melvania.feature.history.home.past.detail;

import dagger.internal.Factory;

import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.ride.RideRepository;
import fr.melvania.domain.ride.interactor.GetRidePriceDetailInteractor;
import fr.melvania.domain.ride.model.Ride;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideDetailComponent_Module_ProvideGetRidePriceDetailInteractorFactory implements Factory<GetRidePriceDetailInteractor> {
  private final RideDetailComponent.Module module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<RideRepository> rideRepositoryProvider;

  private final Provider<Ride> rideProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The two Scheduler providers are told apart only by position. Swapping them in create() or the
   * constructor swaps which scheduler lands in which module parameter.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  public RideDetailComponent_Module_ProvideGetRidePriceDetailInteractorFactory(
      RideDetailComponent.Module module, Provider<ConfigManager> configManagerProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Ride> rideProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.rideProvider = rideProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetRidePriceDetailInteractor get() {
    return provideFromProviders(module, configManagerProvider, rideRepositoryProvider, rideProvider, schedulerProvider, secondSchedulerProvider);
  }

  public static RideDetailComponent_Module_ProvideGetRidePriceDetailInteractorFactory create(
      RideDetailComponent.Module module, Provider<ConfigManager> configManagerProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Ride> rideProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new RideDetailComponent_Module_ProvideGetRidePriceDetailInteractorFactory(module, configManagerProvider, rideRepositoryProvider, rideProvider, schedulerProvider, secondSchedulerProvider);
  }

  public static GetRidePriceDetailInteractor provideFromProviders(
      RideDetailComponent.Module module, Provider<ConfigManager> configManagerProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Ride> rideProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    // Each provider's get() runs on every call, in the order config manager, repository, ride,
    // first scheduler, second scheduler. The interactor therefore receives whatever each provider
    // returns at that moment.
    return provideInstance(module, configManagerProvider.get(), rideRepositoryProvider.get(), rideProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetRidePriceDetailInteractor provideInstance(RideDetailComponent.Module module,
      ConfigManager configManager, RideRepository rideRepository, Ride ride, Scheduler scheduler,
      Scheduler secondScheduler) {
    // The module result is returned as is, with no null check.
    return module.providePriceDetailInteractor(configManager, rideRepository, ride, scheduler, secondScheduler);
  }
}

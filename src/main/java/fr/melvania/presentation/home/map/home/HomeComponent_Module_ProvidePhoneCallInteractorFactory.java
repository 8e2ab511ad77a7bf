/*
 * Produces a PhoneCallInteractor through the HomeComponent module from a UserInteractor, a
 * RideRepository and a Scheduler. get() passes the stored providers to provideFromProviders, which
 * resolves each one and forwards the values to provideChecked. There the module builds the
 * interactor, and a null result throws NullPointerException. The result is not cached, so each
 * get() resolves all three and calls the module again. The produced type is the only input of the
 * HomeInteractor factory in this package.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvidePhoneCallInteractorFactory implements Factory<PhoneCallInteractor> {
  private final HomeComponent.Module module;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RideRepository> rideRepositoryProvider;

  /**
   * Which Scheduler this provider yields is settled by the component's binding, not here. The
   * AppRatingInteractor factory also takes a Provider of Scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  public HomeComponent_Module_ProvidePhoneCallInteractorFactory(HomeComponent.Module module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static HomeComponent_Module_ProvidePhoneCallInteractorFactory create(
      HomeComponent.Module module, Provider<UserInteractor> userInteractorProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new HomeComponent_Module_ProvidePhoneCallInteractorFactory(module, userInteractorProvider, rideRepositoryProvider, schedulerProvider);
  }

  public static PhoneCallInteractor provideFromProviders(HomeComponent.Module module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    // Providers are queried left to right, starting with the user interactor, so a failure in any
    // of them stops the call before the module runs.
    return provideChecked(module, userInteractorProvider.get(), rideRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PhoneCallInteractor provideChecked(HomeComponent.Module module,
      UserInteractor userInteractor, RideRepository rideRepository, Scheduler scheduler) {
    PhoneCallInteractor providePhoneCallInteractor = module.providePhoneCallInteractor(userInteractor, rideRepository, scheduler);
    Preconditions.checkNotNull(providePhoneCallInteractor, "Cannot return null from a non-@Nullable @Provides method");
    return providePhoneCallInteractor;
  }

  @Override
  public PhoneCallInteractor get() {
    return provideFromProviders(module, userInteractorProvider, rideRepositoryProvider, schedulerProvider);
  }
}

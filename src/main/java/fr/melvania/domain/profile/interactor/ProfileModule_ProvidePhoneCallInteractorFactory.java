/*
 * Supplies a PhoneCallInteractor to Dagger by calling ProfileModule.createPhoneCallInteractor.
 * get() passes the stored module and three providers to provideInstance. provideInstance resolves
 * each provider and hands the values to proxyProvidePhoneCallInteractor, which calls the module
 * and refuses a null result. Nothing is cached here, so each get() calls the module method again
 * with freshly requested dependencies.
 */
package fr.melvania.domain.profile.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.ride.RideRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfileModule_ProvidePhoneCallInteractorFactory implements Factory<PhoneCallInteractor> {
  private final ProfileModule module;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RideRepository> rideRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores references; no provider is queried until get().
   */
  public ProfileModule_ProvidePhoneCallInteractorFactory(ProfileModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhoneCallInteractor get() {
    return provideInstance(module, userInteractorProvider, rideRepositoryProvider, schedulerProvider);
  }

  public static ProfileModule_ProvidePhoneCallInteractorFactory create(ProfileModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ProfileModule_ProvidePhoneCallInteractorFactory(module, userInteractorProvider, rideRepositoryProvider, schedulerProvider);
  }

  public static PhoneCallInteractor provideInstance(ProfileModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    // Each provider is asked for its value on every call, so any reuse of the user interactor,
    // repository or scheduler is decided by those providers, not by this factory.
    return proxyProvidePhoneCallInteractor(module, userInteractorProvider.get(), rideRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PhoneCallInteractor proxyProvidePhoneCallInteractor(ProfileModule instance,
      UserInteractor userInteractor, RideRepository rideRepository, Scheduler scheduler) {
    // Because the provides method is not marked @Nullable, a null from the module ends in a
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.createPhoneCallInteractor(userInteractor, rideRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

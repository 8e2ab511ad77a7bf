/*
 * Creates an UpdatePersonalProfileInteractor from a UserInteractor, a ProfileRepository and two
 * io.reactivex schedulers, all drawn from providers at call time. The same chain as the other
 * module factories applies: get() passes the stored providers to the static provider method, which
 * resolves them and calls the proxy, which calls the module and null-checks the result. The two
 * schedulers share one type, so their position is the only thing that tells them apart.
 */
package fr.melvania.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfileComponent_Module_ProvideUpdatePersonalProfileInteractorFactory implements Factory<UpdatePersonalProfileInteractor> {
  private final ProfileComponent.Module module;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Both scheduler providers have the same type; the first is always passed as the module's third
   * argument and the second as its fourth.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public ProfileComponent_Module_ProvideUpdatePersonalProfileInteractorFactory(
      ProfileComponent.Module module, Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public UpdatePersonalProfileInteractor get() {
    return provideUpdatePersonalProfileInteractor(module, userInteractorProvider, profileRepositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  /**
   * The compiler cannot tell the two scheduler providers apart, so swapping them here would still
   * compile and would swap the schedulers the interactor receives.
   */
  public static ProfileComponent_Module_ProvideUpdatePersonalProfileInteractorFactory create(
      ProfileComponent.Module module, Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new ProfileComponent_Module_ProvideUpdatePersonalProfileInteractorFactory(module, userInteractorProvider, profileRepositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  public static UpdatePersonalProfileInteractor provideUpdatePersonalProfileInteractor(
      ProfileComponent.Module module, Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    // Resolves the user interactor, the repository, the first scheduler and the second scheduler,
    // in that order.
    return proxyProvideUpdatePersonalProfileInteractor(module, userInteractorProvider.get(), profileRepositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static UpdatePersonalProfileInteractor proxyProvideUpdatePersonalProfileInteractor(
      ProfileComponent.Module instance, UserInteractor userInteractor,
      ProfileRepository profileRepository, Scheduler firstScheduler, Scheduler secondScheduler) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpdatePersonalProfileInteractor(userInteractor, profileRepository, firstScheduler, secondScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a ProfessionalProfileInteractor from a UserInteractor, a ProfileRepository and an
 * io.reactivex Scheduler, each resolved from a provider at the time of the call. The instance
 * get() forwards its stored module and providers to the static
 * provideProfessionalProfileInteractor, which unwraps them and hands the values to
 * proxyProvideProfessionalProfileInteractor. Only that last method calls the module, and it
 * rejects a null result. A ProfileRepository built by the repository factory in this package fits
 * the second provider.
 */
package fr.melvania.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory implements Factory<ProfessionalProfileInteractor> {
  private final ProfileComponent.Module module;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Typed as io.reactivex.Scheduler, so it binds to a different key than the rx.Scheduler that the
   * profile repository factory asks for.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory(
      ProfileComponent.Module module, Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfessionalProfileInteractor get() {
    return provideProfessionalProfileInteractor(module, userInteractorProvider, profileRepositoryProvider, schedulerProvider);
  }

  public static ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory create(
      ProfileComponent.Module module, Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory(module, userInteractorProvider, profileRepositoryProvider, schedulerProvider);
  }

  public static ProfessionalProfileInteractor provideProfessionalProfileInteractor(
      ProfileComponent.Module module, Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Providers are asked in argument order: user interactor, then repository, then scheduler.
    return proxyProvideProfessionalProfileInteractor(module, userInteractorProvider.get(), profileRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProfessionalProfileInteractor proxyProvideProfessionalProfileInteractor(
      ProfileComponent.Module instance, UserInteractor userInteractor,
      ProfileRepository profileRepository, Scheduler scheduler) {
    // The values are passed in the module method's parameter order; the null check throws rather
    // than let a null interactor through.
    return Preconditions.checkNotNull(instance.provideProfessionalProfileInteractor(userInteractor, profileRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

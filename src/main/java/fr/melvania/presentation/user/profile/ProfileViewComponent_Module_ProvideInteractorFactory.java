/*
 * Builds a SignUpEnabledInteractor from an AuthRepository, a LocationInteractor and an
 * io.reactivex Scheduler by calling the module's provideSignUpEnabledInteractor. get() passes the
 * stored providers to provideInteractor, which resolves them and calls proxyProvideInteractor, the
 * only method that touches the module. Nothing is cached, so each get() resolves the three
 * providers and calls the module afresh. The result has the type that ProfilePresenter_Factory
 * takes as its fourth dependency.
 */
package fr.melvania.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.login.AuthRepository;
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfileViewComponent_Module_ProvideInteractorFactory implements Factory<SignUpEnabledInteractor> {
  private final ProfileViewComponent.Module module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  /**
   * Uses io.reactivex.Scheduler, the same scheduler type as the profile interactor factories.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ProfileViewComponent_Module_ProvideInteractorFactory(
      ProfileViewComponent.Module module, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SignUpEnabledInteractor get() {
    return provideInteractor(module, authRepositoryProvider, locationInteractorProvider, schedulerProvider);
  }

  public static ProfileViewComponent_Module_ProvideInteractorFactory create(
      ProfileViewComponent.Module module, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProfileViewComponent_Module_ProvideInteractorFactory(module, authRepositoryProvider, locationInteractorProvider, schedulerProvider);
  }

  public static SignUpEnabledInteractor provideInteractor(ProfileViewComponent.Module module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    // The auth repository is resolved first, then the location interactor, then the scheduler; an
    // exception from one stops the later ones.
    return proxyProvideInteractor(module, authRepositoryProvider.get(), locationInteractorProvider.get(), schedulerProvider.get());
  }

  public static SignUpEnabledInteractor proxyProvideInteractor(
      ProfileViewComponent.Module instance, AuthRepository authRepository,
      LocationInteractor locationInteractor, Scheduler scheduler) {
    // The module method's name differs from this factory's, but the pattern is the same: its
    // result is null-checked and a null raises a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSignUpEnabledInteractor(authRepository, locationInteractor, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a SignUpEnabledInteractor for Dagger from an AuthRepository, a LocationInteractor and an
 * RxJava Scheduler through the module's createSignUpEnabledInteractor method. get() forwards the
 * module and the three providers to provideFromProviders, which resolves each dependency once and
 * delegates to provideInteractor, where a null result is rejected. The module method's name
 * differs from this factory's provideInteractor, so renaming either one leaves the other
 * unchanged, and the call inside provideInteractor must follow a rename on the module.
 */
package fr.melvania.feature.migration_freenow.login.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.login.AuthRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignUpEnabledModule_ProvideInteractorFactory implements Factory<SignUpEnabledInteractor> {
  private final SignUpEnabledModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  /**
   * This value reaches the module as subscribeOnScheduler, and this class never uses it directly.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SignUpEnabledModule_ProvideInteractorFactory(SignUpEnabledModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SignUpEnabledModule_ProvideInteractorFactory create(SignUpEnabledModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SignUpEnabledModule_ProvideInteractorFactory(module, authRepositoryProvider, locationInteractorProvider, schedulerProvider);
  }

  public static SignUpEnabledInteractor provideFromProviders(SignUpEnabledModule instance,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments are evaluated left to right, so the repository, location interactor and scheduler
    // providers are queried in that order, once per call.
    return provideInteractor(instance, authRepositoryProvider.get(), locationInteractorProvider.get(), schedulerProvider.get());
  }

  public static SignUpEnabledInteractor provideInteractor(SignUpEnabledModule instance,
      AuthRepository authRepository, LocationInteractor locationInteractor,
      Scheduler subscribeOnScheduler) {
    SignUpEnabledInteractor proxyInstance = instance.createSignUpEnabledInteractor(authRepository, locationInteractor, subscribeOnScheduler);
    // A null interactor from the module raises a NullPointerException with this message.
    Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
    return proxyInstance;
  }

  @Override
  public SignUpEnabledInteractor get() {
    // Each call runs createSignUpEnabledInteractor again, and no instance is kept here.
    return provideFromProviders(module, authRepositoryProvider, locationInteractorProvider, schedulerProvider);
  }
}

/*
 * Supplies a LoginFormInteractor by resolving an AuthRepository from its provider and asking the
 * module to build the interactor from it. The get method goes through the static provideInstance,
 * which calls authRepositoryProvider.get once per call and then hands the repository to
 * proxyProvideLoginFormInteractor. The module method does the building, and the factory only adds
 * a null check on its result.
 */
package fr.melvania.presentation.user.login.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.login.LoginFormInteractor;

import javax.inject.Provider;

public final class LoginHomeComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory implements Factory<LoginFormInteractor> {
  private final LoginHomeComponent.Module module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginHomeComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory(
      LoginHomeComponent.Module module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginFormInteractor get() {
    return provideInstance(module, authRepositoryProvider);
  }

  public static LoginHomeComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory create(LoginHomeComponent.Module module,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginHomeComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory(module, authRepositoryProvider);
  }

  public static LoginFormInteractor provideInstance(LoginHomeComponent.Module module,
      Provider<AuthRepository> authRepositoryProvider) {
    // A new get on the repository provider happens on every call, so whether interactors share a
    // repository depends on that provider's own scoping.
    return proxyProvideLoginFormInteractor(module, authRepositoryProvider.get());
  }

  public static LoginFormInteractor proxyProvideLoginFormInteractor(
      LoginHomeComponent.Module instance, AuthRepository authRepository) {
    LoginFormInteractor interactor = instance.createLoginFormInteractor(authRepository);
    // The interactor comes from the module and the repository is never inspected, so the only
    // failure this factory adds is a null return from createLoginFormInteractor.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}

/*
 * Builds a LoginFormInteractor for sign-in. get() pulls an AuthRepository from its provider and
 * hands it to SignInComponent.Module.provideLoginFormInteractor, then returns the result after a
 * null check. The module and provider are stored once and nothing is cached, so each get() calls
 * both again.
 */
package fr.melvania.presentation.user.login.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.login.LoginFormInteractor;

import javax.inject.Provider;

public final class SignInComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory implements Factory<LoginFormInteractor> {
  private final SignInComponent.Module module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SignInComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory(
      SignInComponent.Module module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static SignInComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory create(
      SignInComponent.Module module, Provider<AuthRepository> authRepositoryProvider) {
    return new SignInComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory(module, authRepositoryProvider);
  }

  /**
   * The repository is resolved here, before the module method runs, so a failure in the
   * AuthRepository provider surfaces before any interactor is built.
   */
  public static LoginFormInteractor provideInstance(SignInComponent.Module module,
      Provider<AuthRepository> authRepositoryProvider) {
    return proxyProvide(module, authRepositoryProvider.get());
  }

  public static LoginFormInteractor proxyProvide(SignInComponent.Module instance,
      AuthRepository authRepository) {
    // A null from the module method raises NullPointerException with the given message instead of
    // being handed on to callers.
    return Preconditions.checkNotNull(instance.provideLoginFormInteractor(authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginFormInteractor get() {
    return provideInstance(module, authRepositoryProvider);
  }
}

/*
 * Supplies a LoginErrorInteractor by handing a LoginInteractor from its provider to
 * LoginComponent.Module.provideLoginErrorInteractor. get() goes through provideInstance, which
 * reads the provider once, to proxyProvideLoginErrorInteractor. That method calls the module and
 * throws NullPointerException if the result is null. Each get() reads the provider and calls the
 * module again, since nothing is cached here.
 */
package fr.melvania.presentation.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.LoginInteractor;

import javax.inject.Provider;

public final class LoginComponent_Module_ProvideLoginErrorInteractor$app_prodReleaseFactory implements Factory<LoginErrorInteractor> {
  private final LoginComponent.Module module;

  /**
   * LoginComponent.Module also offers provideLoginInteractor, which takes no arguments.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  public LoginComponent_Module_ProvideLoginErrorInteractor$app_prodReleaseFactory(
      LoginComponent.Module module, Provider<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  public static LoginComponent_Module_ProvideLoginErrorInteractor$app_prodReleaseFactory create(
      LoginComponent.Module module, Provider<LoginInteractor> loginInteractorProvider) {
    return new LoginComponent_Module_ProvideLoginErrorInteractor$app_prodReleaseFactory(module, loginInteractorProvider);
  }

  public static LoginErrorInteractor provideInstance(LoginComponent.Module module,
      Provider<LoginInteractor> loginInteractorProvider) {
    // If the provider throws, the exception passes straight out and the module method is not
    // called.
    return proxyProvideLoginErrorInteractor(module, loginInteractorProvider.get());
  }

  public static LoginErrorInteractor proxyProvideLoginErrorInteractor(LoginComponent.Module module,
      LoginInteractor loginInteractor) {
    // Returns the module's object unchanged unless it is null, in which case this message is
    // thrown.
    return Preconditions.checkNotNull(module.provideLoginErrorInteractor(loginInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginErrorInteractor get() {
    return provideInstance(module, loginInteractorProvider);
  }
}

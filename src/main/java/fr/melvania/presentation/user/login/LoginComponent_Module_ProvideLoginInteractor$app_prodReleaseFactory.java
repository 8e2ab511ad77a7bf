/*
 * Exposes the LoginInteractor made by LoginComponent.Module.provideLoginInteractor, which needs no
 * inputs. get() runs provideInstance and proxyProvideLoginInteractor, so the module method is
 * called again for each request.
 */
package fr.melvania.presentation.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.login.LoginInteractor;

public final class LoginComponent_Module_ProvideLoginInteractor$app_prodReleaseFactory implements Factory<LoginInteractor> {
  private final LoginComponent.Module module;

  public LoginComponent_Module_ProvideLoginInteractor$app_prodReleaseFactory(
      LoginComponent.Module module) {
    this.module = module;
  }

  public static LoginComponent_Module_ProvideLoginInteractor$app_prodReleaseFactory create(
      LoginComponent.Module module) {
    return new LoginComponent_Module_ProvideLoginInteractor$app_prodReleaseFactory(module);
  }

  public static LoginInteractor provideInstance(LoginComponent.Module module) {
    return proxyProvideLoginInteractor(module);
  }

  public static LoginInteractor proxyProvideLoginInteractor(LoginComponent.Module module) {
    // If the module returns null, Dagger's checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideLoginInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginInteractor get() {
    return provideInstance(module);
  }
}

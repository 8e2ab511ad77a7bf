/*
 * Supplies the In binding for the login flow from a LoginPresenter. get() passes the module and
 * the presenter provider to provideInstance, which reads one presenter. proxyProvideIn then gives
 * that presenter to the module's provideInputs and returns the same object cast to In. Nothing is
 * cached, so each get() reads the provider and calls the module again.
 */
package fr.melvania.presentation.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final LoginComponent.Module module;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginComponent_Module_ProvideIn$app_prodReleaseFactory(LoginComponent.Module module,
      Provider<LoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static LoginComponent_Module_ProvideIn$app_prodReleaseFactory create(
      LoginComponent.Module module, Provider<LoginPresenter> presenterProvider) {
    return new LoginComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(LoginComponent.Module module, Provider<LoginPresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(LoginComponent.Module module, LoginPresenter presenter) {
    // Runs before the null check, so provideInputs can be handed a null presenter before the
    // exception is thrown.
    module.provideInputs(presenter);
    // The presenter itself serves as the In binding.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time; a presenter that is not an In throws ClassCastException.
    return (In) presenter;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }
}

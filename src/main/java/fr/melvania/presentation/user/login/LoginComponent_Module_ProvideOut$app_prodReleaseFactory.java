/*
 * Supplies the Out binding for the login flow from a LoginPresenter. get() passes the module and
 * the presenter provider to provideInstance, which reads one presenter. proxyProvideOut then gives
 * that presenter to the module's provideOutputs and returns the same object cast to Out. No
 * instance is stored, so each get() repeats both steps.
 */
package fr.melvania.presentation.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final LoginComponent.Module module;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginComponent_Module_ProvideOut$app_prodReleaseFactory(LoginComponent.Module module,
      Provider<LoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static LoginComponent_Module_ProvideOut$app_prodReleaseFactory create(
      LoginComponent.Module module, Provider<LoginPresenter> presenterProvider) {
    return new LoginComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(LoginComponent.Module module, Provider<LoginPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(LoginComponent.Module module, LoginPresenter presenter) {
    // Runs before the null check, so provideOutputs may receive a null presenter before the
    // exception is raised.
    module.provideOutputs(presenter);
    // The presenter itself serves as the Out binding.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time; a presenter that is not an Out throws ClassCastException
    // here.
    return (Out) presenter;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }
}

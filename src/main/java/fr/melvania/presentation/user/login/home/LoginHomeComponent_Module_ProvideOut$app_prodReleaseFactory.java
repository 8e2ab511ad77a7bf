/*
 * Supplies the Out binding by resolving a LoginHomePresenter, passing it to the module's
 * provideOutputs, and returning that presenter as the Out. The get method delegates to the static
 * provideInstance, which then calls proxyProvideOut. It mirrors the In factory, so In and Out are
 * each the presenter object their own provider call returned.
 */
package fr.melvania.presentation.user.login.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginHomeComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final LoginHomeComponent.Module module;

  private final Provider<LoginHomePresenter> presenterProvider;

  public LoginHomeComponent_Module_ProvideOut$app_prodReleaseFactory(
      LoginHomeComponent.Module module, Provider<LoginHomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginHomeComponent_Module_ProvideOut$app_prodReleaseFactory create(LoginHomeComponent.Module module,
      Provider<LoginHomePresenter> presenterProvider) {
    return new LoginHomeComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(LoginHomeComponent.Module module,
      Provider<LoginHomePresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(LoginHomeComponent.Module instance,
      LoginHomePresenter presenter) {
    // Any result of provideOutputs is discarded, and the presenter argument itself is returned. A
    // null presenter fails the check below.
    instance.provideOutputs(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}

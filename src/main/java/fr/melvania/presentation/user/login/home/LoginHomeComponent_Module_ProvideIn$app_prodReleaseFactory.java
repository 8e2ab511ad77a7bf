/*
 * Supplies the In binding by resolving a LoginHomePresenter from its provider, handing it to the
 * module's provideInputs, and returning that same presenter object as the In. The get method
 * delegates to the static provideInstance, which resolves the provider and passes the presenter to
 * proxyProvideIn. Code that already holds a presenter can call proxyProvideIn directly and skip
 * the provider.
 */
package fr.melvania.presentation.user.login.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginHomeComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final LoginHomeComponent.Module module;

  private final Provider<LoginHomePresenter> presenterProvider;

  public LoginHomeComponent_Module_ProvideIn$app_prodReleaseFactory(LoginHomeComponent.Module module,
      Provider<LoginHomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginHomeComponent_Module_ProvideIn$app_prodReleaseFactory create(LoginHomeComponent.Module module,
      Provider<LoginHomePresenter> presenterProvider) {
    return new LoginHomeComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(LoginHomeComponent.Module module,
      Provider<LoginHomePresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(LoginHomeComponent.Module instance,
      LoginHomePresenter presenter) {
    // Any result of provideInputs is not used, and the presenter passed in is what comes back, so
    // the In and the presenter are one object. A null presenter is rejected by the check below
    // with that message.
    instance.provideInputs(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}

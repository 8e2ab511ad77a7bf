/*
 * Supplies the In binding for sign-in. get() takes a SignInPresenter from its provider, passes it
 * to the module's provideSignInInputs, and returns that same presenter cast to In. The constructor
 * and create() only store the module and provider, so each get() runs the whole path again.
 */
package fr.melvania.presentation.user.login.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final SignInComponent.Module module;

  private final Provider<SignInPresenter> presenterProvider;

  public SignInComponent_Module_ProvideIn$app_prodReleaseFactory(SignInComponent.Module module,
      Provider<SignInPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static SignInComponent_Module_ProvideIn$app_prodReleaseFactory create(
      SignInComponent.Module module, Provider<SignInPresenter> presenterProvider) {
    return new SignInComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(SignInComponent.Module module,
      Provider<SignInPresenter> presenterProvider) {
    return proxyProvide(module, presenterProvider.get());
  }

  /**
   * The module call runs first and its return value is not used. The null check then tests the
   * presenter argument, and the cast throws ClassCastException if the presenter does not implement
   * In.
   */
  public static In proxyProvide(SignInComponent.Module instance,
      SignInPresenter presenter) {
    instance.provideSignInInputs(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (In) presenter;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }
}

/*
 * Supplies the Out binding for sign-in. get() takes a SignInPresenter from its provider, passes it
 * to the module's provideSignInOutputs, and returns the presenter itself cast to Out. Nothing is
 * kept between calls.
 */
package fr.melvania.presentation.user.login.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final SignInComponent.Module module;

  private final Provider<SignInPresenter> presenterProvider;

  public SignInComponent_Module_ProvideOut$app_prodReleaseFactory(SignInComponent.Module module,
      Provider<SignInPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static SignInComponent_Module_ProvideOut$app_prodReleaseFactory create(
      SignInComponent.Module module, Provider<SignInPresenter> presenterProvider) {
    return new SignInComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(SignInComponent.Module module,
      Provider<SignInPresenter> presenterProvider) {
    return proxyProvide(module, presenterProvider.get());
  }

  /**
   * The value returned by provideSignInOutputs is not used. A null presenter fails the check after
   * the module call, and a presenter that is not an Out fails at the cast.
   */
  public static Out proxyProvide(SignInComponent.Module instance,
      SignInPresenter presenter) {
    instance.provideSignInOutputs(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (Out) presenter;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }
}

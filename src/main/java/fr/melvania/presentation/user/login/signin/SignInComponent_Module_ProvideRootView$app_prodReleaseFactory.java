/*
 * Hands out the root ViewGroup for sign-in by calling SignInComponent.Module.provideRootView() on
 * each get(). The module is the only state and is set once.
 */
package fr.melvania.presentation.user.login.signin;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final SignInComponent.Module module;

  public SignInComponent_Module_ProvideRootView$app_prodReleaseFactory(
      SignInComponent.Module module) {
    this.module = module;
  }

  public static SignInComponent_Module_ProvideRootView$app_prodReleaseFactory create(
      SignInComponent.Module module) {
    return new SignInComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideInstance(SignInComponent.Module module) {
    return proxyProvide(module);
  }

  /**
   * A null root view is rejected here with NullPointerException, so callers of get() never receive
   * null.
   */
  public static ViewGroup proxyProvide(SignInComponent.Module instance) {
    return Preconditions.checkNotNull(instance.provideRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewGroup get() {
    return provideInstance(module);
  }
}

/*
 * Supplies the login home root ViewGroup by reading it from the module through getRootView. This
 * is the only factory here with no providers, so each get reads the module again. A null root view
 * is rejected with the standard non-null message.
 */
package fr.melvania.presentation.user.login.home;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginHomeComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final LoginHomeComponent.Module module;

  public LoginHomeComponent_Module_ProvideRootView$app_prodReleaseFactory(
      LoginHomeComponent.Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideInstance(module);
  }

  public static LoginHomeComponent_Module_ProvideRootView$app_prodReleaseFactory create(LoginHomeComponent.Module module) {
    return new LoginHomeComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideInstance(LoginHomeComponent.Module module) {
    return proxyProvideRootView(module);
  }

  public static ViewGroup proxyProvideRootView(LoginHomeComponent.Module instance) {
    // The view comes straight from the module's getRootView with nothing built here. Whatever that
    // method returns on each call is what this factory hands out.
    ViewGroup rootView = instance.getRootView();
    Preconditions.checkNotNull(rootView, "Cannot return null from a non-@Nullable @Provides method");
    return rootView;
  }
}

/*
 * Supplies the root ViewGroup by asking the module for it on every get(). The factory holds only
 * the module and no provider, so nothing else is resolved first.
 */
package fr.melvania.presentation.user.profile.view.personal;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final PersonalProfileComponent.Module module;

  public PersonalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory(
      PersonalProfileComponent.Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideRootView(module);
  }

  public static PersonalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory create(
      PersonalProfileComponent.Module module) {
    return new PersonalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideRootView(PersonalProfileComponent.Module module) {
    return proxyProvideRootView(module);
  }

  public static ViewGroup proxyProvideRootView(PersonalProfileComponent.Module module) {
    // If provideViewGroup returns null, checkNotNull throws NullPointerException with this message
    // instead of returning null, so a consumer never receives a null root view.
    return Preconditions.checkNotNull(module.provideViewGroup(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the root ViewGroup held by a PhoneSelectionComponent.Module as a Dagger binding; get()
 * delegates through provideRootView to proxyProvideRootView, which reads the module's
 * getRootView().
 */
package fr.melvania.presentation.home.call.select;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneSelectionComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final PhoneSelectionComponent.Module module;

  public PhoneSelectionComponent_Module_ProvideRootView$app_prodReleaseFactory(
      PhoneSelectionComponent.Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideRootView(module);
  }

  public static PhoneSelectionComponent_Module_ProvideRootView$app_prodReleaseFactory create(
      PhoneSelectionComponent.Module module) {
    return new PhoneSelectionComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideRootView(PhoneSelectionComponent.Module instance) {
    return proxyProvideRootView(instance);
  }

  public static ViewGroup proxyProvideRootView(PhoneSelectionComponent.Module instance) {
    // A null root view is not passed on: checkNotNull throws NullPointerException, so code that
    // gets its view from this factory never sees null.
    return Preconditions.checkNotNull(instance.getRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the root ViewGroup of the past-rides list. The module is the only input, and it is
 * asked again each time get is called.
 */
package fr.melvania.feature.history.home.past.list;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PastListComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final PastListComponent.Module module;

  public PastListComponent_Module_ProvideRootView$app_prodReleaseFactory(
      PastListComponent.Module module) {
    this.module = module;
  }

  public static PastListComponent_Module_ProvideRootView$app_prodReleaseFactory create(
      PastListComponent.Module module) {
    return new PastListComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideRootView$app_prodRelease(PastListComponent.Module module) {
    return provideRootView$app_prodReleaseChecked(module);
  }

  public static ViewGroup provideRootView$app_prodReleaseChecked(PastListComponent.Module module) {
    // Unlike the presenter bindings, this returns whatever module.provideRootView yields. A null
    // root view therefore fails here with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewGroup get() {
    return provideRootView$app_prodRelease(module);
  }
}

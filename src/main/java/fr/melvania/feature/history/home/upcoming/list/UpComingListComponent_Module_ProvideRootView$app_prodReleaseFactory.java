/*
 * Exposes the module's root ViewGroup as a Dagger binding. get reads getRootView from the module
 * held since construction. If that returns null, it fails with a NullPointerException carrying the
 * given message.
 */
package fr.melvania.feature.history.home.upcoming.list;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpComingListComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final UpComingListComponent.Module module;

  public UpComingListComponent_Module_ProvideRootView$app_prodReleaseFactory(
      UpComingListComponent.Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideRootView(module);
  }

  public static UpComingListComponent_Module_ProvideRootView$app_prodReleaseFactory create(UpComingListComponent.Module module) {
    return new UpComingListComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideRootView(UpComingListComponent.Module module) {
    return proxyProvideRootView(module);
  }

  /**
   * Proxies {@link UpComingListComponent.Module#getRootView()}.
   */
  public static ViewGroup proxyProvideRootView(UpComingListComponent.Module instance) {
    ViewGroup rootView = instance.getRootView();
    Preconditions.checkNotNull(rootView, "Cannot return null from a non-@Nullable @Provides method");
    return rootView;
  }
}

/*
 * Supplies the root ViewGroup for the order profile switch from the module's getRootView, which
 * takes no arguments, so the module is the only state this factory holds. Every get() calls
 * getRootView again.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderProfileSwitchComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final OrderProfileSwitchComponent.Module module;

  public OrderProfileSwitchComponent_Module_ProvideRootView$app_prodReleaseFactory(
      OrderProfileSwitchComponent.Module module) {
    this.module = module;
  }

  public static OrderProfileSwitchComponent_Module_ProvideRootView$app_prodReleaseFactory create(
      OrderProfileSwitchComponent.Module module) {
    return new OrderProfileSwitchComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideOrderProfileSwitchRootView(
      OrderProfileSwitchComponent.Module module) {
    return proxyProvideOrderProfileSwitchRootView(module);
  }

  public static ViewGroup proxyProvideOrderProfileSwitchRootView(
      OrderProfileSwitchComponent.Module module) {
    // A null root view fails here with NullPointerException rather than later, when the view
    // holder constructor receives it.
    return Preconditions.checkNotNull(module.getRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewGroup get() {
    return provideOrderProfileSwitchRootView(module);
  }
}

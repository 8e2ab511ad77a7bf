/*
 * Exposes the cancel-offer screen's root ViewGroup, read from
 * CancelOfferComponent.Module.getRootView(), to Dagger; get(), provideRootView and
 * proxyProvideRootView form a chain ending in that single call.
 */
package fr.melvania.presentation.home.canceloffer;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelOfferComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final CancelOfferComponent.Module module;

  public CancelOfferComponent_Module_ProvideRootView$app_prodReleaseFactory(
      CancelOfferComponent.Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideRootView(module);
  }

  public static CancelOfferComponent_Module_ProvideRootView$app_prodReleaseFactory create(
      CancelOfferComponent.Module module) {
    return new CancelOfferComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideRootView(CancelOfferComponent.Module instance) {
    return proxyProvideRootView(instance);
  }

  public static ViewGroup proxyProvideRootView(CancelOfferComponent.Module instance) {
    // The non-null check runs on every get(), so a module whose root view is null at a later
    // request fails at that request, not when the factory is built.
    return Preconditions.checkNotNull(instance.getRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

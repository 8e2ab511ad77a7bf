/*
 * Provides the cancel-offer background View taken from
 * CancelOfferComponent.Module.getBackgroundView(); get() routes through provideBackgroundView and
 * proxyProvideBackgroundView so the lookup lives in one place.
 */
package fr.melvania.presentation.home.canceloffer;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelOfferComponent_Module_ProvideBackgroundView$app_prodReleaseFactory implements Factory<View> {
  private final CancelOfferComponent.Module module;

  public CancelOfferComponent_Module_ProvideBackgroundView$app_prodReleaseFactory(
      CancelOfferComponent.Module module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideBackgroundView(module);
  }

  public static CancelOfferComponent_Module_ProvideBackgroundView$app_prodReleaseFactory create(
      CancelOfferComponent.Module module) {
    return new CancelOfferComponent_Module_ProvideBackgroundView$app_prodReleaseFactory(module);
  }

  public static View provideBackgroundView(CancelOfferComponent.Module instance) {
    return proxyProvideBackgroundView(instance);
  }

  public static View proxyProvideBackgroundView(CancelOfferComponent.Module instance) {
    // checkNotNull turns a null background view into a NullPointerException with this message
    // instead of returning null to whoever asked for the View.
    return Preconditions.checkNotNull(instance.getBackgroundView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

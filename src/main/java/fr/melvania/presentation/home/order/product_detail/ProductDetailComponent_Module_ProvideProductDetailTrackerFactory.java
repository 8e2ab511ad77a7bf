/*
 * Provides the ProductDetailTracker, which the module builds from an Analytics instance. This is
 * the tracker type the interactor factory in this package takes as its first dependency. Each
 * get() resolves one Analytics from its provider and asks the module again, rejecting a null
 * result.
 */
package fr.melvania.presentation.home.order.product_detail;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.tracker.ProductDetailTracker;

import javax.inject.Provider;

public final class ProductDetailComponent_Module_ProvideProductDetailTrackerFactory
    implements Factory<ProductDetailTracker> {
  private final ProductDetailComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public ProductDetailComponent_Module_ProvideProductDetailTrackerFactory(
      ProductDetailComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProductDetailTracker get() {
    return provide(module, analyticsProvider);
  }

  public static ProductDetailComponent_Module_ProvideProductDetailTrackerFactory create(
      ProductDetailComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new ProductDetailComponent_Module_ProvideProductDetailTrackerFactory(module, analyticsProvider);
  }

  public static ProductDetailTracker provide(ProductDetailComponent.Module instance,
      Provider<Analytics> analyticsProvider) {
    // Analytics is resolved only when a tracker is requested, not when this factory is created.
    return checkedProvide(instance, analyticsProvider.get());
  }

  /**
   * Pass an Analytics here directly when one is already in hand. A null from
   * provideProductDetailTracker raises a NullPointerException with the fixed message.
   */
  public static ProductDetailTracker checkedProvide(ProductDetailComponent.Module instance,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.provideProductDetailTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}

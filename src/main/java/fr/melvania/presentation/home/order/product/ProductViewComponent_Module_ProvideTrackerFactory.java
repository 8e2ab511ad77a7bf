/*
 * Supplies a ProductPickerTracker by handing an Analytics instance to the module's createTracker.
 * Each get resolves Analytics again and calls the module. It throws a NullPointerException if the
 * tracker comes back null.
 */
package fr.melvania.presentation.home.order.product;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductViewComponent_Module_ProvideTrackerFactory implements Factory<ProductPickerTracker> {
  private final ProductViewComponent.Module module;

  /**
   * Only forwarded to createTracker; this class calls no method on the Analytics object itself.
   */
  private final Provider<Analytics> analyticsProvider;

  public ProductViewComponent_Module_ProvideTrackerFactory(ProductViewComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProductPickerTracker get() {
    return provideInstance(module, analyticsProvider);
  }

  public static ProductPickerTracker provideInstance(ProductViewComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    return proxyProvideTracker(module, analyticsProvider.get());
  }

  /**
   * Usable without a factory instance when an Analytics object is already available; the null
   * check on the tracker still applies.
   */
  public static ProductPickerTracker proxyProvideTracker(ProductViewComponent.Module instance,
      Analytics analytics) {
    return Preconditions.checkNotNull(
        instance.createTracker(analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewComponent_Module_ProvideTrackerFactory create(
      ProductViewComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new ProductViewComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
  }
}

/*
 * Exposes the coordinator under its ProductPickerCoordinator type by obtaining a
 * ProductPickerCoordinatorImpl and returning that same object. The module's provideCoordinator is
 * called with it, but its result is not used. The value handed out is the argument itself, after a
 * null check.
 */
package fr.melvania.presentation.home.order.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductViewComponent_Module_ProvideProductPickerCoordinatorFactory implements Factory<ProductPickerCoordinator> {
  private final ProductViewComponent.Module module;

  /**
   * This Provider is the only source of the returned object, so the coordinator seen through this
   * binding is whatever the impl Provider yields on each get.
   */
  private final Provider<ProductPickerCoordinatorImpl> coordinatorImplProvider;

  public ProductViewComponent_Module_ProvideProductPickerCoordinatorFactory(
      ProductViewComponent.Module module,
      Provider<ProductPickerCoordinatorImpl> coordinatorImplProvider) {
    this.module = module;
    this.coordinatorImplProvider = coordinatorImplProvider;
  }

  @Override
  public ProductPickerCoordinator get() {
    return provideInstance(module, coordinatorImplProvider);
  }

  public static ProductPickerCoordinator provideInstance(ProductViewComponent.Module module,
      Provider<ProductPickerCoordinatorImpl> coordinatorImplProvider) {
    return proxyProvideProductPickerCoordinator(module, coordinatorImplProvider.get());
  }

  public static ProductPickerCoordinator proxyProvideProductPickerCoordinator(
      ProductViewComponent.Module instance, ProductPickerCoordinatorImpl coordinatorImpl) {
    // Runs before the null check, so a null impl reaches provideCoordinator first and only then
    // triggers the NullPointerException below.
    instance.provideCoordinator(coordinatorImpl);
    return Preconditions.checkNotNull(
        coordinatorImpl,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewComponent_Module_ProvideProductPickerCoordinatorFactory create(
      ProductViewComponent.Module module,
      Provider<ProductPickerCoordinatorImpl> coordinatorImplProvider) {
    return new ProductViewComponent_Module_ProvideProductPickerCoordinatorFactory(module, coordinatorImplProvider);
  }
}

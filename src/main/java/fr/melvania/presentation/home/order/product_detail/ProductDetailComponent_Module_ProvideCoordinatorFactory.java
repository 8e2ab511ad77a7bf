/*
 * Supplies a ProductDetailCoordinatorImpl by passing the module the ProductDetailComponent it gets
 * from a provider. The component is resolved only inside provide, once per get() call, and never
 * when the factory is built. The coordinator that provideCoordinator returns is null-checked
 * before it is handed out.
 */
package fr.melvania.presentation.home.order.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailComponent_Module_ProvideCoordinatorFactory
    implements Factory<ProductDetailCoordinatorImpl> {
  private final ProductDetailComponent.Module module;

  /**
   * Queried on every get(). The factory stores no component, only this provider.
   */
  private final Provider<ProductDetailComponent> componentProvider;

  public ProductDetailComponent_Module_ProvideCoordinatorFactory(
      ProductDetailComponent.Module module,
      Provider<ProductDetailComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ProductDetailCoordinatorImpl get() {
    return provide(module, componentProvider);
  }

  public static ProductDetailComponent_Module_ProvideCoordinatorFactory create(
      ProductDetailComponent.Module module,
      Provider<ProductDetailComponent> componentProvider) {
    return new ProductDetailComponent_Module_ProvideCoordinatorFactory(module, componentProvider);
  }

  public static ProductDetailCoordinatorImpl provide(ProductDetailComponent.Module instance,
      Provider<ProductDetailComponent> componentProvider) {
    return checkedProvide(instance, componentProvider.get());
  }

  /**
   * Takes a component that is already resolved, so a caller holding one needs no provider. A null
   * coordinator from the module raises a NullPointerException with the fixed message.
   */
  public static ProductDetailCoordinatorImpl checkedProvide(ProductDetailComponent.Module instance,
      ProductDetailComponent component) {
    return Preconditions.checkNotNull(instance.provideCoordinator(component), "Cannot return null from a non-@Nullable " +
        "@Provides method");
  }
}

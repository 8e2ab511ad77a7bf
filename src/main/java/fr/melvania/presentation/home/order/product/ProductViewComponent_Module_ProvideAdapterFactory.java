/*
 * Supplies a ProductPickerAdapter to Dagger by calling the wrapped module's createAdapter each
 * time get is called. It keeps no instance of its own and turns a null result into a
 * NullPointerException.
 */
package fr.melvania.presentation.home.order.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductViewComponent_Module_ProvideAdapterFactory implements Factory<ProductPickerAdapter> {
  private final ProductViewComponent.Module module;

  public ProductViewComponent_Module_ProvideAdapterFactory(ProductViewComponent.Module module) {
    this.module = module;
  }

  @Override
  public ProductPickerAdapter get() {
    return provideInstance(module);
  }

  public static ProductPickerAdapter provideInstance(ProductViewComponent.Module module) {
    return proxyProvideAdapter(module);
  }

  /**
   * Being static, it can be called without a factory object; all construction still goes through
   * createAdapter.
   */
  public static ProductPickerAdapter proxyProvideAdapter(ProductViewComponent.Module instance) {
    return Preconditions.checkNotNull(
        instance.createAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewComponent_Module_ProvideAdapterFactory create(
      ProductViewComponent.Module module) {
    return new ProductViewComponent_Module_ProvideAdapterFactory(module);
  }
}

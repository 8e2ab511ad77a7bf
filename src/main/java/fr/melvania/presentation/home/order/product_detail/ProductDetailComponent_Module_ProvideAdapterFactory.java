/*
 * Supplies a ProductDetailAdapter through the module's provideAdapter method. get() passes the
 * stored module to provide, and provide hands it to checkedProvide, which rejects a null result.
 * The factory keeps no instance of its own, so every get() asks the module again.
 */
package fr.melvania.presentation.home.order.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailComponent_Module_ProvideAdapterFactory
    implements Factory<ProductDetailAdapter> {
  private final ProductDetailComponent.Module module;

  public ProductDetailComponent_Module_ProvideAdapterFactory(
      ProductDetailComponent.Module module) {
    this.module = module;
  }

  @Override
  public ProductDetailAdapter get() {
    return provide(module);
  }

  public static ProductDetailComponent_Module_ProvideAdapterFactory create(
      ProductDetailComponent.Module module) {
    return new ProductDetailComponent_Module_ProvideAdapterFactory(module);
  }

  public static ProductDetailAdapter provide(ProductDetailComponent.Module instance) {
    return checkedProvide(instance);
  }

  /**
   * If provideAdapter returns null, Preconditions throws a NullPointerException with the message
   * below, so the failure shows up at injection instead of later.
   */
  public static ProductDetailAdapter checkedProvide(ProductDetailComponent.Module instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable " +
        "@Provides method");
  }
}

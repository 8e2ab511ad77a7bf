/*
 * Supplies the ProductTypeSelector binding by returning the ProductTypeSelectorImpl object that
 * its provider yields. Each get() resolves the implementation once and calls the module's
 * bindProductTypeSelector with it. It then returns that same object after a null check, so the
 * selector handed out is exactly the implementation.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.ProductTypeSelector;
import fr.melvania.domain.home.ProductTypeSelectorImpl;

import javax.inject.Provider;

/**
 * Returns whatever instance the implementation provider gives on each call; this class keeps no
 * copy.
 */
public final class OrderComponent_Module_ProvideProductTypeSelectorFactory
    implements Factory<ProductTypeSelector> {
  private final OrderComponent.Module module;

  /**
   * The only real source of the result; the module is called with it but not used to produce the
   * value.
   */
  private final Provider<ProductTypeSelectorImpl> productTypeSelectorImplProvider;

  public OrderComponent_Module_ProvideProductTypeSelectorFactory(
      OrderComponent.Module module, 
      Provider<ProductTypeSelectorImpl> productTypeSelectorImplProvider) {
    this.module = module;
    this.productTypeSelectorImplProvider = productTypeSelectorImplProvider;
  }

  @Override
  public ProductTypeSelector get() {  
    return provideProductTypeSelector(module, productTypeSelectorImplProvider);
  }

  public static OrderComponent_Module_ProvideProductTypeSelectorFactory create(
      OrderComponent.Module module, 
      Provider<ProductTypeSelectorImpl> productTypeSelectorImplProvider) {
    return new OrderComponent_Module_ProvideProductTypeSelectorFactory(module,
        productTypeSelectorImplProvider);
  }

  public static ProductTypeSelector provideProductTypeSelector(OrderComponent.Module module,
      Provider<ProductTypeSelectorImpl> productTypeSelectorImplProvider) {
    // One provider call per get(); if it throws, bindProductTypeSelector is never invoked.
    return proxyProvideProductTypeSelector(module, productTypeSelectorImplProvider.get());
  }

  public static ProductTypeSelector proxyProvideProductTypeSelector(
      OrderComponent.Module instance, ProductTypeSelectorImpl productTypeSelectorImpl) {
    // Called for its effect only: any return value is discarded, and the object returned below is
    // the argument itself.
    instance.bindProductTypeSelector(productTypeSelectorImpl);
    // Checks the implementation rather than a module result; a null from the provider therefore
    // ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        productTypeSelectorImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}

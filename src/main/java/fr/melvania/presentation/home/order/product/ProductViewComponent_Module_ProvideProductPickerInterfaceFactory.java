/*
 * Binds ProductPickerAdapter as the ProductPickerInterface. It takes the adapter from its
 * Provider, passes it to the module's provideInterface and ignores that call's result. It then
 * returns that same adapter after a null check. For each get, the interface binding and the
 * adapter are therefore one object, taken from whatever the adapter Provider yields.
 */
package fr.melvania.presentation.home.order.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductViewComponent_Module_ProvideProductPickerInterfaceFactory implements Factory<ProductPickerInterface> {
  private final ProductViewComponent.Module module;

  private final Provider<ProductPickerAdapter> adapterProvider;

  public ProductViewComponent_Module_ProvideProductPickerInterfaceFactory(
      ProductViewComponent.Module module, Provider<ProductPickerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ProductPickerInterface get() {
    return provideInstance(module, adapterProvider);
  }

  public static ProductPickerInterface provideInstance(ProductViewComponent.Module module,
      Provider<ProductPickerAdapter> adapterProvider) {
    return proxyProvideInterface(module, adapterProvider.get());
  }

  public static ProductPickerInterface proxyProvideInterface(ProductViewComponent.Module instance,
      ProductPickerAdapter adapter) {
    // Runs before the null check, so a null adapter is handed to the module first and only then
    // rejected with a NullPointerException.
    instance.provideInterface(adapter);
    return Preconditions.checkNotNull(
        adapter,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewComponent_Module_ProvideProductPickerInterfaceFactory create(
      ProductViewComponent.Module module, Provider<ProductPickerAdapter> adapterProvider) {
    return new ProductViewComponent_Module_ProvideProductPickerInterfaceFactory(module, adapterProvider);
  }
}

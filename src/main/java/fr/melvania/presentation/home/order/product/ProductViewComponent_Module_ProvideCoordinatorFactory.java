/*
 * Builds a ProductPickerCoordinatorImpl by resolving three dependencies from Providers and handing
 * them, with the module, to createCoordinator. get delegates to provideInstance, which reads each
 * Provider once per call. provideInstance then calls the proxy, which makes the module call and
 * checks the result for null. Nothing is cached here, so every get returns whatever
 * createCoordinator returns for that call.
 */
package fr.melvania.presentation.home.order.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.map.ModalVeilBehavior;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent;

import javax.inject.Provider;

public final class ProductViewComponent_Module_ProvideCoordinatorFactory implements Factory<ProductPickerCoordinatorImpl> {
  private final ProductViewComponent.Module module;

  /**
   * Supplies a ProductViewComponent, which is passed to the coordinator together with the
   * detail-component builder.
   */
  private final Provider<ProductViewComponent> componentProvider;

  private final Provider<ModalVeilBehavior> modalVeilBehaviorProvider;

  private final Provider<ProductDetailComponent.Builder> productDetailComponentBuilderProvider;

  public ProductViewComponent_Module_ProvideCoordinatorFactory(ProductViewComponent.Module module,
      Provider<ProductViewComponent> componentProvider,
      Provider<ModalVeilBehavior> modalVeilBehaviorProvider,
      Provider<ProductDetailComponent.Builder> productDetailComponentBuilderProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.modalVeilBehaviorProvider = modalVeilBehaviorProvider;
    this.productDetailComponentBuilderProvider = productDetailComponentBuilderProvider;
  }

  @Override
  public ProductPickerCoordinatorImpl get() {
    return provideInstance(module, componentProvider, modalVeilBehaviorProvider, productDetailComponentBuilderProvider);
  }

  public static ProductPickerCoordinatorImpl provideInstance(
      ProductViewComponent.Module module, Provider<ProductViewComponent> componentProvider,
      Provider<ModalVeilBehavior> modalVeilBehaviorProvider,
      Provider<ProductDetailComponent.Builder> productDetailComponentBuilderProvider) {
    // Java evaluates arguments left to right, so the component, then the veil behavior, then the
    // builder are resolved before the module method runs. If any Provider throws,
    // createCoordinator is never reached.
    return proxyProvideCoordinator(module, componentProvider.get(), modalVeilBehaviorProvider.get(), productDetailComponentBuilderProvider.get());
  }

  public static ProductPickerCoordinatorImpl proxyProvideCoordinator(
      ProductViewComponent.Module instance, ProductViewComponent component,
      ModalVeilBehavior modalVeilBehavior,
      ProductDetailComponent.Builder productDetailComponentBuilder) {
    // A null from createCoordinator becomes a NullPointerException carrying the message below
    // instead of a null binding.
    return Preconditions.checkNotNull(
        instance.createCoordinator(component, modalVeilBehavior, productDetailComponentBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the factory only stores the four references and reads none of
   * them until get.
   */
  public static ProductViewComponent_Module_ProvideCoordinatorFactory create(
      ProductViewComponent.Module module, Provider<ProductViewComponent> componentProvider,
      Provider<ModalVeilBehavior> modalVeilBehaviorProvider,
      Provider<ProductDetailComponent.Builder> productDetailComponentBuilderProvider) {
    return new ProductViewComponent_Module_ProvideCoordinatorFactory(module, componentProvider, modalVeilBehaviorProvider, productDetailComponentBuilderProvider);
  }
}

/*
 * Assembles a ProductPickerInteractor from five collaborators: the picker interface, a product
 * type selector, a pickup location data manager, the picker coordinator and a tracker. get
 * forwards the module and all five Providers to provideInstance. provideInstance resolves each
 * Provider and passes the results to the proxy, which calls createInteractor and rejects a null
 * result. No Provider is read before get is called, so building the factory creates none of the
 * dependencies.
 */
package fr.melvania.presentation.home.order.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.ProductTypeSelector;
import fr.melvania.domain.product.PickupLocationDataManager;

import javax.inject.Provider;

public final class ProductViewComponent_Module_ProvideProductPickerInteractorFactory implements Factory<ProductPickerInteractor> {
  private final ProductViewComponent.Module module;

  /**
   * Typed as the interface, so any object bound to ProductPickerInterface is accepted here, not
   * one specific adapter type.
   */
  private final Provider<ProductPickerInterface> productPickerInterfaceProvider;

  private final Provider<ProductTypeSelector> productTypeSelectorProvider;

  private final Provider<PickupLocationDataManager> pickupLocationDataManagerProvider;

  /**
   * Supplies the coordinator by its interface type rather than as ProductPickerCoordinatorImpl, so
   * createInteractor receives a value typed as the interface.
   */
  private final Provider<ProductPickerCoordinator> coordinatorProvider;

  private final Provider<ProductPickerTracker> trackerProvider;

  /**
   * Stores all six references unchanged and checks none of them for null. A null Provider
   * therefore shows up only when get dereferences it.
   */
  public ProductViewComponent_Module_ProvideProductPickerInteractorFactory(
      ProductViewComponent.Module module,
      Provider<ProductPickerInterface> productPickerInterfaceProvider,
      Provider<ProductTypeSelector> productTypeSelectorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<ProductPickerCoordinator> coordinatorProvider,
      Provider<ProductPickerTracker> trackerProvider) {
    this.module = module;
    this.productPickerInterfaceProvider = productPickerInterfaceProvider;
    this.productTypeSelectorProvider = productTypeSelectorProvider;
    this.pickupLocationDataManagerProvider = pickupLocationDataManagerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProductPickerInteractor get() {
    return provideInstance(module, productPickerInterfaceProvider, productTypeSelectorProvider, pickupLocationDataManagerProvider, coordinatorProvider, trackerProvider);
  }

  public static ProductPickerInteractor provideInstance(ProductViewComponent.Module module,
      Provider<ProductPickerInterface> productPickerInterfaceProvider,
      Provider<ProductTypeSelector> productTypeSelectorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<ProductPickerCoordinator> coordinatorProvider,
      Provider<ProductPickerTracker> trackerProvider) {
    // Arguments are evaluated left to right: interface, type selector, pickup manager,
    // coordinator, tracker. A failure in any Provider stops the chain before createInteractor
    // runs, and Providers later in the list are not called.
    return proxyProvideInteractor(module, productPickerInterfaceProvider.get(), productTypeSelectorProvider.get(), pickupLocationDataManagerProvider.get(), coordinatorProvider.get(), trackerProvider.get());
  }

  public static ProductPickerInteractor proxyProvideInteractor(
      ProductViewComponent.Module instance, ProductPickerInterface productPickerInterface,
      ProductTypeSelector productTypeSelector,
      PickupLocationDataManager pickupLocationDataManager,
      ProductPickerCoordinator coordinator, ProductPickerTracker tracker) {
    // A null interactor is turned into a NullPointerException with the message below rather than
    // being returned to the graph.
    return Preconditions.checkNotNull(
        instance.createInteractor(productPickerInterface, productTypeSelector, pickupLocationDataManager, coordinator, tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewComponent_Module_ProvideProductPickerInteractorFactory create(
      ProductViewComponent.Module module,
      Provider<ProductPickerInterface> productPickerInterfaceProvider,
      Provider<ProductTypeSelector> productTypeSelectorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<ProductPickerCoordinator> coordinatorProvider,
      Provider<ProductPickerTracker> trackerProvider) {
    return new ProductViewComponent_Module_ProvideProductPickerInteractorFactory(module, productPickerInterfaceProvider, productTypeSelectorProvider, pickupLocationDataManagerProvider, coordinatorProvider, trackerProvider);
  }
}

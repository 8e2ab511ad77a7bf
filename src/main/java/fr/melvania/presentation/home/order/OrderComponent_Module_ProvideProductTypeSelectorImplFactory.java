/*
 * Produces a ProductTypeSelectorImpl by asking OrderComponent.Module.createProductTypeSelector to
 * build one from a PickupLocationDataManager. Calls run along one path: get() delegates to
 * provideFromProvider, which pulls the data manager from its provider and passes it to
 * proxyProvide, which invokes the module and rejects a null result. The
 * SelectedProductTypeRetriever factory in this package takes this same type as its input.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.ProductTypeSelectorImpl;
import fr.melvania.domain.product.PickupLocationDataManager;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideProductTypeSelectorImplFactory implements Factory<ProductTypeSelectorImpl> {
  private final OrderComponent.Module module;

  /**
   * The constructor only stores this provider and never calls it; it is queried once per get(), so
   * each call may yield a fresh selector.
   */
  private final Provider<PickupLocationDataManager> pickupLocationDataManagerProvider;

  public OrderComponent_Module_ProvideProductTypeSelectorImplFactory(OrderComponent.Module module,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider) {
    this.module = module;
    this.pickupLocationDataManagerProvider = pickupLocationDataManagerProvider;
  }

  @Override
  public ProductTypeSelectorImpl get() {
    return provideFromProvider(module, pickupLocationDataManagerProvider);
  }

  public static OrderComponent_Module_ProvideProductTypeSelectorImplFactory create(OrderComponent.Module module,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider) {
    return new OrderComponent_Module_ProvideProductTypeSelectorImplFactory(module, pickupLocationDataManagerProvider);
  }

  public static ProductTypeSelectorImpl provideFromProvider(OrderComponent.Module module,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider) {
    return proxyProvide(module, pickupLocationDataManagerProvider.get());
  }

  public static ProductTypeSelectorImpl proxyProvide(OrderComponent.Module instance,
      PickupLocationDataManager pickupLocationDataManager) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.createProductTypeSelector(pickupLocationDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

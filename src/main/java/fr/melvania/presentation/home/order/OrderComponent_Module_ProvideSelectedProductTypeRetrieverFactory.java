/*
 * Supplies SelectedProductTypeRetriever by returning the ProductTypeSelectorImpl from its provider
 * under that interface; the ProductTypeSelectorImpl factory builds that impl from a
 * PickupLocationDataManager. The RideProfilesRetriever factory takes this interface as one of its
 * six inputs, so product type selection reaches ride profile retrieval through here.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.ProductTypeSelectorImpl;
import fr.melvania.domain.home.SelectedProductTypeRetriever;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideSelectedProductTypeRetrieverFactory implements Factory<SelectedProductTypeRetriever> {
  private final OrderComponent.Module module;

  private final Provider<ProductTypeSelectorImpl> productTypeSelectorImplProvider;

  public OrderComponent_Module_ProvideSelectedProductTypeRetrieverFactory(OrderComponent.Module module,
      Provider<ProductTypeSelectorImpl> productTypeSelectorImplProvider) {
    this.module = module;
    this.productTypeSelectorImplProvider = productTypeSelectorImplProvider;
  }

  @Override
  public SelectedProductTypeRetriever get() {
    // No caching: each call asks the provider again, so whether one selector is shared depends on
    // how that provider is scoped.
    return provideFromProvider(module, productTypeSelectorImplProvider);
  }

  public static OrderComponent_Module_ProvideSelectedProductTypeRetrieverFactory create(OrderComponent.Module module,
      Provider<ProductTypeSelectorImpl> productTypeSelectorImplProvider) {
    return new OrderComponent_Module_ProvideSelectedProductTypeRetrieverFactory(module, productTypeSelectorImplProvider);
  }

  public static SelectedProductTypeRetriever provideFromProvider(OrderComponent.Module module,
      Provider<ProductTypeSelectorImpl> productTypeSelectorImplProvider) {
    return proxyProvide(module, productTypeSelectorImplProvider.get());
  }

  public static SelectedProductTypeRetriever proxyProvide(OrderComponent.Module instance,
      ProductTypeSelectorImpl productTypeSelectorImpl) {
    // Called only for its side effect; whatever it returns is discarded.
    instance.bindSelectedProductTypeRetriever(productTypeSelectorImpl);
    // Runs after the bind call, so a null impl reaches bindSelectedProductTypeRetriever before
    // NullPointerException is thrown.
    Preconditions.checkNotNull(productTypeSelectorImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (SelectedProductTypeRetriever) productTypeSelectorImpl;
  }
}

/*
 * Supplies RideReferenceSelector by returning the OrderAggregatorImpl from its provider, typed as
 * that interface; this mirrors the RideReferenceRetriever factory, which reads the same aggregator
 * type. Nothing is built or cached here, and each get() asks the provider again.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.OrderAggregatorImpl;
import fr.melvania.domain.order.RideReferenceSelector;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideRideReferenceSelectorFactory implements Factory<RideReferenceSelector> {
  private final OrderComponent.Module module;

  private final Provider<OrderAggregatorImpl> orderAggregatorImplProvider;

  public OrderComponent_Module_ProvideRideReferenceSelectorFactory(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> orderAggregatorImplProvider) {
    this.module = module;
    this.orderAggregatorImplProvider = orderAggregatorImplProvider;
  }

  @Override
  public RideReferenceSelector get() {
    return provideFromProvider(module, orderAggregatorImplProvider);
  }

  public static OrderComponent_Module_ProvideRideReferenceSelectorFactory create(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> orderAggregatorImplProvider) {
    return new OrderComponent_Module_ProvideRideReferenceSelectorFactory(module, orderAggregatorImplProvider);
  }

  public static RideReferenceSelector provideFromProvider(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> orderAggregatorImplProvider) {
    return proxyProvide(module, orderAggregatorImplProvider.get());
  }

  public static RideReferenceSelector proxyProvide(OrderComponent.Module instance,
      OrderAggregatorImpl orderAggregatorImpl) {
    // Its result is dropped; only the side effect of the call matters, and the returned object is
    // the argument itself.
    instance.bindRideReferenceSelector(orderAggregatorImpl);
    // Checks the aggregator after the bind call and throws NullPointerException with this message
    // when it is null.
    Preconditions.checkNotNull(orderAggregatorImpl, "Cannot return null from a non-@Nullable @Provides method");
    // Same object the provider returned, seen as RideReferenceSelector.
    return (RideReferenceSelector) orderAggregatorImpl;
  }
}

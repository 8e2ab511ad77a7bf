/*
 * Supplies RideReferenceRetriever by returning the OrderAggregatorImpl from its provider, typed as
 * that interface. The RideReferenceSelector factory takes the same OrderAggregatorImpl provider
 * type, so whether the retriever and the selector are one object depends on the provider each is
 * given.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.OrderAggregatorImpl;
import fr.melvania.domain.order.RideReferenceRetriever;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideRideReferenceRetrieverFactory implements Factory<RideReferenceRetriever> {
  private final OrderComponent.Module module;

  private final Provider<OrderAggregatorImpl> orderAggregatorImplProvider;

  public OrderComponent_Module_ProvideRideReferenceRetrieverFactory(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> orderAggregatorImplProvider) {
    this.module = module;
    this.orderAggregatorImplProvider = orderAggregatorImplProvider;
  }

  @Override
  public RideReferenceRetriever get() {
    return provideFromProvider(module, orderAggregatorImplProvider);
  }

  public static OrderComponent_Module_ProvideRideReferenceRetrieverFactory create(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> orderAggregatorImplProvider) {
    return new OrderComponent_Module_ProvideRideReferenceRetrieverFactory(module, orderAggregatorImplProvider);
  }

  public static RideReferenceRetriever provideFromProvider(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> orderAggregatorImplProvider) {
    return proxyProvide(module, orderAggregatorImplProvider.get());
  }

  public static RideReferenceRetriever proxyProvide(OrderComponent.Module instance,
      OrderAggregatorImpl orderAggregatorImpl) {
    // Called for its side effect only; its return value is ignored and the aggregator passes
    // through unchanged.
    instance.bindRideReferenceRetriever(orderAggregatorImpl);
    // Runs after the bind call, so a null aggregator reaches bindRideReferenceRetriever before
    // NullPointerException is thrown here.
    Preconditions.checkNotNull(orderAggregatorImpl, "Cannot return null from a non-@Nullable @Provides method");
    // Same object the provider returned, viewed as RideReferenceRetriever.
    return (RideReferenceRetriever) orderAggregatorImpl;
  }
}

/*
 * Supplies the OrderAggregator type by resolving an OrderAggregatorImpl from the stored provider,
 * handing it to module.bindOrderAggregator, and returning that same instance once it has passed a
 * null check. No new object is created here, so identity and lifetime follow aggregatorProvider.
 * When that provider caches, this binding and the date retriever and selector bindings all resolve
 * to one object.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderAggregatorImpl;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideOrderAggregatorFactory
    implements Factory<OrderAggregator> {
  private final OrderComponent.Module module;

  private final Provider<OrderAggregatorImpl> aggregatorProvider;

  public OrderComponent_Module_ProvideOrderAggregatorFactory(
      OrderComponent.Module module, Provider<OrderAggregatorImpl> aggregatorProvider) {

    this.module = module;

    this.aggregatorProvider = aggregatorProvider;
  }

  @Override
  public OrderAggregator get() {
    return provideFromProvider(module, aggregatorProvider);
  }

  public static OrderComponent_Module_ProvideOrderAggregatorFactory create(
      OrderComponent.Module module, Provider<OrderAggregatorImpl> aggregatorProvider) {
    return new OrderComponent_Module_ProvideOrderAggregatorFactory(module, aggregatorProvider);
  }

  public static OrderAggregator provideFromProvider(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> aggregatorProvider) {
    return provideInstance(module, aggregatorProvider.get());
  }

  public static OrderAggregator provideInstance(
      OrderComponent.Module module, OrderAggregatorImpl aggregator) {
    // The aggregator itself is provided as the binding.
    module.bindOrderAggregator(aggregator);
    // A null aggregator throws NullPointerException with the shown message; any non-null value
    // passes through unchanged.
    return Preconditions.checkNotNull(
        aggregator,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

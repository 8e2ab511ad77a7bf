/*
 * Supplies a BookingDateRetriever by taking an OrderAggregatorImpl from the given provider and
 * passing it to module.bindBookingDateRetriever. It then returns that same aggregator object after
 * a null check. Because the result is whatever aggregatorProvider yields, the retriever is the
 * aggregator itself. It is shared with other users whenever that provider returns a cached
 * instance.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.BookingDateRetriever;
import fr.melvania.domain.order.OrderAggregatorImpl;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideBookingDateRetrieverFactory implements
    Factory<BookingDateRetriever> {
  private final OrderComponent.Module module;

  private final Provider<OrderAggregatorImpl> aggregatorProvider;

  public OrderComponent_Module_ProvideBookingDateRetrieverFactory(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> aggregatorProvider) {

    this.module = module;

    this.aggregatorProvider = aggregatorProvider;
  }

  @Override
  public BookingDateRetriever get() {
    return provideFromProvider(module, aggregatorProvider);
  }

  public static OrderComponent_Module_ProvideBookingDateRetrieverFactory create(
      OrderComponent.Module module, Provider<OrderAggregatorImpl> aggregatorProvider) {

    return new OrderComponent_Module_ProvideBookingDateRetrieverFactory(module, aggregatorProvider);
  }

  public static BookingDateRetriever provideFromProvider(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> aggregatorProvider) {
    return provideInstance(module, aggregatorProvider.get());
  }

  public static BookingDateRetriever provideInstance(OrderComponent.Module module, OrderAggregatorImpl aggregator) {
    // The aggregator itself is provided as the binding.
    module.bindBookingDateRetriever(aggregator);
    // If aggregatorProvider returns null, the NullPointerException is thrown here, after
    // bindBookingDateRetriever has already been called with null.
    return Preconditions.checkNotNull(
        aggregator, "Cannot return null from a non-@Nullable @Provides method");
  }
}

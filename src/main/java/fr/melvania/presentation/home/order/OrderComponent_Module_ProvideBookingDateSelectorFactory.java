/*
 * Supplies a BookingDateSelector by resolving an OrderAggregatorImpl from the stored provider,
 * passing it to module.bindBookingDateSelector, and returning that same object after a null check.
 * The selector and the aggregator are therefore one object. Whether repeated get() calls return
 * the same selector depends only on whether aggregatorProvider caches.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.BookingDateSelector;
import fr.melvania.domain.order.OrderAggregatorImpl;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideBookingDateSelectorFactory implements Factory<BookingDateSelector> {
  private final OrderComponent.Module module;

  private final Provider<OrderAggregatorImpl> aggregatorProvider;

  public OrderComponent_Module_ProvideBookingDateSelectorFactory(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> aggregatorProvider) {

    this.module = module;

    this.aggregatorProvider = aggregatorProvider;
  }

  @Override
  public BookingDateSelector get() {
    return provideFromProvider(module, aggregatorProvider);
  }

  public static OrderComponent_Module_ProvideBookingDateSelectorFactory create(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> aggregatorProvider) {

    return new OrderComponent_Module_ProvideBookingDateSelectorFactory(module, aggregatorProvider);
  }

  public static BookingDateSelector provideFromProvider(OrderComponent.Module module,
      Provider<OrderAggregatorImpl> aggregatorProvider) {
    return provideInstance(module, aggregatorProvider.get());
  }

  public static BookingDateSelector provideInstance(OrderComponent.Module module, OrderAggregatorImpl aggregator) {
    // The aggregator itself is provided as the binding.
    module.bindBookingDateSelector(aggregator);
    // If the provider yields null, the module method has already been called with null, and only
    // then does a NullPointerException with the shown message follow.
    return Preconditions.checkNotNull(
        aggregator, "Cannot return null from a non-@Nullable @Provides method");
  }
}

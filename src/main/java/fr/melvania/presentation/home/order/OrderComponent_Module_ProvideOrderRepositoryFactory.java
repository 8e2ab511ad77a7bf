/*
 * Supplies an OrderRepository by resolving a RetrofitConnector and a Scheduler and passing both to
 * the module's createOrderRepository. Construction only stores the providers. Each get() resolves
 * both once, calls the module and throws if it returns null. The OrderRepository type is one of
 * the inputs the OrderCreator factory requests.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.order.OrderRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * No caching: every get() resolves both providers again and builds a new result through the
 * module.
 */
public final class OrderComponent_Module_ProvideOrderRepositoryFactory
    implements Factory<OrderRepository> {
  private final OrderComponent.Module module;

  private final Provider<RetrofitConnector> retrofitConnectorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OrderComponent_Module_ProvideOrderRepositoryFactory(
      OrderComponent.Module module, 
      Provider<RetrofitConnector> retrofitConnectorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.retrofitConnectorProvider = retrofitConnectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderRepository get() {  
    // Delegates to the static path so instance and static calls build the repository the same way.
    return provideOrderRepository(module, retrofitConnectorProvider, schedulerProvider);
  }

  public static OrderComponent_Module_ProvideOrderRepositoryFactory create(
      OrderComponent.Module module, 
      Provider<RetrofitConnector> retrofitConnectorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new OrderComponent_Module_ProvideOrderRepositoryFactory(module,
        retrofitConnectorProvider, schedulerProvider);
  }

  public static OrderRepository provideOrderRepository(OrderComponent.Module module,
      Provider<RetrofitConnector> retrofitConnectorProvider,
      Provider<Scheduler> schedulerProvider) {
    // The connector is resolved before the scheduler; if the connector provider throws, the
    // scheduler provider is never called.
    return proxyProvideOrderRepository(module, retrofitConnectorProvider.get(),
        schedulerProvider.get());
  }

  public static OrderRepository proxyProvideOrderRepository(
      OrderComponent.Module instance, RetrofitConnector retrofitConnector, Scheduler scheduler) {
    // A null from createOrderRepository becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.createOrderRepository(retrofitConnector, scheduler), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces an OrderRepository by resolving a NetworkConnector and a Scheduler from their providers
 * and passing both to the module's newOrderRepository. The instance get, the static
 * provideInstance and the proxy form one chain ending in a null check. Every get call runs the
 * whole chain again, so newOrderRepository is invoked once per request.
 */
package fr.melvania.feature.driver_match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.OrderRepository;
import fr.melvania.feature.driver_match.DriverMatchComponent.Module;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.libraries.network.NetworkConnector;

public final class DriverMatchComponent_Module_ProvideOrderRepositoryFactory
    implements Factory<OrderRepository> {
  private final Module module;

  /**
   * Supplies the connector handed to the repository; it is looked up once per get.
   */
  private final Provider<NetworkConnector> connectorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DriverMatchComponent_Module_ProvideOrderRepositoryFactory(
      Module module,
      Provider<NetworkConnector> connectorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderRepository get() {
    return provideInstance(module, connectorProvider, schedulerProvider);
  }

  public static OrderRepository provideInstance(
      Module module,
      Provider<NetworkConnector> connectorProvider,
      Provider<Scheduler> schedulerProvider) {
    // The connector is resolved before the scheduler, and both before the module method runs.
    return proxyProvideOrderRepository(module, connectorProvider.get(), schedulerProvider.get());
  }

  public static OrderRepository proxyProvideOrderRepository(
      Module instance, NetworkConnector connector, Scheduler scheduler) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.newOrderRepository(connector, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverMatchComponent_Module_ProvideOrderRepositoryFactory create(
      Module module,
      Provider<NetworkConnector> connectorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DriverMatchComponent_Module_ProvideOrderRepositoryFactory(
        module, connectorProvider, schedulerProvider);
  }
}

/*
 * Supplies the OrderLegacyRepository by resolving a RetrofitConnector and a QuotationMapper from
 * their providers and passing them to OrderModule.createOrderLegacyRepository. get() delegates to
 * provideWithProviders, which resolves the providers, and that to provideWithDependencies, which
 * calls the module and refuses a null result.
 */
package fr.melvania.data.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.order.entity.QuotationMapper;
import fr.melvania.domain.order.OrderLegacyRepository;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRepository$app_prodReleaseFactory implements Factory<OrderLegacyRepository> {
  private final OrderModule module;

  private final Provider<RetrofitConnector> connectorProvider;

  private final Provider<QuotationMapper> mapperProvider;

  public OrderModule_ProvideOrderRepository$app_prodReleaseFactory(OrderModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<QuotationMapper> mapperProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderLegacyRepository get() {
    // Every call resolves both providers and asks the module again; no instance is kept in this
    // class.
    return provideWithProviders(module, connectorProvider, mapperProvider);
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static OrderModule_ProvideOrderRepository$app_prodReleaseFactory create(OrderModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<QuotationMapper> mapperProvider) {
    return new OrderModule_ProvideOrderRepository$app_prodReleaseFactory(module, connectorProvider, mapperProvider);
  }

  public static OrderLegacyRepository provideWithProviders(OrderModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<QuotationMapper> mapperProvider) {
    // The connector is resolved first, then the mapper, in argument order.
    return provideWithDependencies(module, connectorProvider.get(), mapperProvider.get());
  }

  public static OrderLegacyRepository provideWithDependencies(OrderModule module,
      RetrofitConnector connector, QuotationMapper mapper) {
    OrderLegacyRepository provided = module.createOrderLegacyRepository(connector, mapper);
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}

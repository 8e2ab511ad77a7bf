/*
 * Supplies a ProductRepository to the dependency graph through ProductRepositoryModule's
 * createProductRepository. get() resolves a NetworkConnector and a Scheduler from their providers
 * and passes them to the module, connector first, then rejects a null result. Here the connector
 * type is NetworkConnector, not the RetrofitConnector that the other repository factories take.
 */
package fr.melvania.data.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.libraries.network.NetworkConnector;

public final class ProductRepositoryModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final ProductRepositoryModule module;

  private final Provider<NetworkConnector> connectorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductRepositoryModule_ProvideProductRepositoryFactory(ProductRepositoryModule module,
      Provider<NetworkConnector> connectorProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProductRepository get() {
    return provideFromProviders(module, connectorProvider, schedulerProvider);
  }

  /**
   * create only stores the module and the providers; neither provider is resolved until get()
   * runs.
   */
  public static ProductRepositoryModule_ProvideProductRepositoryFactory create(
      ProductRepositoryModule module, Provider<NetworkConnector> connectorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductRepositoryModule_ProvideProductRepositoryFactory(module, connectorProvider, schedulerProvider);
  }

  public static ProductRepository provideFromProviders(ProductRepositoryModule module,
      Provider<NetworkConnector> connectorProvider, Provider<Scheduler> schedulerProvider) {
    return proxyProvideProductRepository(module, connectorProvider.get(), schedulerProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding a connector and a scheduler
   * can skip the providers. A null from the module throws NullPointerException with the given
   * message.
   */
  public static ProductRepository proxyProvideProductRepository(ProductRepositoryModule instance,
      NetworkConnector connector, Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.createProductRepository(connector, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a MetricsRepository on demand by taking a RetrofitConnector from its provider and passing
 * it to the module's provideMetricsRepository method. Each get() runs the static helpers again:
 * the connector provider is asked anew and the module method is called again, with nothing cached
 * in this class.
 */
package fr.melvania.data.core.metrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.core.metrics.MetricsRepository;

import javax.inject.Provider;

public final class MetricsModule_ProvideMetricsRepositoryFactory implements Factory<MetricsRepository> {
  private final MetricsModule module;

  private final Provider<RetrofitConnector> connectorProvider;

  public MetricsModule_ProvideMetricsRepositoryFactory(MetricsModule module, Provider<RetrofitConnector> connectorProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
  }

  public static MetricsModule_ProvideMetricsRepositoryFactory create(MetricsModule module, Provider<RetrofitConnector> connectorProvider) {
    return new MetricsModule_ProvideMetricsRepositoryFactory(module, connectorProvider);
  }

  /**
   * Resolves the connector only when called, then hands off to the proxy method.
   */
  public static MetricsRepository provideMetricsRepository(MetricsModule instance, Provider<RetrofitConnector> connectorProvider) {
    return proxyProvideMetricsRepository(instance, connectorProvider.get());
  }

  public static MetricsRepository proxyProvideMetricsRepository(MetricsModule instance, RetrofitConnector connector) {
    MetricsRepository result = instance.provideMetricsRepository(connector);
    // A null from the module fails at once with a NullPointerException and never reaches the code
    // that asked for the repository.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public MetricsRepository get() {
    return provideMetricsRepository(module, connectorProvider);
  }
}

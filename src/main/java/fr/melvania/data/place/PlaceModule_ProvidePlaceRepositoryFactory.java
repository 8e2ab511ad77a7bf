/*
 * Supplies a PlaceRepository to the dependency graph through PlaceModule. get() resolves a
 * Scheduler and then a RetrofitConnector from their providers and hands both to
 * providePlaceRepository. The static methods form a chain: provideFromProviders resolves the
 * providers, then proxyProvidePlaceRepository calls the module and rejects null.
 */
package fr.melvania.data.place;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.place.PlaceRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PlaceModule_ProvidePlaceRepositoryFactory implements Factory<PlaceRepository> {
  private final PlaceModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RetrofitConnector> connectorProvider;

  public PlaceModule_ProvidePlaceRepositoryFactory(PlaceModule module,
      Provider<Scheduler> schedulerProvider, Provider<RetrofitConnector> connectorProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.connectorProvider = connectorProvider;
  }

  @Override
  public PlaceRepository get() {
    return provideFromProviders(module, schedulerProvider, connectorProvider);
  }

  public static PlaceModule_ProvidePlaceRepositoryFactory create(PlaceModule module,
      Provider<Scheduler> schedulerProvider, Provider<RetrofitConnector> connectorProvider) {
    return new PlaceModule_ProvidePlaceRepositoryFactory(module, schedulerProvider, connectorProvider);
  }

  /**
   * Providers are resolved on each call, scheduler first, and the arguments must keep the order of
   * providePlaceRepository(scheduler, connector). That order is the reverse of the connector-first
   * order in the quotation and product factories.
   */
  public static PlaceRepository provideFromProviders(PlaceModule module,
      Provider<Scheduler> schedulerProvider, Provider<RetrofitConnector> connectorProvider) {
    return proxyProvidePlaceRepository(module, schedulerProvider.get(), connectorProvider.get());
  }

  /**
   * A null from the module raises NullPointerException with the given message, so it never reaches
   * the injection site.
   */
  public static PlaceRepository proxyProvidePlaceRepository(PlaceModule instance,
      Scheduler scheduler, RetrofitConnector connector) {
    return Preconditions.checkNotNull(instance.providePlaceRepository(scheduler, connector), "Cannot return null from a non-@Nullable @Provides method");
  }
}

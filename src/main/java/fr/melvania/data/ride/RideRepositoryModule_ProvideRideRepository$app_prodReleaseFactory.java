/*
 * Supplies a RideRepository to the dependency graph by asking RideRepositoryModule to build one
 * from a RetrofitConnector, a RideMapper and a PaginatedMapper. get() passes the stored Providers
 * to provideRideRepository, which resolves each one and hands the values to
 * proxyProvideRideRepository. That method calls the module's createRideRepository and rejects a
 * null result. The factory keeps no repository itself, so every get() call goes back to the
 * module.
 */
package fr.melvania.data.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.ride.entity.RideMapper;
import fr.melvania.domain.common.mapper.PaginatedMapper;
import fr.melvania.domain.ride.RideRepository;

import javax.inject.Provider;

public final class RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory implements Factory<RideRepository> {
  private final RideRepositoryModule module;

  private final Provider<RetrofitConnector> retrofitConnectorProvider;

  private final Provider<RideMapper> rideMapperProvider;

  private final Provider<PaginatedMapper> paginatedMapperProvider;

  public RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory(
      RideRepositoryModule module, Provider<RetrofitConnector> retrofitConnectorProvider,
      Provider<RideMapper> rideMapperProvider, Provider<PaginatedMapper> paginatedMapperProvider) {
    this.module = module;
    this.retrofitConnectorProvider = retrofitConnectorProvider;
    this.rideMapperProvider = rideMapperProvider;
    this.paginatedMapperProvider = paginatedMapperProvider;
  }

  @Override
  public RideRepository get() {
    return provideRideRepository(module, retrofitConnectorProvider, rideMapperProvider, paginatedMapperProvider);
  }

  /**
   * Only stores the module and the Providers; no dependency is resolved until get() runs.
   */
  public static RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory create(
      RideRepositoryModule module, Provider<RetrofitConnector> retrofitConnectorProvider,
      Provider<RideMapper> rideMapperProvider, Provider<PaginatedMapper> paginatedMapperProvider) {
    return new RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory(module, retrofitConnectorProvider, rideMapperProvider, paginatedMapperProvider);
  }

  public static RideRepository provideRideRepository(RideRepositoryModule instance,
      Provider<RetrofitConnector> retrofitConnectorProvider, Provider<RideMapper> rideMapperProvider,
      Provider<PaginatedMapper> paginatedMapperProvider) {
    // Each Provider.get() runs here, left to right, so the connector is resolved before either
    // mapper. A failure while resolving it stops the mappers from being requested at all.
    return proxyProvideRideRepository(instance, retrofitConnectorProvider.get(), rideMapperProvider.get(), paginatedMapperProvider.get());
  }

  public static RideRepository proxyProvideRideRepository(RideRepositoryModule instance,
      RetrofitConnector retrofitConnector, RideMapper rideMapper, PaginatedMapper paginatedMapper) {
    // checkNotNull throws a NullPointerException with this message when createRideRepository
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.createRideRepository(retrofitConnector, rideMapper, paginatedMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for LocationRepository that combines a RetrofitConnector, a LocationDataStore and
 * a LocationPermissionDataStore, passing all three to
 * LocationRepositoryModule.provideLocationRepository. Every get() asks each provider again, so
 * whether those objects are shared depends on how the providers are scoped, not on this class.
 */
package fr.melvania.data.core.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.location.datastore.LocationDataStore;
import fr.melvania.data.core.location.datastore.LocationPermissionDataStore;
import fr.melvania.domain.core.location.LocationRepository;

import javax.inject.Provider;

public final class LocationRepositoryModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final LocationRepositoryModule module;

  private final Provider<RetrofitConnector> connectorProvider;

  private final Provider<LocationDataStore> dataStoreProvider;

  private final Provider<LocationPermissionDataStore> permissionDataStoreProvider;

  public LocationRepositoryModule_ProvideLocationRepositoryFactory(LocationRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<LocationDataStore> dataStoreProvider,
      Provider<LocationPermissionDataStore> permissionDataStoreProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.permissionDataStoreProvider = permissionDataStoreProvider;
  }

  @Override
  public LocationRepository get() {
    // Delegates to the static path so the component can use the same creation logic without this
    // instance.
    return provideFromProviders(module, connectorProvider, dataStoreProvider, permissionDataStoreProvider);
  }

  public static LocationRepositoryModule_ProvideLocationRepositoryFactory create(
      LocationRepositoryModule module, Provider<RetrofitConnector> connectorProvider,
      Provider<LocationDataStore> dataStoreProvider,
      Provider<LocationPermissionDataStore> permissionDataStoreProvider) {
    return new LocationRepositoryModule_ProvideLocationRepositoryFactory(module, connectorProvider, dataStoreProvider, permissionDataStoreProvider);
  }

  public static LocationRepository provideFromProviders(LocationRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<LocationDataStore> dataStoreProvider,
      Provider<LocationPermissionDataStore> permissionDataStoreProvider) {
    // Providers are resolved in argument order: connector, then data store, then permission data
    // store. An exception from any one of them stops the later ones from being called.
    return provideLocationRepository(module, connectorProvider.get(), dataStoreProvider.get(), permissionDataStoreProvider.get());
  }

  public static LocationRepository provideLocationRepository(LocationRepositoryModule module,
      RetrofitConnector connector, LocationDataStore dataStore,
      LocationPermissionDataStore permissionDataStore) {
    // Null check on the module's result: a null raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLocationRepository(connector, dataStore, permissionDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

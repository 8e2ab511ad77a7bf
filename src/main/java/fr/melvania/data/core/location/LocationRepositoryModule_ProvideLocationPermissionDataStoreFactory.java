/*
 * Dagger factory for LocationPermissionDataStore that follows the same path as the
 * LocationDataStore factory: on every get() a Context is taken from the provider and passed to
 * LocationRepositoryModule.provideLocationPermissionDataStore. No instance is kept, so each call
 * yields whatever the module returns at that moment.
 */
package fr.melvania.data.core.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.core.location.datastore.LocationPermissionDataStore;

import javax.inject.Provider;

public final class LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory implements Factory<LocationPermissionDataStore> {
  private final LocationRepositoryModule module;

  private final Provider<Context> contextProvider;

  public LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory(
      LocationRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionDataStore get() {
    return provideFromProvider(module, contextProvider);
  }

  public static LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory create(
      LocationRepositoryModule module, Provider<Context> contextProvider) {
    return new LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory(module, contextProvider);
  }

  public static LocationPermissionDataStore provideFromProvider(LocationRepositoryModule module,
      Provider<Context> contextProvider) {
    return provideLocationPermissionDataStore(module, contextProvider.get());
  }

  public static LocationPermissionDataStore provideLocationPermissionDataStore(
      LocationRepositoryModule module, Context context) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(module.provideLocationPermissionDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

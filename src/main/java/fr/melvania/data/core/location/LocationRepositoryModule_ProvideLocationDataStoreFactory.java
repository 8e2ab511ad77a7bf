/*
 * Dagger factory for LocationDataStore: each get() takes a Context from its provider and hands it
 * to LocationRepositoryModule.provideLocationDataStore, returning the result without caching it.
 * The static methods let the component run the same path with or without a factory instance.
 */
package fr.melvania.data.core.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.core.location.datastore.LocationDataStore;

import javax.inject.Provider;

public final class LocationRepositoryModule_ProvideLocationDataStoreFactory implements Factory<LocationDataStore> {
  private final LocationRepositoryModule module;

  private final Provider<Context> contextProvider;

  public LocationRepositoryModule_ProvideLocationDataStoreFactory(LocationRepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataStore get() {
    return provideFromProvider(module, contextProvider);
  }

  public static LocationRepositoryModule_ProvideLocationDataStoreFactory create(
      LocationRepositoryModule module, Provider<Context> contextProvider) {
    return new LocationRepositoryModule_ProvideLocationDataStoreFactory(module, contextProvider);
  }

  public static LocationDataStore provideFromProvider(LocationRepositoryModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched from the provider again on every call.
    return provideLocationDataStore(module, contextProvider.get());
  }

  public static LocationDataStore provideLocationDataStore(LocationRepositoryModule module,
      Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideLocationDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

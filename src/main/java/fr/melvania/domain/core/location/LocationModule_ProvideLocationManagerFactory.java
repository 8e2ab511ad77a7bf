/*
 * Supplies LocationManager instances through LocationModule. get() reads a repository from its
 * provider, and provideLocationManagerWith passes it to the module's createLocationManager.
 * provideLocationManagerWith can also be called directly with a repository, without a provider.
 */
package fr.melvania.domain.core.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final LocationModule module;

  private final Provider<LocationRepository> repositoryProvider;

  public LocationModule_ProvideLocationManagerFactory(
      LocationModule module, Provider<LocationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, repositoryProvider);
  }

  public static LocationModule_ProvideLocationManagerFactory create(
      LocationModule module, Provider<LocationRepository> repositoryProvider) {
    return new LocationModule_ProvideLocationManagerFactory(module, repositoryProvider);
  }

  public static LocationManager provideLocationManager(
      LocationModule instance, Provider<LocationRepository> repositoryProvider) {
    // The repository is read at call time, so each get() asks the module for a new manager.
    return provideLocationManagerWith(instance, repositoryProvider.get());
  }

  public static LocationManager provideLocationManagerWith(
      LocationModule instance, LocationRepository repository) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        instance.createLocationManager(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

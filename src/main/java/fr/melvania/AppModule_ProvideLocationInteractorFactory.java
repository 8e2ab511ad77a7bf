/*
 * Supplies a LocationInteractor from AppModule.createLocationInteractor, given a
 * LocationRepository. get() reads the repository provider, passes the value with the module to
 * provideChecked, and returns the null-checked result. Nothing is cached, so each get() calls the
 * module again.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.LocationRepository;
import fr.melvania.domain.core.location.interactor.LocationInteractor;

import javax.inject.Provider;

public final class AppModule_ProvideLocationInteractorFactory
  implements Factory<LocationInteractor>
{
  private final AppModule module;
  /**
   * The repository is not read in the constructor. It is fetched from this provider only when
   * get() or createFromProviders runs, so it can be supplied later than this factory is built.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;
  
  public AppModule_ProvideLocationInteractorFactory(AppModule module, Provider<LocationRepository> locationRepositoryProvider)
  {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }
  
  public static AppModule_ProvideLocationInteractorFactory create(AppModule module, Provider<LocationRepository> locationRepositoryProvider)
  {
    return new AppModule_ProvideLocationInteractorFactory(module, locationRepositoryProvider);
  }
  
  public static LocationInteractor createFromProviders(AppModule module, Provider<LocationRepository> locationRepositoryProvider)
  {
    // One repository read per call. The module method receives exactly the instance this read
    // returns.
    return provideChecked(module, locationRepositoryProvider.get());
  }
  
  public static LocationInteractor provideChecked(AppModule module, LocationRepository locationRepository)
  {
    LocationInteractor interactor = module.createLocationInteractor(locationRepository);
    // A null interactor fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
  
  @Override
  public LocationInteractor get()
  {
    return createFromProviders(this.module, this.locationRepositoryProvider);
  }
}

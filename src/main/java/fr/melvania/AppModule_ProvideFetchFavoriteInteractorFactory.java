/*
 * Supplies a FetchFavoritesInteractor from AppModule.createFetchFavoritesInteractor, fed an
 * AddressLegacyRepository and two Scheduler values. get() resolves all three providers on each
 * call and hands them to provideChecked, which rejects a null interactor. The two schedulers have
 * the same type, so only their position tells them apart.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.address.AddressLegacyRepository;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppModule_ProvideFetchFavoriteInteractorFactory
  implements Factory<FetchFavoritesInteractor>
{
  private final AppModule module;
  private final Provider<AddressLegacyRepository> addressRepositoryProvider;
  /**
   * Both scheduler fields are Provider<Scheduler>. Whoever calls the constructor or create decides
   * which scheduler goes first, and swapping the two arguments still compiles.
   */
  private final Provider<Scheduler> firstSchedulerProvider;
  private final Provider<Scheduler> secondSchedulerProvider;
  
  public AppModule_ProvideFetchFavoriteInteractorFactory(AppModule module, Provider<AddressLegacyRepository> addressRepositoryProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider)
  {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }
  
  public static AppModule_ProvideFetchFavoriteInteractorFactory create(AppModule module, Provider<AddressLegacyRepository> addressRepositoryProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider)
  {
    return new AppModule_ProvideFetchFavoriteInteractorFactory(module, addressRepositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }
  
  public static FetchFavoritesInteractor createFromProviders(AppModule module, Provider<AddressLegacyRepository> addressRepositoryProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider)
  {
    // Providers are read in the order repository, first scheduler, second scheduler. Each get()
    // reads all three.
    return provideChecked(module, addressRepositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }
  
  public static FetchFavoritesInteractor provideChecked(AppModule module, AddressLegacyRepository addressRepository, Scheduler firstScheduler, Scheduler secondScheduler)
  {
    // Argument order must match the module method's parameters: repository, first scheduler, then
    // second scheduler. If the module signature changes, this call and createFromProviders must
    // change with it.
    FetchFavoritesInteractor interactor = module.createFetchFavoritesInteractor(addressRepository, firstScheduler, secondScheduler);
    // A null interactor fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
  
  @Override
  public FetchFavoritesInteractor get()
  {
    return createFromProviders(this.module, this.addressRepositoryProvider, this.firstSchedulerProvider, this.secondSchedulerProvider);
  }
}

/*
 * Supplies PostLoginInteractor objects by forwarding eight dependencies to the login module's
 * providePostLoginInteractor method. A caller either keeps an instance and calls get(), which
 * reads every stored provider and then asks the module, or uses the static provideInstance and
 * proxy methods to run the same chain without an instance. Every path ends in the proxy, where a
 * null result from the module is rejected. No result is stored, so each get() asks the module
 * again.
 */
package fr.melvania.presentation.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.AppInjector;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.domain.login.PostLoginInteractor;
import fr.melvania.presentation.common.tools.ExternalToolManager;

import javax.inject.Provider;

public final class LoginComponent_Module_ProvidePostLoginInteractor$app_prodReleaseFactory implements Factory<PostLoginInteractor> {
  /**
   * The module that does the actual building; the same module object is reused for every call, so
   * any state it holds is shared by all results of this factory.
   */
  private final LoginComponent.Module module;

  /**
   * Each provider field is read only inside provideInstance and never at construction, so a
   * provider may be wired before its own dependencies are ready.
   */
  private final Provider<AppInjector> appInjectorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  private final Provider<ExternalToolManager> externalToolManagerProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider;

  public LoginComponent_Module_ProvidePostLoginInteractor$app_prodReleaseFactory(
      LoginComponent.Module module, Provider<AppInjector> appInjectorProvider, 
      Provider<LoginInteractor> loginInteractorProvider, 
      Provider<IdentityRepository> identityRepositoryProvider, 
      Provider<UserStateManager> userStateManagerProvider, 
      Provider<ExternalToolManager> externalToolManagerProvider, 
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider, 
      Provider<LocationManager> locationManagerProvider, 
      Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider) {  
    // Fields are stored unchecked; a null module or provider shows up as a NullPointerException on
    // the first get(), not here.
    this.module = module;
    this.appInjectorProvider = appInjectorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.externalToolManagerProvider = externalToolManagerProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fetchFavoritesInteractorProvider = fetchFavoritesInteractorProvider;
  }

  /**
   * Static counterpart of the constructor with identical arguments; it adds no checks or caching.
   */
  public static LoginComponent_Module_ProvidePostLoginInteractor$app_prodReleaseFactory create(
      LoginComponent.Module module, Provider<AppInjector> appInjectorProvider, 
      Provider<LoginInteractor> loginInteractorProvider, 
      Provider<IdentityRepository> identityRepositoryProvider, 
      Provider<UserStateManager> userStateManagerProvider, 
      Provider<ExternalToolManager> externalToolManagerProvider, 
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider, 
      Provider<LocationManager> locationManagerProvider, 
      Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider) {  
    return new LoginComponent_Module_ProvidePostLoginInteractor$app_prodReleaseFactory(module, appInjectorProvider, loginInteractorProvider, identityRepositoryProvider, userStateManagerProvider, externalToolManagerProvider, riderFetchedDataBusProvider, locationManagerProvider, fetchFavoritesInteractorProvider);
  }

  public static PostLoginInteractor provideInstance(
    LoginComponent.Module module, Provider<AppInjector> appInjectorProvider, 
    Provider<LoginInteractor> loginInteractorProvider, 
    Provider<IdentityRepository> identityRepositoryProvider, 
    Provider<UserStateManager> userStateManagerProvider, 
    Provider<ExternalToolManager> externalToolManagerProvider, 
    Provider<RiderFetchedDataBus> riderFetchedDataBusProvider, 
    Provider<LocationManager> locationManagerProvider, 
    Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider) {  
    // Calls get() on the eight providers left to right, from the app injector to the favorites
    // interactor, before the module runs; if one of them throws, later providers are not read and
    // the module is not called. Example: two calls to get() on this factory make sixteen provider
    // reads and two module calls.
    return proxyProvidePostLoginInteractor(module, appInjectorProvider.get(), loginInteractorProvider.get(), identityRepositoryProvider.get(), userStateManagerProvider.get(), externalToolManagerProvider.get(), riderFetchedDataBusProvider.get(), locationManagerProvider.get(), fetchFavoritesInteractorProvider.get());
  }

  public static PostLoginInteractor proxyProvidePostLoginInteractor(LoginComponent.Module instance, AppInjector appInjector, LoginInteractor loginInteractor, IdentityRepository identityRepository, UserStateManager userStateManager, ExternalToolManager externalToolManager, RiderFetchedDataBus riderFetchedDataBus, LocationManager locationManager, FetchFavoritesInteractor fetchFavoritesInteractor) {  
    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying the quoted
    // message when the module returns null, so callers never receive a null PostLoginInteractor.
    return Preconditions.checkNotNull(instance.providePostLoginInteractor(appInjector, loginInteractor, identityRepository, userStateManager, externalToolManager, riderFetchedDataBus, locationManager, fetchFavoritesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostLoginInteractor get() {  
    // Reuses the static path with this instance's stored module and providers, so instance and
    // static use behave the same.
    return provideInstance(module, appInjectorProvider, loginInteractorProvider, identityRepositoryProvider, userStateManagerProvider, externalToolManagerProvider, riderFetchedDataBusProvider, locationManagerProvider, fetchFavoritesInteractorProvider);
  }

}

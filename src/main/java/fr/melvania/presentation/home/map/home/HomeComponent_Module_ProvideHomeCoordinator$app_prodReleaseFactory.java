/*
 * Builds the HomeCoordinator from seven dependencies: an AppInjector, a UserStateManager, a
 * MapActionResolver, an AddressMarkerManager, a CurrentRideIdDataBus, a UserInteractor and
 * ApplicationSettings. create and the constructor only store the module and the seven providers.
 * get() passes them to provideFromProviders, which resolves all seven and calls provideChecked,
 * and provideChecked calls the HomeComponent module and throws if it gets null. Nothing is cached
 * here, so each get() resolves every dependency and builds through the module again. Whether
 * callers share one coordinator is decided by the module or by whatever wraps this factory.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.AppInjector;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.map.MapActionResolver;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideHomeCoordinator$app_prodReleaseFactory implements Factory<HomeCoordinator> {
  private final HomeComponent.Module module;

  private final Provider<AppInjector> injectorProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  private final Provider<MapActionResolver> mapActionResolverProvider;

  private final Provider<AddressMarkerManager> addressMarkerManagerProvider;

  private final Provider<CurrentRideIdDataBus> currentRideIdBusProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  /**
   * The constructor, create, provideFromProviders and provideChecked all pass the seven
   * dependencies by position, so their parameter orders must match. Each of the seven has a
   * distinct type, so a mismatch fails to compile instead of silently swapping values.
   */
  public HomeComponent_Module_ProvideHomeCoordinator$app_prodReleaseFactory(
      HomeComponent.Module module, Provider<AppInjector> injectorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<CurrentRideIdDataBus> currentRideIdBusProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ApplicationSettings> settingsProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.mapActionResolverProvider = mapActionResolverProvider;
    this.addressMarkerManagerProvider = addressMarkerManagerProvider;
    this.currentRideIdBusProvider = currentRideIdBusProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.settingsProvider = settingsProvider;
  }

  public static HomeComponent_Module_ProvideHomeCoordinator$app_prodReleaseFactory create(
      HomeComponent.Module module, Provider<AppInjector> injectorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<CurrentRideIdDataBus> currentRideIdBusProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ApplicationSettings> settingsProvider) {
    return new HomeComponent_Module_ProvideHomeCoordinator$app_prodReleaseFactory(module, injectorProvider, userStateManagerProvider, mapActionResolverProvider, addressMarkerManagerProvider, currentRideIdBusProvider, userInteractorProvider, settingsProvider);
  }

  public static HomeCoordinator provideFromProviders(HomeComponent.Module module,
      Provider<AppInjector> injectorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<CurrentRideIdDataBus> currentRideIdBusProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ApplicationSettings> settingsProvider) {
    // Arguments are evaluated left to right, so the AppInjector is resolved first and the
    // ApplicationSettings last. An exception from any provider stops the chain before the module
    // runs.
    return provideChecked(module, injectorProvider.get(), userStateManagerProvider.get(), mapActionResolverProvider.get(), addressMarkerManagerProvider.get(), currentRideIdBusProvider.get(), userInteractorProvider.get(), settingsProvider.get());
  }

  public static HomeCoordinator provideChecked(HomeComponent.Module module,
      AppInjector injector, UserStateManager userStateManager,
      MapActionResolver mapActionResolver, AddressMarkerManager addressMarkerManager,
      CurrentRideIdDataBus currentRideIdDataBus, UserInteractor userInteractor,
      ApplicationSettings applicationSettings) {
    // The value from settingsProvider arrives here under the name applicationSettings. The module
    // receives the dependencies in the same order they were resolved.
    HomeCoordinator provideHomeCoordinator = module.provideHomeCoordinator(injector, userStateManager, mapActionResolver, addressMarkerManager, currentRideIdDataBus, userInteractor, applicationSettings);
    Preconditions.checkNotNull(provideHomeCoordinator, "Cannot return null from a non-@Nullable @Provides method");
    return provideHomeCoordinator;
  }

  @Override
  public HomeCoordinator get() {
    // HomeCoordinator is also the type that injectHomeCoordinator stores in HomeActivity and that
    // the ModalVeilBehavior factory casts to ModalVeilBehavior.
    return provideFromProviders(module, injectorProvider, userStateManagerProvider, mapActionResolverProvider, addressMarkerManagerProvider, currentRideIdBusProvider, userInteractorProvider, settingsProvider);
  }
}

/*
 * Supplies a PlacesSnapper by resolving a ConfigManager and a RiderPlacesInteractor and passing
 * them to the module's createPlacesSnapper. Construction only records the providers. Each get()
 * resolves both once, calls the module and throws if it returns null. PlacesSnapper is one of the
 * four inputs of the way-points interactor factory.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.place.PlacesSnapper;
import fr.melvania.domain.place.RiderPlacesInteractor;

import javax.inject.Provider;

/**
 * Holds no built value, so every get() asks both providers and the module again.
 */
public final class OrderComponent_Module_ProvidePlacesSnapperFactory
    implements Factory<PlacesSnapper> {
  private final OrderComponent.Module module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;

  public OrderComponent_Module_ProvidePlacesSnapperFactory(
      OrderComponent.Module module, 
      Provider<ConfigManager> configManagerProvider,
      Provider<RiderPlacesInteractor> riderPlacesInteractorProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.riderPlacesInteractorProvider = riderPlacesInteractorProvider;
  }

  @Override
  public PlacesSnapper get() {  
    // Delegates to the static method so both entry points produce the snapper the same way.
    return providePlacesSnapper(module, configManagerProvider, riderPlacesInteractorProvider);
  }

  public static OrderComponent_Module_ProvidePlacesSnapperFactory create(
      OrderComponent.Module module, 
      Provider<ConfigManager> configManagerProvider,
      Provider<RiderPlacesInteractor> riderPlacesInteractorProvider) {
    return new OrderComponent_Module_ProvidePlacesSnapperFactory(module, configManagerProvider,
        riderPlacesInteractorProvider);
  }

  public static PlacesSnapper providePlacesSnapper(OrderComponent.Module module,
      Provider<ConfigManager> configManagerProvider,
      Provider<RiderPlacesInteractor> riderPlacesInteractorProvider) {
    // The config manager is resolved before the rider places interactor; a failure in the first
    // skips the second and the module call.
    return proxyProvidePlacesSnapper(module, configManagerProvider.get(),
        riderPlacesInteractorProvider.get());
  }

  public static PlacesSnapper proxyProvidePlacesSnapper(OrderComponent.Module instance,
      ConfigManager configManager, RiderPlacesInteractor riderPlacesInteractor) {
    // A null from createPlacesSnapper results in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.createPlacesSnapper(configManager, riderPlacesInteractor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

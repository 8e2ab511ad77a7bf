/*
 * Supplies an OrderWayPointsInteractor by resolving four dependencies and passing them to the
 * module's createOrderWayPointsInteractor. They are a LocationInteractor, a
 * PickupLocationDataManager, a PlacesSnapper and a GetReverseGeoCoding. Construction only stores
 * providers. get() resolves each once in that order, calls the module and rejects null. Two of its
 * inputs, PickupLocationDataManager and PlacesSnapper, are types built by sibling factories. Its
 * own result type is one of the inputs requested by the OrderInteractor factory.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.place.GetReverseGeoCoding;
import fr.melvania.domain.place.PlacesSnapper;
import fr.melvania.domain.product.PickupLocationDataManager;

import javax.inject.Provider;

/**
 * Caches nothing: each get() re-resolves all four providers and builds a new value through the
 * module.
 */
public final class OrderComponent_Module_ProvideOrderWayPointsInteractorFactory
    implements Factory<OrderWayPointsInteractor> {
  private final OrderComponent.Module module;

  private final Provider<LocationInteractor> locationInteractorProvider;

  /**
   * PickupLocationDataManager is also what its own factory builds from a ProductRepository and a
   * Scheduler.
   */
  private final Provider<PickupLocationDataManager> pickupLocationDataManagerProvider;

  /**
   * PlacesSnapper is the type its factory builds from a ConfigManager and a RiderPlacesInteractor.
   */
  private final Provider<PlacesSnapper> placesSnapperProvider;

  private final Provider<GetReverseGeoCoding> getReverseGeoCodingProvider;

  /**
   * Stores the arguments only; no provider is called until get().
   */
  public OrderComponent_Module_ProvideOrderWayPointsInteractorFactory(
      OrderComponent.Module module, 
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<PlacesSnapper> placesSnapperProvider,
      Provider<GetReverseGeoCoding> getReverseGeoCodingProvider) {
    this.module = module;
    this.locationInteractorProvider = locationInteractorProvider;
    this.pickupLocationDataManagerProvider = pickupLocationDataManagerProvider;
    this.placesSnapperProvider = placesSnapperProvider;
    this.getReverseGeoCodingProvider = getReverseGeoCodingProvider;
  }

  /**
   * Runs the static provideOrderWayPointsInteractor with the stored fields.
   */
  @Override
  public OrderWayPointsInteractor get() {  
    return provideOrderWayPointsInteractor(module, locationInteractorProvider,
        pickupLocationDataManagerProvider, placesSnapperProvider, getReverseGeoCodingProvider);
  }

  public static OrderComponent_Module_ProvideOrderWayPointsInteractorFactory create(
      OrderComponent.Module module, 
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<PlacesSnapper> placesSnapperProvider,
      Provider<GetReverseGeoCoding> getReverseGeoCodingProvider) {
    return new OrderComponent_Module_ProvideOrderWayPointsInteractorFactory(module,
        locationInteractorProvider, pickupLocationDataManagerProvider, placesSnapperProvider,
        getReverseGeoCodingProvider);
  }

  public static OrderWayPointsInteractor provideOrderWayPointsInteractor(
      OrderComponent.Module module,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<PlacesSnapper> placesSnapperProvider,
      Provider<GetReverseGeoCoding> getReverseGeoCodingProvider) {
    // Evaluated left to right, from the location interactor to reverse geocoding, once each per
    // call; an exception from any provider stops the later ones and skips the module.
    return proxyProvideOrderWayPointsInteractor(module, locationInteractorProvider.get(),
        pickupLocationDataManagerProvider.get(), placesSnapperProvider.get(),
        getReverseGeoCodingProvider.get());
  }

  /**
   * Accepts resolved values, so a caller holding them can build the interactor without providers.
   */
  public static OrderWayPointsInteractor proxyProvideOrderWayPointsInteractor(
      OrderComponent.Module instance, LocationInteractor locationInteractor,
      PickupLocationDataManager pickupLocationDataManager,
      PlacesSnapper placesSnapper,
      GetReverseGeoCoding getReverseGeoCoding) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(
        instance.createOrderWayPointsInteractor(locationInteractor, pickupLocationDataManager,
            placesSnapper, getReverseGeoCoding), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

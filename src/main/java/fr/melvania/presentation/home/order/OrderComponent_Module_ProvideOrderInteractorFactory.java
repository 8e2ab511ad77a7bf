/*
 * Supplies an OrderInteractor, the widest of these bindings, from twelve resolved dependencies
 * passed to the module's createOrderInteractor. Several inputs are types that the neighbouring
 * factories produce: an OrderWayPointsInteractor, a PickupLocationDataManager, a
 * ProductTypeSelector and an OrderCoordinator. The others are location, product-marker,
 * map-action, product-type, payment, reference-location and deep-link collaborators, plus a
 * Scheduler. As in the other factories, construction only stores providers. Each get() then
 * resolves all twelve once, in argument order, calls the module and throws if the result is null.
 * Nothing is cached, so repeated get() calls rebuild the interactor and re-query every provider.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.ProductTypeSelector;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.map.MapActionResolver;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() builds anew; sharing one OrderInteractor must be arranged outside this class.
 */
public final class OrderComponent_Module_ProvideOrderInteractorFactory
    implements Factory<OrderInteractor> {
  /**
   * Used only in get(), where its createOrderInteractor produces the result; it is not
   * null-checked.
   */
  private final OrderComponent.Module module;

  private final Provider<LocationInteractor> locationInteractorProvider;

  /**
   * PickupLocationDataManager is the type built from a ProductRepository and a Scheduler by its
   * own factory, and is also an input of the way-points interactor.
   */
  private final Provider<PickupLocationDataManager> pickupLocationDataManagerProvider;

  private final Provider<ProductMarkerManager> productMarkerManagerProvider;

  private final Provider<MapActionResolver> mapActionResolverProvider;

  /**
   * OrderWayPointsInteractor is the type produced by the way-points factory from location,
   * pickup-location, snapping and reverse-geocoding inputs.
   */
  private final Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider;

  private final Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider;

  /**
   * Provider of the same type the OrderCoordinator factory yields; each get() here asks it for a
   * coordinator once.
   */
  private final Provider<OrderCoordinator> orderCoordinatorProvider;

  /**
   * The Scheduler handed to createOrderInteractor; its behaviour depends on the provider supplied.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider;

  private final Provider<UserReferenceLocation> userReferenceLocationProvider;

  private final Provider<DeepLinkInteractor> deepLinkInteractorProvider;

  /**
   * ProductTypeSelector is the type whose factory returns the ProductTypeSelectorImpl object
   * itself.
   */
  private final Provider<ProductTypeSelector> productTypeSelectorProvider;

  /**
   * Assigns all thirteen arguments without null checks or provider calls; a wrong or null provider
   * surfaces only on the first get().
   */
  public OrderComponent_Module_ProvideOrderInteractorFactory(
      OrderComponent.Module module, 
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<ProductMarkerManager> productMarkerManagerProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<UserReferenceLocation> userReferenceLocationProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<ProductTypeSelector> productTypeSelectorProvider) {
    this.module = module;
    this.locationInteractorProvider = locationInteractorProvider;
    this.pickupLocationDataManagerProvider = pickupLocationDataManagerProvider;
    this.productMarkerManagerProvider = productMarkerManagerProvider;
    this.mapActionResolverProvider = mapActionResolverProvider;
    this.orderWayPointsInteractorProvider = orderWayPointsInteractorProvider;
    this.selectedProductTypeRetrieverProvider = selectedProductTypeRetrieverProvider;
    this.orderCoordinatorProvider = orderCoordinatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondaryPaymentInteractorProvider = secondaryPaymentInteractorProvider;
    this.userReferenceLocationProvider = userReferenceLocationProvider;
    this.deepLinkInteractorProvider = deepLinkInteractorProvider;
    this.productTypeSelectorProvider = productTypeSelectorProvider;
  }

  /**
   * Passes the stored fields, in constructor order, to the static provideOrderInteractor so that
   * both entry points behave the same.
   */
  @Override
  public OrderInteractor get() {  
    return provideOrderInteractor(module, locationInteractorProvider,
        pickupLocationDataManagerProvider, productMarkerManagerProvider, mapActionResolverProvider,
        orderWayPointsInteractorProvider, selectedProductTypeRetrieverProvider, orderCoordinatorProvider,
        schedulerProvider, secondaryPaymentInteractorProvider, userReferenceLocationProvider,
        deepLinkInteractorProvider, productTypeSelectorProvider);
  }

  /**
   * Equivalent to the constructor with the same thirteen arguments; it adds nothing.
   */
  public static OrderComponent_Module_ProvideOrderInteractorFactory create(
      OrderComponent.Module module, 
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<ProductMarkerManager> productMarkerManagerProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<UserReferenceLocation> userReferenceLocationProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<ProductTypeSelector> productTypeSelectorProvider) {
    return new OrderComponent_Module_ProvideOrderInteractorFactory(module, locationInteractorProvider,
        pickupLocationDataManagerProvider, productMarkerManagerProvider, mapActionResolverProvider,
        orderWayPointsInteractorProvider, selectedProductTypeRetrieverProvider, orderCoordinatorProvider,
        schedulerProvider, secondaryPaymentInteractorProvider, userReferenceLocationProvider,
        deepLinkInteractorProvider, productTypeSelectorProvider);
  }

  /**
   * Can be called statically with a module and providers to get exactly what get() would return.
   */
  public static OrderInteractor provideOrderInteractor(OrderComponent.Module module,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<ProductMarkerManager> productMarkerManagerProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<UserReferenceLocation> userReferenceLocationProvider,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<ProductTypeSelector> productTypeSelectorProvider) {
    // Java evaluates these left to right, so the location interactor is resolved first and the
    // product type selector last, each once per call. If any provider throws, the later ones are
    // never called and createOrderInteractor is not reached.
    return proxyProvideOrderInteractor(module, locationInteractorProvider.get(),
        pickupLocationDataManagerProvider.get(), productMarkerManagerProvider.get(),
        mapActionResolverProvider.get(), orderWayPointsInteractorProvider.get(),
        selectedProductTypeRetrieverProvider.get(), orderCoordinatorProvider.get(),
        schedulerProvider.get(), secondaryPaymentInteractorProvider.get(),
        userReferenceLocationProvider.get(), deepLinkInteractorProvider.get(),
        productTypeSelectorProvider.get());
  }

  /**
   * Takes already resolved values, so a caller holding them can skip providers entirely; the
   * parameter named instance is the module.
   */
  public static OrderInteractor proxyProvideOrderInteractor(
      OrderComponent.Module instance, LocationInteractor locationInteractor,
      PickupLocationDataManager pickupLocationDataManager,
      ProductMarkerManager productMarkerManager,
      MapActionResolver mapActionResolver,
      OrderWayPointsInteractor orderWayPointsInteractor,
      SelectedProductTypeRetriever selectedProductTypeRetriever,
      OrderCoordinator orderCoordinator,
      Scheduler scheduler,
      SecondaryPaymentInteractor secondaryPaymentInteractor,
      UserReferenceLocation userReferenceLocation,
      DeepLinkInteractor deepLinkInteractor,
      ProductTypeSelector productTypeSelector) {
    // checkNotNull throws a NullPointerException with this message if createOrderInteractor
    // returns null, so callers never receive a null interactor.
    return Preconditions.checkNotNull(instance.createOrderInteractor(
        locationInteractor, pickupLocationDataManager, productMarkerManager,
        mapActionResolver, orderWayPointsInteractor, selectedProductTypeRetriever,
        orderCoordinator, scheduler, secondaryPaymentInteractor, userReferenceLocation,
        deepLinkInteractor, productTypeSelector), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

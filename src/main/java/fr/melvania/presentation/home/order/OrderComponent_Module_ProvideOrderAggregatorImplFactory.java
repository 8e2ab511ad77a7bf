/*
 * Builds an OrderAggregatorImpl from eight collaborators. get() passes its stored module and
 * providers to provideFromProviders, which resolves each provider once. provideInstance then calls
 * module.createOrderAggregator and null-checks the result. The static create and provide methods
 * mirror the instance path, so a caller can build the factory or a single value directly. Nothing
 * is cached, so every get() resolves all eight providers and calls the module again; any sharing
 * of one aggregator has to come from a wrapper around this factory. The other three Module
 * factories in this package each consume a Provider<OrderAggregatorImpl>, the type this factory
 * yields.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.order.OrderAggregatorImpl;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.domain.quotation.QuotationRequester;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideOrderAggregatorImplFactory implements Factory<OrderAggregatorImpl> {
  private final OrderComponent.Module module;

  /**
   * These eight providers are resolved once per get() call, in the order of provideInstance's
   * parameters.
   */
  private final Provider<OrderWayPointsInteractor> waypointsInteractorProvider;

  private final Provider<PickupLocationDataManager> pickupLocationProvider;

  private final Provider<SelectedRideProfileRetriever> rideProfileRetrieverProvider;

  private final Provider<SecondaryPaymentInteractor> secondaryPaymentProvider;

  private final Provider<RideProfilesRetriever> rideProfilesProvider;

  private final Provider<SelectedProductTypeRetriever> productTypeProvider;

  private final Provider<OrderCreator> orderCreatorProvider;

  private final Provider<QuotationRequester> quotationRequesterProvider;

  /**
   * The constructor only stores references and calls no provider, so constructing the factory has
   * no side effects. A null provider is not rejected here; it surfaces as a NullPointerException
   * on the first get() that reaches it.
   */
  public OrderComponent_Module_ProvideOrderAggregatorImplFactory(OrderComponent.Module module,
      Provider<OrderWayPointsInteractor> waypointsInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationProvider,
      Provider<SelectedRideProfileRetriever> rideProfileRetrieverProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentProvider,
      Provider<RideProfilesRetriever> rideProfilesProvider,
      Provider<SelectedProductTypeRetriever> productTypeProvider,
      Provider<OrderCreator> orderCreatorProvider,
      Provider<QuotationRequester> quotationRequesterProvider) {

    this.module = module;

    this.waypointsInteractorProvider = waypointsInteractorProvider;
    this.pickupLocationProvider = pickupLocationProvider;
    this.rideProfileRetrieverProvider = rideProfileRetrieverProvider;
    this.secondaryPaymentProvider = secondaryPaymentProvider;
    this.rideProfilesProvider = rideProfilesProvider;
    this.productTypeProvider = productTypeProvider;
    this.orderCreatorProvider = orderCreatorProvider;
    this.quotationRequesterProvider = quotationRequesterProvider;
  }

  @Override
  public OrderAggregatorImpl get() {
    // The argument order must match provideFromProviders' parameters. All eight provider types
    // differ, so a swap is caught at compile time. The order also fixes the sequence in which the
    // providers are resolved.
    return provideFromProviders(module, waypointsInteractorProvider, pickupLocationProvider,
        rideProfileRetrieverProvider, secondaryPaymentProvider, rideProfilesProvider,
        productTypeProvider, orderCreatorProvider, quotationRequesterProvider);
  }

  public static OrderComponent_Module_ProvideOrderAggregatorImplFactory create(
      OrderComponent.Module module,
      Provider<OrderWayPointsInteractor> waypointsInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationProvider,
      Provider<SelectedRideProfileRetriever> rideProfileRetrieverProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentProvider,
      Provider<RideProfilesRetriever> rideProfilesProvider,
      Provider<SelectedProductTypeRetriever> productTypeProvider,
      Provider<OrderCreator> orderCreatorProvider,
      Provider<QuotationRequester> quotationRequesterProvider) {

    return new OrderComponent_Module_ProvideOrderAggregatorImplFactory(module,
        waypointsInteractorProvider, pickupLocationProvider, rideProfileRetrieverProvider,
        secondaryPaymentProvider, rideProfilesProvider, productTypeProvider, orderCreatorProvider,
        quotationRequesterProvider);
  }

  public static OrderAggregatorImpl provideFromProviders(OrderComponent.Module module,
      Provider<OrderWayPointsInteractor> waypointsInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationProvider,
      Provider<SelectedRideProfileRetriever> rideProfileRetrieverProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentProvider,
      Provider<RideProfilesRetriever> rideProfilesProvider,
      Provider<SelectedProductTypeRetriever> productTypeProvider,
      Provider<OrderCreator> orderCreatorProvider,
      Provider<QuotationRequester> quotationRequesterProvider) {
    // Arguments are evaluated left to right, so the waypoints interactor is resolved first and the
    // quotation requester last. If any get() throws, the providers after it are not called and the
    // module is never reached. Each call here asks every provider afresh, so a provider that is
    // not cached hands out a new collaborator on each get() of this factory.
    return provideInstance(
        module,
        waypointsInteractorProvider.get(),
        pickupLocationProvider.get(),
        rideProfileRetrieverProvider.get(),
        secondaryPaymentProvider.get(),
        rideProfilesProvider.get(),
        productTypeProvider.get(),
        orderCreatorProvider.get(),
        quotationRequesterProvider.get());
  }

  public static OrderAggregatorImpl provideInstance(OrderComponent.Module module,
      OrderWayPointsInteractor waypointsInteractor,
      PickupLocationDataManager pickupLocationDataManager,
      SelectedRideProfileRetriever rideProfileRetriever,
      SecondaryPaymentInteractor secondaryPaymentInteractor,
      RideProfilesRetriever rideProfilesRetriever,
      SelectedProductTypeRetriever productTypeRetriever, OrderCreator orderCreator,
      QuotationRequester quotationRequester) {
    // The collaborators reach the module in the order received, and its result is returned
    // unchanged. A null result throws NullPointerException with the shown message, so callers
    // never receive null from this factory.
    return Preconditions.checkNotNull(module.createOrderAggregator(waypointsInteractor,
        pickupLocationDataManager, rideProfileRetriever, secondaryPaymentInteractor,
        rideProfilesRetriever, productTypeRetriever, orderCreator, quotationRequester), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the OrderConfigurationInteractor from sixteen collaborators, among them two ride-profile
 * retrievers, two coordinators and a Scheduler. get() forwards the stored providers to
 * provideInstance, which resolves each one in declaration order and passes the results to
 * provideOrderConfigurationInteractor. That method calls the module and throws a
 * NullPointerException if it returns null. The coordinator it consumes has the interface type
 * produced by the coordinator-interface factory in this package. The interactor it produces is a
 * type the presenter factory takes, placing this factory between the coordinator and presenter
 * factories.
 */
package fr.melvania.presentation.home.order.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.order.BookingDateRetriever;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.RideReferenceRetriever;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.quotation.QuotationRequester;
import fr.melvania.domain.route.RouteRepository;
import fr.melvania.presentation.home.order.OrderCoordinator;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so anything holding it as a
 * Provider<OrderConfigurationInteractor> gets a new interactor from each get() call.
 */
public final class OrderConfigurationComponent_Module_ProvideOrderConfigurationInteractorFactory implements Factory<OrderConfigurationInteractor> {
  private final OrderConfigurationComponent.Module module;

  /**
   * Each field keeps a provider rather than a value, so dependencies are fetched anew on every
   * get() instead of once at construction.
   */
  private final Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider;

  private final Provider<PickupLocationDataManager> pickupLocationDataManagerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<SelectedRideProfileRetriever> selectedRideProfileRetrieverProvider;

  private final Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider;

  private final Provider<RideProfilesRetriever> rideProfilesRetrieverProvider;

  private final Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider;

  private final Provider<BookingDateRetriever> bookingDateRetrieverProvider;

  private final Provider<RideReferenceRetriever> rideReferenceRetrieverProvider;

  private final Provider<OrderCreator> orderCreatorProvider;

  /**
   * Holds the interface type, not OrderConfigurationCoordinatorImpl. The coordinator-interface
   * factory in this package produces this type from the impl.
   */
  private final Provider<OrderConfigurationCoordinator> orderConfigurationCoordinatorProvider;

  private final Provider<QuotationRequester> quotationRequesterProvider;

  private final Provider<OrderAggregator> orderAggregatorProvider;

  /**
   * OrderCoordinator comes from the parent order package and is a different type from the
   * OrderConfigurationCoordinator above. The module receives both.
   */
  private final Provider<OrderCoordinator> orderCoordinatorProvider;

  /**
   * Resolved once per get() and handed to the module unchanged. Which thread it stands for is set
   * by whatever binds it, not here.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Only stores the module and the sixteen providers. No provider is called here, so none of the
   * interactor's dependencies is built until get() runs.
   */
  public OrderConfigurationComponent_Module_ProvideOrderConfigurationInteractorFactory(
      OrderConfigurationComponent.Module module,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<SelectedRideProfileRetriever> selectedRideProfileRetrieverProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<RideProfilesRetriever> rideProfilesRetrieverProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider,
      Provider<BookingDateRetriever> bookingDateRetrieverProvider,
      Provider<RideReferenceRetriever> rideReferenceRetrieverProvider,
      Provider<OrderCreator> orderCreatorProvider,
      Provider<OrderConfigurationCoordinator> orderConfigurationCoordinatorProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<OrderAggregator> orderAggregatorProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.orderWayPointsInteractorProvider = orderWayPointsInteractorProvider;
    this.pickupLocationDataManagerProvider = pickupLocationDataManagerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.selectedRideProfileRetrieverProvider = selectedRideProfileRetrieverProvider;
    this.secondaryPaymentInteractorProvider = secondaryPaymentInteractorProvider;
    this.rideProfilesRetrieverProvider = rideProfilesRetrieverProvider;
    this.selectedProductTypeRetrieverProvider = selectedProductTypeRetrieverProvider;
    this.bookingDateRetrieverProvider = bookingDateRetrieverProvider;
    this.rideReferenceRetrieverProvider = rideReferenceRetrieverProvider;
    this.orderCreatorProvider = orderCreatorProvider;
    this.orderConfigurationCoordinatorProvider = orderConfigurationCoordinatorProvider;
    this.quotationRequesterProvider = quotationRequesterProvider;
    this.orderAggregatorProvider = orderAggregatorProvider;
    this.orderCoordinatorProvider = orderCoordinatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Neither this method nor provideInstance keeps the result, so each call runs the module again
   * and yields a separate interactor unless the module's own code returns a shared one.
   */
  @Override
  public OrderConfigurationInteractor get() {
    return provideInstance(module, orderWayPointsInteractorProvider, pickupLocationDataManagerProvider, routeRepositoryProvider, selectedRideProfileRetrieverProvider, secondaryPaymentInteractorProvider, rideProfilesRetrieverProvider, selectedProductTypeRetrieverProvider, bookingDateRetrieverProvider, rideReferenceRetrieverProvider, orderCreatorProvider, orderConfigurationCoordinatorProvider, quotationRequesterProvider, orderAggregatorProvider, orderCoordinatorProvider, schedulerProvider, userInteractorProvider);
  }

  /**
   * Static entry point that passes its arguments to the constructor in the same order. The
   * providers are not checked for null here, so a null provider fails only when get() later
   * resolves it.
   */
  public static OrderConfigurationComponent_Module_ProvideOrderConfigurationInteractorFactory create(
      OrderConfigurationComponent.Module module,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<SelectedRideProfileRetriever> selectedRideProfileRetrieverProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<RideProfilesRetriever> rideProfilesRetrieverProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider,
      Provider<BookingDateRetriever> bookingDateRetrieverProvider,
      Provider<RideReferenceRetriever> rideReferenceRetrieverProvider,
      Provider<OrderCreator> orderCreatorProvider,
      Provider<OrderConfigurationCoordinator> orderConfigurationCoordinatorProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<OrderAggregator> orderAggregatorProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new OrderConfigurationComponent_Module_ProvideOrderConfigurationInteractorFactory(module, orderWayPointsInteractorProvider, pickupLocationDataManagerProvider, routeRepositoryProvider, selectedRideProfileRetrieverProvider, secondaryPaymentInteractorProvider, rideProfilesRetrieverProvider, selectedProductTypeRetrieverProvider, bookingDateRetrieverProvider, rideReferenceRetrieverProvider, orderCreatorProvider, orderConfigurationCoordinatorProvider, quotationRequesterProvider, orderAggregatorProvider, orderCoordinatorProvider, schedulerProvider, userInteractorProvider);
  }

  /**
   * Calls get() on every provider before the module runs, left to right from the way-points
   * interactor to the user interactor. If one provider throws, the later ones are never resolved
   * and the module is not called.
   */
  public static OrderConfigurationInteractor provideInstance(
      OrderConfigurationComponent.Module instance,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<PickupLocationDataManager> pickupLocationDataManagerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<SelectedRideProfileRetriever> selectedRideProfileRetrieverProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<RideProfilesRetriever> rideProfilesRetrieverProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider,
      Provider<BookingDateRetriever> bookingDateRetrieverProvider,
      Provider<RideReferenceRetriever> rideReferenceRetrieverProvider,
      Provider<OrderCreator> orderCreatorProvider,
      Provider<OrderConfigurationCoordinator> orderConfigurationCoordinatorProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<OrderAggregator> orderAggregatorProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return provideOrderConfigurationInteractor(instance, orderWayPointsInteractorProvider.get(), pickupLocationDataManagerProvider.get(), routeRepositoryProvider.get(), selectedRideProfileRetrieverProvider.get(), secondaryPaymentInteractorProvider.get(), rideProfilesRetrieverProvider.get(), selectedProductTypeRetrieverProvider.get(), bookingDateRetrieverProvider.get(), rideReferenceRetrieverProvider.get(), orderCreatorProvider.get(), orderConfigurationCoordinatorProvider.get(), quotationRequesterProvider.get(), orderAggregatorProvider.get(), orderCoordinatorProvider.get(), schedulerProvider.get(), userInteractorProvider.get());
  }

  /**
   * Works on already-resolved objects, so it can be called directly with hand-built collaborators.
   * It forwards all sixteen in the same order to the module and returns a non-null result
   * unchanged.
   */
  public static OrderConfigurationInteractor provideOrderConfigurationInteractor(
      OrderConfigurationComponent.Module instance, OrderWayPointsInteractor orderWayPointsInteractor,
      PickupLocationDataManager pickupLocationDataManager, RouteRepository routeRepository,
      SelectedRideProfileRetriever selectedRideProfileRetriever,
      SecondaryPaymentInteractor secondaryPaymentInteractor,
      RideProfilesRetriever rideProfilesRetriever,
      SelectedProductTypeRetriever selectedProductTypeRetriever,
      BookingDateRetriever bookingDateRetriever, RideReferenceRetriever rideReferenceRetriever,
      OrderCreator orderCreator,
      OrderConfigurationCoordinator orderConfigurationCoordinator,
      QuotationRequester quotationRequester, OrderAggregator orderAggregator,
      OrderCoordinator orderCoordinator, Scheduler scheduler,
      UserInteractor userInteractor) {
    // Arguments are matched by position. Any change to the module method's parameter list needs
    // the same change here and in provideInstance, get(), create and the constructor. A null
    // return throws at creation time rather than at first use of the interactor.
    return Preconditions.checkNotNull(instance.provideOrderConfigurationInteractor(orderWayPointsInteractor, pickupLocationDataManager, routeRepository, selectedRideProfileRetriever, secondaryPaymentInteractor, rideProfilesRetriever, selectedProductTypeRetriever, bookingDateRetriever, rideReferenceRetriever, orderCreator, orderConfigurationCoordinator, quotationRequester, orderAggregator, orderCoordinator, scheduler, userInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

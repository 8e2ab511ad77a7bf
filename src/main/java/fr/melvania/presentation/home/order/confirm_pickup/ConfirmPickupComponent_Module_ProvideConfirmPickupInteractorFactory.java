/*
 * Builds a ConfirmPickupInteractor from ten dependencies by handing them to the module's
 * provideConfirmPickupInteractor method. A call to get passes the stored module and providers to
 * provideWithProviders. That method resolves every provider and forwards the values to
 * proxyProvideConfirmPickupInteractor, which calls the module and rejects a null result. The
 * module and providers are fixed at construction and reused by every get call. Whether each call
 * yields a fresh interactor is decided by the module method and the providers, not by this class.
 */
package fr.melvania.presentation.home.order.confirm_pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor;
import fr.melvania.domain.place.GetReverseGeoCoding;
import fr.melvania.domain.quotation.QuotationRequester;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.map.MapActionResolver;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfirmPickupComponent_Module_ProvideConfirmPickupInteractorFactory implements Factory<ConfirmPickupInteractor> {
  /**
   * Module whose provides method does the actual construction; it is never null-checked here, so a
   * null module only fails, with a NullPointerException, when get runs.
   */
  private final ConfirmPickupComponent.Module module;

  /**
   * Each provider below is held unresolved; none is queried at construction, so creating this
   * factory builds no dependency and a broken binding only shows up on the first get.
   */
  private final Provider<OrderAggregator> orderAggregatorProvider;

  private final Provider<OrderCreator> orderCreatorProvider;

  private final Provider<GetReverseGeoCoding> geoCodingProvider;

  private final Provider<OrderWayPointsInteractor> orderWayPointsProvider;

  private final Provider<SelectedProductTypeRetriever> productTypeRetrieverProvider;

  private final Provider<MapActionResolver> mapActionResolverProvider;

  private final Provider<QuotationRequester> quotationRequesterProvider;

  private final Provider<OrderCoordinator> orderCoordinatorProvider;

  /**
   * Bound elsewhere; this class only passes the Scheduler it gets on to the module and never uses
   * it itself.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ConfirmPickupTracker> trackerProvider;

  /**
   * Stores references only: no argument is checked and no provider is called, so the factory can
   * be built before any dependency exists.
   */
  public ConfirmPickupComponent_Module_ProvideConfirmPickupInteractorFactory(
      ConfirmPickupComponent.Module module, Provider<OrderAggregator> orderAggregatorProvider,
      Provider<OrderCreator> orderCreatorProvider, Provider<GetReverseGeoCoding> geoCodingProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsProvider,
      Provider<SelectedProductTypeRetriever> productTypeRetrieverProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<ConfirmPickupTracker> trackerProvider) {
    this.module = module;
    this.orderAggregatorProvider = orderAggregatorProvider;
    this.orderCreatorProvider = orderCreatorProvider;
    this.geoCodingProvider = geoCodingProvider;
    this.orderWayPointsProvider = orderWayPointsProvider;
    this.productTypeRetrieverProvider = productTypeRetrieverProvider;
    this.mapActionResolverProvider = mapActionResolverProvider;
    this.quotationRequesterProvider = quotationRequesterProvider;
    this.orderCoordinatorProvider = orderCoordinatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConfirmPickupInteractor get() {
    // Routes through the static method so that get and any direct caller of provideWithProviders
    // share one construction path and one null check.
    return provideWithProviders(
        module,
        orderAggregatorProvider,
        orderCreatorProvider,
        geoCodingProvider,
        orderWayPointsProvider,
        productTypeRetrieverProvider,
        mapActionResolverProvider,
        quotationRequesterProvider,
        orderCoordinatorProvider,
        schedulerProvider,
        trackerProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same eleven arguments (module plus ten
   * providers) in the same order and returning a new factory on every call.
   */
  public static ConfirmPickupComponent_Module_ProvideConfirmPickupInteractorFactory create(
      ConfirmPickupComponent.Module module, Provider<OrderAggregator> orderAggregatorProvider,
      Provider<OrderCreator> orderCreatorProvider, Provider<GetReverseGeoCoding> geoCodingProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsProvider,
      Provider<SelectedProductTypeRetriever> productTypeRetrieverProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<ConfirmPickupTracker> trackerProvider) {
    return new ConfirmPickupComponent_Module_ProvideConfirmPickupInteractorFactory(
        module,
        orderAggregatorProvider,
        orderCreatorProvider,
        geoCodingProvider,
        orderWayPointsProvider,
        productTypeRetrieverProvider,
        mapActionResolverProvider,
        quotationRequesterProvider,
        orderCoordinatorProvider,
        schedulerProvider,
        trackerProvider);
  }

  /**
   * Calls get once on each provider per invocation; Java evaluates arguments left to right, so
   * orderAggregatorProvider is queried first and trackerProvider last, and an exception from any
   * provider leaves the later ones unqueried and the module uncalled.
   */
  public static ConfirmPickupInteractor provideWithProviders(
      ConfirmPickupComponent.Module instance, Provider<OrderAggregator> orderAggregatorProvider,
      Provider<OrderCreator> orderCreatorProvider, Provider<GetReverseGeoCoding> geoCodingProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsProvider,
      Provider<SelectedProductTypeRetriever> productTypeRetrieverProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<QuotationRequester> quotationRequesterProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<ConfirmPickupTracker> trackerProvider) {
    return proxyProvideConfirmPickupInteractor(
        instance,
        orderAggregatorProvider.get(),
        orderCreatorProvider.get(),
        geoCodingProvider.get(),
        orderWayPointsProvider.get(),
        productTypeRetrieverProvider.get(),
        mapActionResolverProvider.get(),
        quotationRequesterProvider.get(),
        orderCoordinatorProvider.get(),
        schedulerProvider.get(),
        trackerProvider.get());
  }

  /**
   * Entry point for callers that already hold all ten dependencies; it skips the providers
   * entirely and only forwards to the module, so the caller owns the lifetime of the values it
   * passes.
   */
  public static ConfirmPickupInteractor proxyProvideConfirmPickupInteractor(
      ConfirmPickupComponent.Module instance, OrderAggregator orderAggregator,
      OrderCreator orderCreator, GetReverseGeoCoding geoCoding,
      OrderWayPointsInteractor orderWayPointsInteractor,
      SelectedProductTypeRetriever productTypeRetriever, MapActionResolver mapActionResolver,
      QuotationRequester quotationRequester, OrderCoordinator orderCoordinator,
      Scheduler scheduler, ConfirmPickupTracker confirmPickupTracker) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so get can never hand a null interactor to whatever depends on it.
    return Preconditions.checkNotNull(
        instance.provideConfirmPickupInteractor(
            orderAggregator,
            orderCreator,
            geoCoding,
            orderWayPointsInteractor,
            productTypeRetriever,
            mapActionResolver,
            quotationRequester,
            orderCoordinator,
            scheduler,
            confirmPickupTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a FavouriteInteractor by resolving nine dependencies and handing them to
 * FavouriteComponent.Module.provideFavouriteInteractor. Construction, either directly or through
 * create, only stores the module and the providers. Each get forwards them to the proxy, which
 * calls every provider once and passes the values to the static provide method. That method checks
 * the module's result for null. No instance is kept between calls, so whether two gets share
 * objects depends only on the providers and the module.
 */
package fr.melvania.presentation.home.order.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.interactor.FavouriteInteractor;
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever;
import fr.melvania.domain.place.PlaceRepository;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.search.SearchListInterface;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FavouriteComponent_Module_ProvideFavouriteInteractorFactory
    implements Factory<FavouriteInteractor> {
  /**
   * Module instance that owns the construction logic; used unchanged by every get.
   */
  private final FavouriteComponent.Module module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<SearchListInterface> searchListInterfaceProvider;

  private final Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;

  private final Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider;

  private final Provider<OrderCoordinator> orderCoordinatorProvider;

  private final Provider<FavouriteTracker> favouriteTrackerProvider;

  /**
   * Both this field and the next carry the same Scheduler type, so only position tells them apart.
   * They must keep this order in the constructor, create, the proxy and the module call, because
   * swapping them would still compile and would silently exchange the schedulers.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public FavouriteComponent_Module_ProvideFavouriteInteractorFactory(
      FavouriteComponent.Module module,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<SearchListInterface> searchListInterfaceProvider,
      Provider<RiderPlacesInteractor> riderPlacesInteractorProvider,
      Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider,
      Provider<FavouriteTracker> favouriteTrackerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    // Stores references only; no provider is asked for a value until get runs, so building the
    // factory has no side effects on the dependency graph.
    this.module = module;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.searchListInterfaceProvider = searchListInterfaceProvider;
    this.riderPlacesInteractorProvider = riderPlacesInteractorProvider;
    this.placesAutocompleteRetrieverProvider = placesAutocompleteRetrieverProvider;
    this.orderCoordinatorProvider = orderCoordinatorProvider;
    this.favouriteTrackerProvider = favouriteTrackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public FavouriteInteractor get() {
    // Each call goes through the proxy with all nine providers, so every get yields whatever the
    // providers and module produce at that moment.
    return provideFavouriteInteractorProxy(
        module,
        placeRepositoryProvider,
        riderFetchedDataBusProvider,
        searchListInterfaceProvider,
        riderPlacesInteractorProvider,
        placesAutocompleteRetrieverProvider,
        orderCoordinatorProvider,
        favouriteTrackerProvider,
        schedulerProvider,
        secondSchedulerProvider);
  }

  /**
   * Static counterpart of the constructor taking the same arguments in the same order; it adds no
   * checks or caching of its own.
   */
  public static FavouriteComponent_Module_ProvideFavouriteInteractorFactory
      create(
          FavouriteComponent.Module module,
          Provider<PlaceRepository> placeRepositoryProvider,
          Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
          Provider<SearchListInterface> searchListInterfaceProvider,
          Provider<RiderPlacesInteractor> riderPlacesInteractorProvider,
          Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider,
          Provider<OrderCoordinator> orderCoordinatorProvider,
          Provider<FavouriteTracker> favouriteTrackerProvider,
          Provider<Scheduler> schedulerProvider,
          Provider<Scheduler> secondSchedulerProvider) {
    return new FavouriteComponent_Module_ProvideFavouriteInteractorFactory(
        module,
        placeRepositoryProvider,
        riderFetchedDataBusProvider,
        searchListInterfaceProvider,
        riderPlacesInteractorProvider,
        placesAutocompleteRetrieverProvider,
        orderCoordinatorProvider,
        favouriteTrackerProvider,
        schedulerProvider,
        secondSchedulerProvider);
  }

  public static FavouriteInteractor provideFavouriteInteractorProxy(
      FavouriteComponent.Module module,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<SearchListInterface> searchListInterfaceProvider,
      Provider<RiderPlacesInteractor> riderPlacesInteractorProvider,
      Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider,
      Provider<OrderCoordinator> orderCoordinatorProvider,
      Provider<FavouriteTracker> favouriteTrackerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    // The nine get calls run left to right in parameter order; if any provider throws, the
    // remaining ones are skipped and the exception reaches the caller of get.
    return provideFavouriteInteractor(
        module,
        placeRepositoryProvider.get(),
        riderFetchedDataBusProvider.get(),
        searchListInterfaceProvider.get(),
        riderPlacesInteractorProvider.get(),
        placesAutocompleteRetrieverProvider.get(),
        orderCoordinatorProvider.get(),
        favouriteTrackerProvider.get(),
        schedulerProvider.get(),
        secondSchedulerProvider.get());
  }

  public static FavouriteInteractor provideFavouriteInteractor(
      FavouriteComponent.Module instance,
      PlaceRepository placeRepository,
      RiderFetchedDataBus riderFetchedDataBus,
      SearchListInterface searchListInterface,
      RiderPlacesInteractor riderPlacesInteractor,
      PlacesAutocompleteRetriever placesAutocompleteRetriever,
      OrderCoordinator orderCoordinator,
      FavouriteTracker tracker,
      Scheduler scheduler,
      Scheduler secondScheduler) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with the
    // message below, so a FavouriteInteractor returned from here is never null.
    FavouriteInteractor result =
        Preconditions.checkNotNull(
            instance.provideFavouriteInteractor(
                placeRepository,
                riderFetchedDataBus,
                searchListInterface,
                riderPlacesInteractor,
                placesAutocompleteRetriever,
                orderCoordinator,
                tracker,
                scheduler,
                secondScheduler),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

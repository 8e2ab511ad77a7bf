/*
 * Builds the SearchInteractor from seven collaborators via the module's createSearchInteractor:
 * order way points, the order coordinator, the order interactor, a map action resolver, rider
 * places, the autocomplete retriever and the place repository. get() forwards the module and the
 * seven providers to provideInstance. provideInstance resolves them in that fixed order and calls
 * proxyProvideSearchInteractor, which rejects a null result. The retriever provider may itself
 * build through the module's createPlacesAutocompleteRetriever, which takes its own
 * PlaceRepository, so one build can ask for a repository twice, once in each factory. Nothing is
 * cached, so each get() repeats the whole chain.
 */
package fr.melvania.presentation.home.order.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever;
import fr.melvania.domain.order.interactor.SearchInteractor;
import fr.melvania.domain.place.PlaceRepository;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.map.MapActionResolver;

import javax.inject.Provider;

public final class SearchComponent_Module_ProvideSearchInteractorFactory
        implements Factory<SearchInteractor> {
    private final SearchComponent.Module module;

    /**
     * Way points source, resolved first, so a failure here stops the other six providers from
     * being asked.
     */
    private final Provider<OrderWayPointsInteractor> wayPointsInteractorProvider;

    /**
     * Coordinator for the order flow, resolved second, each time an interactor is built.
     */
    private final Provider<OrderCoordinator> orderCoordinatorProvider;

    /**
     * Order interactor source, resolved third.
     */
    private final Provider<OrderInteractor> orderInteractorProvider;

    /**
     * Map action resolver source, resolved fourth.
     */
    private final Provider<MapActionResolver> mapActionResolverProvider;

    /**
     * Rider places source, resolved fifth.
     */
    private final Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;

    /**
     * Retriever source; its value can come from the autocomplete retriever factory in this package
     * when the graph wires it there.
     */
    private final Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider;

    /**
     * Resolved last and passed to the module directly, apart from any repository the retriever
     * received.
     */
    private final Provider<PlaceRepository> placeRepositoryProvider;

    /**
     * The constructor stores the seven providers without resolving them, so none of these
     * dependencies is created until a SearchInteractor is requested.
     */
    public SearchComponent_Module_ProvideSearchInteractorFactory(
            SearchComponent.Module module,
            Provider<OrderWayPointsInteractor> wayPointsInteractorProvider,
            Provider<OrderCoordinator> orderCoordinatorProvider,
            Provider<OrderInteractor> orderInteractorProvider,
            Provider<MapActionResolver> mapActionResolverProvider,
            Provider<RiderPlacesInteractor> riderPlacesInteractorProvider,
            Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider,
            Provider<PlaceRepository> placeRepositoryProvider) {
        this.module = module;
        this.wayPointsInteractorProvider = wayPointsInteractorProvider;
        this.orderCoordinatorProvider = orderCoordinatorProvider;
        this.orderInteractorProvider = orderInteractorProvider;
        this.mapActionResolverProvider = mapActionResolverProvider;
        this.riderPlacesInteractorProvider = riderPlacesInteractorProvider;
        this.placesAutocompleteRetrieverProvider = placesAutocompleteRetrieverProvider;
        this.placeRepositoryProvider = placeRepositoryProvider;
    }

    @Override
    public SearchInteractor get() {
        // Passes the fields in declaration order; the static path does the work.
        return provideInstance(
                module,
                wayPointsInteractorProvider,
                orderCoordinatorProvider,
                orderInteractorProvider,
                mapActionResolverProvider,
                riderPlacesInteractorProvider,
                placesAutocompleteRetrieverProvider,
                placeRepositoryProvider);
    }

    /**
     * Static creation path; its parameter order matches the constructor, so swapping two providers
     * of different types fails to compile, which catches a wrong order.
     */
    public static SearchComponent_Module_ProvideSearchInteractorFactory create(
            SearchComponent.Module module,
            Provider<OrderWayPointsInteractor> wayPointsInteractorProvider,
            Provider<OrderCoordinator> orderCoordinatorProvider,
            Provider<OrderInteractor> orderInteractorProvider,
            Provider<MapActionResolver> mapActionResolverProvider,
            Provider<RiderPlacesInteractor> riderPlacesInteractorProvider,
            Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider,
            Provider<PlaceRepository> placeRepositoryProvider) {
        return new SearchComponent_Module_ProvideSearchInteractorFactory(
                module,
                wayPointsInteractorProvider,
                orderCoordinatorProvider,
                orderInteractorProvider,
                mapActionResolverProvider,
                riderPlacesInteractorProvider,
                placesAutocompleteRetrieverProvider,
                placeRepositoryProvider);
    }

    public static SearchInteractor provideInstance(
            SearchComponent.Module module,
            Provider<OrderWayPointsInteractor> wayPointsInteractorProvider,
            Provider<OrderCoordinator> orderCoordinatorProvider,
            Provider<OrderInteractor> orderInteractorProvider,
            Provider<MapActionResolver> mapActionResolverProvider,
            Provider<RiderPlacesInteractor> riderPlacesInteractorProvider,
            Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider,
            Provider<PlaceRepository> placeRepositoryProvider) {
        // Each get() runs left to right, from way points to repository, and the seven values are
        // all resolved before the module is called. Any exception from one provider skips the
        // later ones, and a null value reaches the module unchecked.
        return proxyProvideSearchInteractor(
                module,
                wayPointsInteractorProvider.get(),
                orderCoordinatorProvider.get(),
                orderInteractorProvider.get(),
                mapActionResolverProvider.get(),
                riderPlacesInteractorProvider.get(),
                placesAutocompleteRetrieverProvider.get(),
                placeRepositoryProvider.get());
    }

    public static SearchInteractor proxyProvideSearchInteractor(
            SearchComponent.Module instance,
            OrderWayPointsInteractor wayPointsInteractor,
            OrderCoordinator orderCoordinator,
            OrderInteractor orderInteractor,
            MapActionResolver mapActionResolver,
            RiderPlacesInteractor riderPlacesInteractor,
            PlacesAutocompleteRetriever placesAutocompleteRetriever,
            PlaceRepository placeRepository) {
        // The seven values are passed in the order createSearchInteractor declares, and only the
        // returned interactor is null-checked, with this message.
        return Preconditions.checkNotNull(
                instance.createSearchInteractor(
                        wayPointsInteractor,
                        orderCoordinator,
                        orderInteractor,
                        mapActionResolver,
                        riderPlacesInteractor,
                        placesAutocompleteRetriever,
                        placeRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

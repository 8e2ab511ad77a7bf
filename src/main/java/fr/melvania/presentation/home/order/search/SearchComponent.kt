/*
 * Dagger subcomponent that builds the search drawer from three values the caller passes in through
 * Module: the root view, an observer for the drawer height, and a dismiss callback. The bindings
 * form a chain. A places autocomplete retriever feeds the search interactor. The interactor and
 * the list adapter, bound as SearchListInterface, feed the presenter. The presenter and the
 * adapter feed SearchViewHolder. The caller must build the component with
 * builder().module(...).build() before asking it for the view holder, coordinator or interactor.
 */
package fr.melvania.presentation.home.order.search

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import dagger.Provides
import dagger.Subcomponent
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.home.OrderInteractor
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetrieverImpl
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.domain.order.interactor.SearchInteractorImpl
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.RiderPlacesInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Observer
import io.reactivex.Scheduler

@Subcomponent(modules = [SearchComponent.Module::class])
interface SearchComponent {

    @Subcomponent.Builder
    interface Builder {
        fun module(module: Module): Builder
        fun build(): SearchComponent
    }

    /**
     * The constructor values are the only non-injected inputs. rootView and height reach only the
     * view holder, and dismissCallback reaches only the interactor.
     */
    @dagger.Module
    data class Module(
        internal val rootView: ViewGroup,
        private val height: Observer<Int>,
        private val dismissCallback: () -> Unit
    ) {

        @Provides
        fun createPlacesAutocompleteRetriever(
            placeRepository: PlaceRepository,
            userInteractor: UserInteractor,
            locationInteractor: LocationInteractor
        ): PlacesAutocompleteRetriever =
            PlacesAutocompleteRetrieverImpl(placeRepository, userInteractor, locationInteractor)

        @Provides
        fun createDrawerTracker(analytics: Analytics): SearchDrawerTracker =
            SearchDrawerTrackerImpl(analytics)

        /**
         * The presenter receives the location interactor's observeCanGetLocations() stream rather
         * than the interactor itself, so it only sees whether locations can be obtained.
         */
        @Provides
        fun createPresenter(
            searchInteractor: SearchInteractor,
            searchListInterface: SearchListInterface,
            locationInteractor: LocationInteractor,
            drawerTracker: SearchDrawerTracker
        ) = SearchPresenter(
            searchInteractor = searchInteractor,
            searchListInterface = searchListInterface,
            canGetLocation = locationInteractor.observeCanGetLocations(),
            drawerTracker = drawerTracker
        )

        /**
         * The module's dismissCallback is passed on here, so closing the drawer from the domain
         * side runs the lambda the caller gave when building the module.
         */
        @Provides
        fun createSearchInteractor(
            orderWayPointsInteractor: OrderWayPointsInteractor,
            coordinator: OrderCoordinator,
            orderInteractor: OrderInteractor,
            mapActionResolver: MapActionResolver,
            riderPlacesInteractor: RiderPlacesInteractor,
            placesAutocompleteRetriever: PlacesAutocompleteRetriever,
            placeRepository: PlaceRepository
        ): SearchInteractor = SearchInteractorImpl(
            orderWayPointsInteractor = orderWayPointsInteractor,
            orderCoordinator = coordinator,
            orderInteractor = orderInteractor,
            mapActionResolver = mapActionResolver,
            riderPlacesInteractor = riderPlacesInteractor,
            placesAutocompleteRetriever = placesAutocompleteRetriever,
            placeRepository = placeRepository,
            dismissCallback = dismissCallback
        )

        @Provides
        fun createListAdapter() = SearchListAdapter()

        /**
         * The concrete adapter doubles as the list interface the presenter uses to observe taps
         * and edit requests.
         */
        @Provides
        fun asSearchListInterface(listAdapter: SearchListAdapter): SearchListInterface = listAdapter

        /**
         * The same presenter is assigned to inputs, outputs and presenter, so the view holder both
         * pushes its events into it and subscribes to its results.
         */
        @Provides
        internal fun provideSearchViewHolder(
            scheduler: Scheduler,
            listAdapter: SearchListAdapter,
            presenter: SearchPresenter
        ) = SearchViewHolder(
            rootView = rootView,
            scheduler = scheduler,
            height = height,
            searchListAdapter = listAdapter
        ).apply {
            inputs = presenter
            outputs = presenter
            this.presenter = presenter
        }

        /**
         * The coordinator is given the component itself, which Dagger can inject into a
         * subcomponent's own bindings. The coordinator then reaches the view holder and the
         * interactor through the provision methods below.
         */
        @Provides
        fun createCoordinator(component: SearchComponent) =
            SearchCoordinatorImpl(component)
    }

    fun viewHolder(): SearchViewHolder

    fun coordinator(): SearchCoordinatorImpl

    fun interactor(): SearchInteractor
}

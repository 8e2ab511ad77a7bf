/*
 * Declares the dependency graph of the favourite-address screen: a Builder takes a Module and
 * yields a FavouriteComponent exposing the interactor and the view holder. The Module holds the
 * root view, the favourite type and an optional existing place detail. Its provide methods wire
 * these values together. The SearchListAdapter also serves as the SearchListInterface given to the
 * interactor. The presenter is built from the interactor. The view holder gets the presenter as
 * its presenter and outputs, and the interactor as its inputs. Status from the interactor thus
 * reaches the view through the presenter.
 */
package fr.melvania.presentation.home.order.favourite

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.order.interactor.FavouriteInteractor
import fr.melvania.domain.order.interactor.FavouriteInteractorImpl
import fr.melvania.domain.order.interactor.FavouriteType
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetrieverImpl
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.RiderPlacesInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.search.SearchListAdapter
import fr.melvania.presentation.home.order.search.SearchListInterface
import io.reactivex.Scheduler

interface FavouriteComponent {

    val interactor: FavouriteInteractor

    val viewHolder: FavouriteViewHolder

    interface Builder {

        fun module(module: Module): Builder

        fun build(): FavouriteComponent
    }

    /**
     * Holds the values the provide methods cannot get from other dependencies. The root view goes
     * only to the view holder; the favourite type and the optional place detail go only to
     * FavouriteInteractorImpl.
     */
    class Module(
        private val rootView: ViewGroup,
        private val favouriteType: FavouriteType,
        private val favouritePlaceDetail: Optional<PlaceDetail>
    ) {

        fun provideTracker(analytics: Analytics): FavouriteTracker =
            FavouriteTrackerImpl(analytics)

        fun provideSearchListAdapter(): SearchListAdapter =
            SearchListAdapter()

        /**
         * Returns the adapter itself. When both calls get the same adapter, the list interface
         * handed to the interactor and the adapter shown by the view holder are one object.
         */
        fun provideSearchListInterface(adapter: SearchListAdapter): SearchListInterface =
            adapter

        fun providePlacesAutocompleteInteractor(
            placeRepository: PlaceRepository,
            userInteractor: UserInteractor,
            locationInteractor: LocationInteractor
        ): PlacesAutocompleteRetriever =
            PlacesAutocompleteRetrieverImpl(placeRepository, userInteractor, locationInteractor)

        /**
         * The presenter reads only the interactor's status stream and derives every output from
         * it.
         */
        fun providePresenter(interactor: FavouriteInteractor): FavouritePresenter =
            FavouritePresenter(interactor)

        /**
         * The rider bus is turned into an RxJava 2 stream with toV2Observable before it
         * reaches the interactor.
         */
        fun provideFavouriteInteractor(
            placeRepository: PlaceRepository,
            riderFetchedDataBus: RiderFetchedDataBus,
            searchListInterface: SearchListInterface,
            riderPlacesInteractor: RiderPlacesInteractor,
            placesAutocompleteRetriever: PlacesAutocompleteRetriever,
            orderCoordinator: OrderCoordinator,
            tracker: FavouriteTracker,
            mainScheduler: Scheduler,
            ioScheduler: Scheduler
        ): FavouriteInteractor =
            FavouriteInteractorImpl(
                placeRepository,
                riderFetchedDataBus.asObservable().toV2Observable(),
                searchListInterface,
                riderPlacesInteractor,
                placesAutocompleteRetriever,
                orderCoordinator,
                tracker,
                favouriteType,
                favouritePlaceDetail,
                mainScheduler,
                ioScheduler
            )

        /**
         * FavouritePresenter implements FavouriteOutputs, so the same presenter object fills both
         * the presenter and outputs roles below.
         */
        fun provideAddFavouriteViewHolder(
            scheduler: Scheduler,
            favouritePresenter: FavouritePresenter,
            interactor: FavouriteInteractor,
            adapter: SearchListAdapter
        ): FavouriteViewHolder =
            FavouriteViewHolder(rootView, adapter, scheduler).apply {
                this.presenter = favouritePresenter
                this.inputs = interactor
                this.outputs = favouritePresenter
            }
    }
}

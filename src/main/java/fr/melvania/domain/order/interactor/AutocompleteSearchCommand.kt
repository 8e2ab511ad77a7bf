/*
 * Runs one place search for a typed query and turns what it finds into an action. The query is
 * paired with the current user, whose apiNodeId and optional company id scope the search along
 * with the optional location. The places returned are wrapped in a SearchResult action, and only
 * the first result is kept.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.profile.interactor.UserInteractor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Each instance holds a single query and location, so a new command is built for every search; a
 * null location is passed to searchPlaces unchanged.
 */
class AutocompleteSearchCommand(
        private val placeRepository: PlaceRepository,
        private val userInteractor: UserInteractor,
        private val location: Location?,
        private val query: String
) : Command {

    /**
     * If userInteractor.observeUser() has not emitted yet, withLatestFrom drops the query and firstOrError
     * fails. That failure, like a failing search, becomes DoNothing, so this Single never errors.
     */
    override fun execute(): Single<InternalAction> =
            Observable.just(query)
                    .withLatestFrom(userInteractor.observeUser())
                    .flatMapSingle { (query, user) ->
                        placeRepository.searchPlaces(
                            user.apiNodeId,
                            user.company?.id,
                            query,
                            location
                        )
                    }
                    .map { places ->
                        PlacesAutocompleteRetrieverImpl.SearchResult(places) as InternalAction
                    }
                    .firstOrError()
                    .onErrorReturn { FavouriteInteractorImpl.DoNothing }
}

/*
 * Saves a place as a favourite for the rider and turns the outcome into a single action.
 */
package fr.melvania.presentation.home.order.favourite

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.interactor.FavouriteInteractorImpl
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.RiderPlacesInteractor
import io.reactivex.Observable
import io.reactivex.Single

class AddFavouriteCommand(
    private val placeRepository: PlaceRepository,
    private val riderPlacesInteractor: RiderPlacesInteractor,
    private val place: Place,
    private val favouriteType: String,
    private val rider: Observable<Rider>) : Command {

    override fun execute(): Single<InternalAction> {
        // Each rider emission triggers a save under that rider's apiNodeId. firstOrError keeps
        // only the first saved result. If rider completes without emitting, firstOrError fails
        // with NoSuchElementException.
        return rider.flatMapSingle { placeRepository.savePlace(place, it.apiNodeId) }
            .doOnNext {
                // Publishes the favourite type paired with the saved result to subscribers of
                // favoriteUpdates.
                riderPlacesInteractor.favoriteUpdates.onNext(Pair(favouriteType, it))
            }
            .map { FavouriteInteractorImpl.AddFavoriteSuccess as InternalAction }
            .firstOrError()
            .onErrorReturn {
                // Any error, from the rider stream or from the save, becomes DoNothing, so the
                // command never fails.
                FavouriteInteractorImpl.DoNothing
            }
    }
}

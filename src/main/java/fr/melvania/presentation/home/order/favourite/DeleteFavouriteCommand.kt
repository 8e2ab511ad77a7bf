/*
 * Deletes a favourite place through its detail url and turns the outcome into a single action.
 */
package fr.melvania.presentation.home.order.favourite

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.order.interactor.FavouriteInteractorImpl
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.RiderPlacesInteractor
import io.reactivex.Single

class DeleteFavouriteCommand(
    private val placeRepository: PlaceRepository,
    private val riderPlacesInteractor: RiderPlacesInteractor,
    private val favouriteType: String,
    private val position: Int,
    private val favouritePlaceDetail: PlaceDetail) : Command {

    override fun execute(): Single<InternalAction> {
        return placeRepository.deletePlace(favouritePlaceDetail.url)
            .doOnSuccess {
                // The deletion of this favourite type is announced only after the repository call
                // succeeds.
                riderPlacesInteractor.favoriteDeletions.onNext(favouriteType)
            }
            .map { FavouriteInteractorImpl.DeleteFavoriteSuccess(position) as InternalAction }
            .onErrorReturn {
                // When the delete fails, doOnSuccess is skipped, so no deletion is announced and
                // DoNothing is returned in place of the error.
                FavouriteInteractorImpl.DoNothing
            }
    }
}

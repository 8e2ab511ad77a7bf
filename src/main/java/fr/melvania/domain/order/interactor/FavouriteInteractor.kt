/*
 * Declares a favourite place interactor: callers read FavouriteState snapshots from status, send
 * inputs through the FavouriteInputs it extends, and call clear. The nested sealed classes and
 * enum are the values each snapshot carries.
 */
package fr.melvania.domain.order.interactor

import fr.melvania.domain.core.address.model.Place

import io.reactivex.Observable

interface FavouriteInteractor : FavouriteInputs {

    /**
     * One snapshot pairs the add and search request phases with the search results, the history
     * and the list clicked, which may be null.
     */
    data class FavouriteState(
            val addFavouriteState: AddFavouriteRequestState,
            val searchFavouriteState: SearchFavouriteRequestState,
            val favouriteType: FavouriteType,
            val searchResult: List<Place>,
            val history: List<Place>,
            val itemTypeClicked: ItemTypeClicked?
    )

    val status: Observable<FavouriteState>

    fun clear()

    sealed class AddFavouriteRequestState {
        object Idle : AddFavouriteRequestState()
        object Loading : AddFavouriteRequestState()
        object Success : AddFavouriteRequestState()
    }

    sealed class SearchFavouriteRequestState {
        object Idle : SearchFavouriteRequestState()
        object Loading : SearchFavouriteRequestState()
        object Success : SearchFavouriteRequestState()
    }

    enum class ItemTypeClicked {
        HISTORY,
        SEARCH
    }

    companion object
}

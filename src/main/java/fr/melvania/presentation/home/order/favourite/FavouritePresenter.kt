/*
 * Turns the favourite interactor's status stream into the view streams of FavouriteOutputs.
 * History places and autocomplete results are each mapped to SearchItem lists tagged History or
 * AutoComplete with their list index. The two lists are combined so that search results replace
 * history whenever there are any. The title and hint depend only on the favourite type carried in
 * each status.
 */
package fr.melvania.presentation.home.order.favourite

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import com.torvelix.translations.Localized.Literal
import fr.melvania.R
import fr.melvania.domain.core.address.model.getIcon
import fr.melvania.domain.order.interactor.FavouriteInteractor
import fr.melvania.domain.order.interactor.FavouriteInteractor.SearchFavouriteRequestState
import fr.melvania.domain.order.interactor.FavouriteType
import fr.melvania.presentation.home.order.search.SearchListInterface.SearchItem
import fr.melvania.presentation.home.order.search.SearchListInterface.SearchItemType.AutoComplete
import fr.melvania.presentation.home.order.search.SearchListInterface.SearchItemType.History
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class FavouritePresenter(favouriteInteractor: FavouriteInteractor) : SwiprPresenter(),
    FavouriteOutputs {

    /**
     * Each id comes from the place's hashCode, so equal places get equal ids.
     */
    private val historyItems = favouriteInteractor
        .status
        .map { status ->
            status.history
                .mapIndexed { index, place ->
                    SearchItem(
                        icon = R.drawable.ic_history_black,
                        title = Literal(place.mainText),
                        subtitle = place.secondaryText,
                        type = History(index),
                        id = place.hashCode()
                    )
                }
        }

    private val searchResults = favouriteInteractor
        .status
        .map { state ->
            state.searchResult
                .mapIndexed { index, place ->
                    SearchItem(
                        icon = place.getIcon(),
                        title = Literal(place.mainText),
                        subtitle = place.secondaryText,
                        type = AutoComplete(index),
                        id = place.hashCode()
                    )
                }
        }

    /**
     * Emits only when historyItems emits, and only after searchResults has emitted at least once,
     * pairing the history with the newest search list. For example, a status with two results
     * yields those two AutoComplete items, and one with none falls back to the History items.
     */
    override val searchItems: Observable<List<SearchItem>> =
        historyItems
            .withLatestFrom(searchResults)
            .map { (history, search) ->
                if (search.isNotEmpty()) {
                    search
                } else {
                    history
                }
            }

    /**
     * True only when the request state is Success and the result list is empty, so any other
     * request state never shows the empty state.
     */
    override val emptyResult: Observable<Boolean> =
        favouriteInteractor.status
            .map { it.searchResult.isEmpty() && it.searchFavouriteState == SearchFavouriteRequestState.Success }

    override val viewTitle: Observable<Localized> =
        favouriteInteractor.status
            .map {
                // The when is used as a value with no else, so it must cover every FavouriteType;
                // a new type needs a branch here and in searchHint.
                when (it.favouriteType) {
                    FavouriteType.ADD_HOME -> Localized.String(R.string.homeorder_autocomplete_add_fav_home_header)
                    FavouriteType.EDIT_HOME -> Localized.String(R.string.homeorder_autocomplete_edit_fav_home_header)
                    FavouriteType.ADD_WORK -> Localized.String(R.string.homeorder_autocomplete_add_fav_work_header)
                    FavouriteType.EDIT_WORK -> Localized.String(R.string.homeorder_autocomplete_edit_fav_work_header)
                }
            }

    override val searchHint: Observable<Localized> =
        favouriteInteractor.status
            .map {
                when (it.favouriteType) {
                    FavouriteType.ADD_HOME, FavouriteType.EDIT_HOME ->
                        Localized.String(R.string.homeorder_autocomplete_outlined_hint_text_home)
                    FavouriteType.ADD_WORK, FavouriteType.EDIT_WORK ->
                        Localized.String(R.string.homeorder_autocomplete_outlined_hint_text_work)
                }
            }
}

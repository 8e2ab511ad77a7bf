/*
 * Runs a screen where a rider picks a place from history or autocomplete results, tags it with the
 * favourite type's labels and hands it to add commands, using a reducer-driven state machine.
 * Rider company places, three view-facing subjects and list item clicks are merged into one action
 * stream, which a Nucleus consumes from an idle initial state. Each action yields a new
 * FavouriteState and a Command for the nucleus to carry out. Emissions on saveObserver bypass the
 * nucleus and only trigger screen tracking. clear() stops both the nucleus and that tracking
 * subscription.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.RiderPlacesInteractor
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.favourite.AddFavouriteCommand
import fr.melvania.presentation.home.order.favourite.DismissFavouriteCommand
import fr.melvania.presentation.home.order.favourite.FavouriteTracker
import fr.melvania.presentation.home.order.favourite.SearchPlacesCommand
import fr.melvania.presentation.home.order.search.SearchListInterface

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

class FavouriteInteractorImpl(
    placeRepository: PlaceRepository,
    rider: Observable<Rider>,
    searchListInterface: SearchListInterface,
    riderPlacesInteractor: RiderPlacesInteractor,
    placesAutocompleteRetriever: PlacesAutocompleteRetriever,
    orderCoordinator: OrderCoordinator,
    tracker: FavouriteTracker,
    favouriteType: FavouriteType,
    favouritePlaceDetail: Optional<PlaceDetail>,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : FavouriteInteractor {

    /**
     * Holds only the tracking subscription made in init; the action streams are owned by the
     * nucleus instead.
     */
    private val disposables = CompositeDisposable()

    object Back : ExternalAction

    object ClearSearch : ExternalAction

    /**
     * Has no branch in the reducer, so it reaches the else case and leaves the state unchanged
     * with NoCommand.
     */
    object DoNothing : InternalAction

    data class SetSearchPlaces(val query: String) : ExternalAction

    data class SetHistoryPlaces(val places: List<Place>) : ExternalAction

    data class ItemFromHistoryListClicked(val position: Int) : ExternalAction

    data class ItemFromAutocompleteListClicked(val position: Int) : ExternalAction

    object AddFavoriteSuccess : InternalAction

    data class DeleteFavoriteSuccess(val position: Int) : InternalAction

    data class SearchPlacesSuccess(val places: List<Place>) : InternalAction

    /**
     * PublishSubjects do not replay, so values pushed before a subscriber is attached are lost.
     */
    private val backSubject: Subject<Unit> = PublishSubject.create()
    private val searchSubject: Subject<String> = PublishSubject.create()
    private val viewAttachedSubject: Subject<Unit> = PublishSubject.create()

    private val initialState = FavouriteInteractor.FavouriteState(
        addFavouriteState = FavouriteInteractor.AddFavouriteRequestState.Idle,
        searchFavouriteState = FavouriteInteractor.SearchFavouriteRequestState.Idle,
        favouriteType = favouriteType,
        history = emptyList(),
        searchResult = emptyList(),
        itemTypeClicked = null
    )

    /**
     * The previous Command in the incoming pair and the Nucleus argument are ignored; only the
     * state is destructured and copied.
     */
    private val reducer: (Nucleus<FavouriteInteractor.FavouriteState>, Pair<FavouriteInteractor.FavouriteState, Command>, Action) -> Pair<FavouriteInteractor.FavouriteState, Command> = { _, (state), action ->
        when (action) {
            is SetHistoryPlaces -> {
                state.copy(
                    history = action.places
                ) to NoCommand
            }
            is Back -> {
                state to DismissFavouriteCommand(orderCoordinator, mainScheduler)
            }
            is SetSearchPlaces -> {
                state.copy(searchFavouriteState = FavouriteInteractor.SearchFavouriteRequestState.Loading) to SearchPlacesCommand(
                    placesAutocompleteRetriever,
                    action.query
                )
            }
            is SearchPlacesSuccess -> {
                state.copy(searchFavouriteState = FavouriteInteractor.SearchFavouriteRequestState.Success, searchResult = action.places) to NoCommand
            }
            is ClearSearch -> {
                state.copy(searchFavouriteState = FavouriteInteractor.SearchFavouriteRequestState.Idle, searchResult = emptyList()) to NoCommand
            }
            is ItemFromAutocompleteListClicked -> {
                // The position must be a valid index into the current searchResult, or the list
                // lookup throws. Recording SEARCH here lets a later DeleteFavoriteSuccess pick the
                // same list again.
                state.copy(addFavouriteState = FavouriteInteractor.AddFavouriteRequestState.Loading, itemTypeClicked = FavouriteInteractor.ItemTypeClicked.SEARCH) to favouriteType.createCommand(
                    placeRepository,
                    riderPlacesInteractor,
                    state.searchResult[action.position].copy(tags = favouriteType.getLabels()),
                    rider,
                    favouritePlaceDetail,
                    action.position
                )
            }
            is ItemFromHistoryListClicked -> {
                state.copy(addFavouriteState = FavouriteInteractor.AddFavouriteRequestState.Loading, itemTypeClicked = FavouriteInteractor.ItemTypeClicked.HISTORY) to favouriteType.createCommand(
                    placeRepository,
                    riderPlacesInteractor,
                    state.history[action.position].copy(tags = favouriteType.getLabels()),
                    rider,
                    favouritePlaceDetail,
                    action.position
                )
            }
            is DeleteFavoriteSuccess -> {
                // Re-reads the place through the position carried by the action and the
                // itemTypeClicked from the earlier click. HISTORY selects history, while SEARCH or
                // a null value selects searchResult. Both lists must still hold that index.
                state.copy(addFavouriteState = FavouriteInteractor.AddFavouriteRequestState.Loading) to AddFavouriteCommand(
                    placeRepository,
                    riderPlacesInteractor,
                    if (state.itemTypeClicked == FavouriteInteractor.ItemTypeClicked.HISTORY) state.history[action.position].copy(
                        tags = favouriteType.getLabels()
                    ) else state.searchResult[action.position].copy(tags = favouriteType.getLabels()),
                    favouriteType.getLabel(),
                    rider
                )
            }
            is AddFavoriteSuccess -> {
                // Success both updates the state and returns the dismiss command in a single step.
                state.copy(addFavouriteState = FavouriteInteractor.AddFavouriteRequestState.Success) to DismissFavouriteCommand(
                    orderCoordinator,
                    mainScheduler
                )
            }
            else -> {
                // Catches DoNothing and any other action without its own branch.
                state to NoCommand
            }
        }
    }

    // Queries of up to 3 characters clear the search, longer ones start an autocomplete search
    private val actions = Observable.merge(
        riderPlacesInteractor.companyPlaces.map { SetHistoryPlaces(it) },
        removeObserver.map { Back },
        nameObserver.filter { it.length <= 3 }.debounce(300, TimeUnit.MILLISECONDS, ioScheduler)
            .map { ClearSearch },
        nameObserver.filter { it.length > 3 }.debounce(300, TimeUnit.MILLISECONDS, ioScheduler)
            .map { SetSearchPlaces(it) }
    )

    /**
     * Each of the two item streams subscribes to observeItems separately. The cast cannot fail
     * because the preceding filter already keeps only AutoComplete items.
     */
    private val autocompleteItems = searchListInterface.observeItems()
        .filter { it is SearchListInterface.SearchItemType.AutoComplete }
        .cast(SearchListInterface.SearchItemType.AutoComplete::class.java)

    private val autocompleteClicks = autocompleteItems
        .map {
            ItemFromAutocompleteListClicked(it.position)
        }

    private val historyItems = searchListInterface.observeItems()
        .filter { it is SearchListInterface.SearchItemType.History }
        .cast(SearchListInterface.SearchItemType.History::class.java)

    private val historyClicks = historyItems
        .map {
            ItemFromHistoryListClicked(it.position)
        }

    /**
     * Combines every action that enters from outside. The internal success actions do not appear
     * in this merge.
     */
    private val allActions: Observable<Action> = Observable.merge(
        actions,
        autocompleteClicks,
        historyClicks
    )


    /**
     * Built after allActions and reducer because it needs both at construction time.
     */
    private val nucleus = Nucleus(initialState, allActions, reducer)

    init {
        // Screen tracking runs once for each emission on saveObserver, independently of the state
        // machine.
        val viewAttachedDisposable = saveObserver.subscribe {
            tracker.trackScreen()
        }
        viewAttachedDisposable.addTo(disposables)
    }

    /**
     * Exposes the nucleus state stream unchanged. Every state produced by the reducer appears
     * here, starting from initialState with Idle request states and empty lists.
     */
    override val status: Observable<FavouriteInteractor.FavouriteState> = nucleus.observeState()

    /**
     * Clearing the CompositeDisposable disposes the tracking subscription but keeps the container
     * usable.
     */
    override fun clear() {
        nucleus.clear()
        disposables.clear()
    }

    /**
     * The getters always return the same subject instances that the action streams above
     * subscribed to. For example, pushing Unit into removeObserver produces Back, and pushing
     * "paris" into nameObserver produces SetSearchPlaces("paris") after 300 ms without further
     * input.
     */
    override val removeObserver: Subject<Unit>
        get() = backSubject

    override val nameObserver: Subject<String>
        get() = searchSubject

    override val saveObserver: Subject<Unit>
        get() = viewAttachedSubject
}

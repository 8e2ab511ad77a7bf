/*
 * Connects a search drawer's view events to a SearchInteractor and turns the interactor's streams
 * back into view outputs. View events arrive through the subjects declared first, and list clicks
 * arrive from SearchListInterface; the init block relays both to interactor observers and keeps
 * every subscription in disposables. The list shown is the favorites, current-location and history
 * rows, replaced by autocomplete rows while the query has at least three characters. Property
 * initializers run in declaration order, so a subject must be declared above any stream that reads
 * it, or that stream captures null.
 */
package fr.melvania.presentation.home.order.search

import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.replaceWithLatestFrom
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.domain.core.address.model.getIcon
import fr.melvania.domain.order.interactor.AddressDescriptor
import fr.melvania.domain.order.interactor.CoverageError
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.view.custom.CustomDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

// Drawer states follow BottomSheetBehavior: 1 dragging, 3 expanded, 4 collapsed
class SearchPresenter(
    searchInteractor: SearchInteractor,
    searchListInterface: SearchListInterface,
    canGetLocation: Observable<Boolean>,
    drawerTracker: SearchDrawerTracker
) : SwiprPresenter(), In, Out {

    /**
     * The view's retry events go straight to the interactor's clearQueryObserver, with no
     * subscription in this class.
     */
    override val onRetry: Observer<Unit> = searchInteractor.clearQueryObserver
    override val searchPlaceholderClicked: Subject<Unit> = PublishSubject.create()
    override val stateChanged: Subject<Int> = PublishSubject.create()
    /**
     * drawerOffset and bottomPadding are BehaviorSubjects, so a late subscriber gets the last
     * value pushed, while the PublishSubjects above drop events that arrive with no subscriber.
     */
    override val drawerOffset: Subject<Float> = BehaviorSubject.create()
    override val bottomPadding: Subject<Int> = BehaviorSubject.create()
    override val loadingVisibility: Subject<Boolean> = PublishSubject.create()
    /**
     * A BehaviorSubject, because both the focus relay in init and currentLocationItems read it and
     * a later subscriber needs the last enabled state.
     */
    override val setEnabled: Subject<Boolean> = BehaviorSubject.create()
    override val validateDropOff: Subject<Unit> = PublishSubject.create()

    // Outputs
    override val expandWithFocus: Observable<SearchInteractor.WayPoint> = searchPlaceholderClicked
            .replaceWithLatestFrom(searchInteractor.dropOffDescriptor)
            .map {
                // A None drop-off descriptor opens the drawer on the pick-up way point; any other
                // descriptor opens it on the drop-off.
                if (it is AddressDescriptor.None) SearchInteractor.WayPoint.PickUp else SearchInteractor.WayPoint.DropOff
            }

    /**
     * State 1 is dragging, so the keyboard is hidden as soon as a drag starts.
     */
    override val hideKeyboard: Observable<Unit> = stateChanged.filter { it == 1 }.map { }

    /**
     * Negative offsets are dropped, then the first remaining offset is skipped, then repeats are
     * dropped; for example 0.0, 0.0, 0.4, -0.2, 0.4 becomes 0.0, 0.0, 0.4, 0.4, then 0.0, 0.4, 0.4
     * after the skip, and emits 0.0, 0.4.
     */
    override val expandTransition: Observable<Float> = drawerOffset
            .filter { it >= 0f }
            .skip(1)
            .distinctUntilChanged()

    /**
     * Declared here, above autoComplete, emptyResult and the init relays, because they read it
     * while the presenter is being built.
     */
    override val searchTextChanged: Subject<String> = PublishSubject.create()

    /**
     * Whichever source emitted last decides: the loading flag, or true while the drop-off
     * descriptor is a CustomPlace.
     */
    override val enablePickupCursorSelection: Observable<Boolean> = Observable
            .merge(loadingVisibility, searchInteractor.dropOffDescriptor.map { it is AddressDescriptor.CustomPlace })

    override val pickupStyle: Observable<Pair<Int, Int>> = searchInteractor.dropOffDescriptor
            .map {
                // The pair is a color resource and a drawable resource; a CustomPlace drop-off
                // gets the grey on-map style and every other descriptor gets the red one.
                if (it is AddressDescriptor.CustomPlace) R.color.grey_1 to R.drawable.pickup_search_on_map
                else R.color.red to R.drawable.pickup_search
            }

    // Errors
    override val pickUpSameAsDropOff: Observable<CustomDialog> = searchInteractor.completedEvents
            .map {
                // Each completed event builds a new dialog tagged with its own metrics key.
                DialogsHelper.createEmptyDialog()
                        .apply { setMetrics("search.err.popup.same") }
            }

    /**
     * Waits until both the selected-places pair and the loading flag have emitted, then rebuilds
     * on every change of either.
     */
    private val favoriteItems: Observable<List<SearchListInterface.SearchItem>> = Observables
            .combineLatest(searchInteractor.selectedPlacesState, searchInteractor.loadingState) { selectedPlaces, loading ->
                val places = mutableListOf<SearchListInterface.SearchItem>()
                // first is used as home and second as work; each is read with isPresent and
                // getOrThrow.
                val home = selectedPlaces.first
                val work = selectedPlaces.second
                // A saved place gives a row whose id is the place's hash code and whose
                // canBeEdited is the loading flag. With no saved place, an "enter" placeholder is
                // added only while loading is true. Example: home present, work absent and loading
                // false give a single Home row.
                if (home.isPresent) {
                    places += SearchListInterface.SearchItem(icon = R.drawable.pickup_home,
                            title = Localized.String(R.string.home),
                            subtitle = home.getOrThrow().secondaryText,
                            type = SearchListInterface.SearchItemType.Home(canBeEdited = loading),
                            id = home.getOrThrow().place.hashCode())
                } else if (loading) {
                    places += SearchListInterface.SearchItem(icon = R.drawable.pickup_home,
                            title = Localized.String(R.string.enter_home),
                            subtitle = null,
                            type = SearchListInterface.SearchItemType.EmptyHome,
                            id = null)
                }
                if (work.isPresent) {
                    places += SearchListInterface.SearchItem(icon = R.drawable.pickup_work,
                            title = Localized.String(R.string.work),
                            subtitle = work.getOrThrow().secondaryText,
                            type = SearchListInterface.SearchItemType.Work(canBeEdited = loading),
                            id = work.getOrThrow().place.hashCode())
                } else if (loading) {
                    places += SearchListInterface.SearchItem(icon = R.drawable.pickup_work,
                            title = Localized.String(R.string.enter_work),
                            subtitle = null,
                            type = SearchListInterface.SearchItemType.EmptyWork,
                            id = null)
                }
                // Home always comes before work, so the list holds zero to two rows.
                places
            }

    /**
     * The GPS row appears only while both setEnabled and canGetLocation last emitted true.
     * distinctUntilChanged stops an identical list from being sent again when one input changes
     * but the result of the AND does not.
     */
    private val currentLocationItems: Observable<List<SearchListInterface.SearchItem>> = Observables
            .combineLatest(setEnabled, canGetLocation) { pickup, canGetLocation ->
                pickup && canGetLocation
            }
            .distinctUntilChanged()
            .map { enabled ->
                if (enabled) listOf(SearchListInterface.SearchItem(icon = R.drawable.ic_gps,
                        title = Localized.String(R.string.current_location),
                        subtitle = null,
                        type = SearchListInterface.SearchItemType.CurrentLocation,
                        id = null)
                ) else listOf()
            }

    private val historyItems: Observable<List<SearchListInterface.SearchItem>> = searchInteractor.dropOffPlaces
            .map {
                // Each row's list index becomes its History position, which historyClicks sends to
                // placeIndexObserver, so the rows' order must match the interactor's list.
                it.mapIndexed { position, place ->
                    SearchListInterface.SearchItem(icon = R.drawable.pickup_passed,
                            title = Localized.Literal(place.mainText),
                            subtitle = place.secondaryText,
                            type = SearchListInterface.SearchItemType.History(position),
                            id = place.hashCode())
                }
            }

    /**
     * Emits nothing until all three lists have emitted once, then rebuilds on each change.
     */
    private val listItems: Observable<List<SearchListInterface.SearchItem>> = Observable
            .combineLatest(
                    favoriteItems,
                    currentLocationItems,
                    historyItems,
                    Function3<List<SearchListInterface.SearchItem>,
                            List<SearchListInterface.SearchItem>,
                            List<SearchListInterface.SearchItem>,
                            List<SearchListInterface.SearchItem>> { favoriteItems, currentLocationItems, historyItems ->
                        val items = favoriteItems.toMutableList()
                        items.addAll(currentLocationItems)

                        // The separator, with icon 0 and an empty literal title, goes in only when
                        // there are both top rows and history rows; with no favorites and no GPS
                        // row, history stands alone.
                        if (historyItems.isNotEmpty() && items.isNotEmpty())
                            items.add(SearchListInterface.SearchItem(icon = 0,
                                    title = Localized.Literal(""),
                                    subtitle = null,
                                    type = SearchListInterface.SearchItemType.Separator,
                                    id = null))

                        // The final order is favorites, then current location, then the optional
                        // separator, then history.
                        items.addAll(historyItems)
                        items
                    }
            )

    // Click events
    private val homeClicked: Observable<Unit> = searchListInterface.observeItems()
            .filter { it is SearchListInterface.SearchItemType.Home || it == SearchListInterface.SearchItemType.EmptyHome }
            .map { }

    /**
     * Matches the Work type by class and the EmptyWork placeholder by equality, then drops the
     * item itself.
     */
    private val workClicked: Observable<Unit> = searchListInterface.observeItems()
            .filter { it is SearchListInterface.SearchItemType.Work || it == SearchListInterface.SearchItemType.EmptyWork }
            .map { }

    /**
     * The filter keeps only History items, so the cast cannot fail, and only the position is
     * passed on.
     */
    private val historyClicks: Observable<Int> = searchListInterface.observeItems()
            .filter { it is SearchListInterface.SearchItemType.History }
            .cast(SearchListInterface.SearchItemType.History::class.java)
            .map { it.position }

    /**
     * These positions are indexes into the latest pickUpPlaces results, as numbered in
     * searchItems.
     */
    private val autoCompleteClicks: Observable<Int> = searchListInterface.observeItems()
            .filter { it is SearchListInterface.SearchItemType.AutoComplete }
            .cast(SearchListInterface.SearchItemType.AutoComplete::class.java)
            .map { it.position }

    // Saved places clicks
    private val homeItemClicks: Observable<Unit> = searchListInterface.observeSelections()
            .filter { it is SearchListInterface.SearchItemType.Home }
            .cast(SearchListInterface.SearchItemType.Home::class.java)
            .map { }

    /**
     * Reads observeSelections, not observeItems, and matches only Work, so the EmptyWork
     * placeholder does not count here.
     */
    private val workItemClicks: Observable<Unit> = searchListInterface.observeSelections()
            .filter { it is SearchListInterface.SearchItemType.Work }
            .cast(SearchListInterface.SearchItemType.Work::class.java)
            .map { }

    /**
     * A current-location click carries no data, so it is reduced to Unit.
     */
    private val currentLocationClicks: Observable<Unit> = searchListInterface.observeItems()
            .filter { it is SearchListInterface.SearchItemType.CurrentLocation }
            .cast(SearchListInterface.SearchItemType.CurrentLocation::class.java)
            .map { }

    /**
     * Three characters is the threshold: "ab" maps to false and "abc" to true. The query relay in
     * init uses the same limit.
     */
    private val autoComplete: Observable<Boolean> = searchTextChanged.map { it.length >= 3 }

    /**
     * A reset comes from either a query shorter than three characters or a collapse (state 4);
     * searchItems turns each reset into the latest combined list.
     */
    private val autocompleteReset: Observable<Unit> = Observable
            .merge(
                    autoComplete.filter { !it }.map { },
                    stateChanged.filter { it == 4 }.map { }
            )

    /**
     * setPickup takes its text from the drop-off descriptor and setDropOff from the pick-up
     * descriptor, each through the descriptor's localized value.
     */
    override val setPickup: Observable<Localized> = searchInteractor.dropOffDescriptor.map { it.localized }
    override val setDropOff: Observable<Localized> = searchInteractor.pickUpDescriptor.map { it.localized }

    override val coverageError: Observable<CustomDialog> = searchInteractor.coverageErrors
            .map {
                // PickUp coverage errors get the unavailable dialog; every other error gets the
                // close-notice dialog with the drop-off metrics key.
                if (it is CoverageError.PickUp)
                    DialogsHelper.createUnavailableDialog().apply { setMetrics("search.err.popup.pickup") }
                else DialogsHelper.createCloseNoticeDialog().apply { setMetrics("search.err.popup.dropoff") }
            }

    /**
     * The same events also clear the search text through the subscription in init.
     */
    override val requestDropOffFocus: Observable<Unit> = searchInteractor.coverageCheckedEvents

    /**
     * State 3 maps to Expanded and state 4 to Collapsed; other states are ignored, and a repeated
     * state is tracked once. Tracking runs in doOnNext, so it happens only while this output has a
     * subscriber.
     */
    override val tracking: Observable<Unit> =
            Observable.merge(stateChanged.filter { it == 3 }.map { SearchDrawerTracker.State.Expanded },
                    stateChanged.filter { it == 4 }.map { SearchDrawerTracker.State.Collapsed })
                    .distinctUntilChanged()
                    .doOnNext { drawerTracker.trackState(it) }
                    .map { }

    /**
     * Three sources are merged: each rebuilt combined list, the latest combined list on reset, and
     * autocomplete rows while autoComplete last emitted true. Whichever emits last is what is
     * shown. For example, "abc" shows the results, and then "ab" emits a reset that brings back
     * the combined list.
     */
    override val searchItems: Observable<List<SearchListInterface.SearchItem>> = Observable
            .merge(
                    listItems,
                    autocompleteReset.replaceWithLatestFrom(listItems),
                    Observables
                            .combineLatest(searchInteractor.pickUpPlaces, autoComplete)
                            .filter { it.second }
                            .map { (results, _) ->
                                results.mapIndexed { index, place ->
                                    SearchListInterface.SearchItem(
                                            icon = place.getIcon(),
                                            title = Localized.Literal(place.mainText),
                                            subtitle = place.secondaryText,
                                            type = SearchListInterface.SearchItemType.AutoComplete(index),
                                            id = place.hashCode()
                                    )
                                }
                            }
            )

    /**
     * Reports false on collapse and false when the query drops under three characters, because
     * autoComplete's false passes through unchanged; otherwise it reports whether the latest
     * pickUpPlaces list is empty.
     */
    override val emptyResult: Observable<Boolean> = Observable
            .merge(
                    stateChanged.filter { it == 4 }.map { false },
                    autoComplete.filter { !it },
                    searchInteractor.pickUpPlaces.map { it.isEmpty() })

    /**
     * Every subscription here is added to disposables and lasts until the presenter is disposed.
     * Validation of the drop-off needs searchTextChanged to have emitted at least once. It fires
     * only on a validate click. Queries are debounced by 300 ms,
     * so typing "abcd" quickly sends one query for "abcd". The refresh reaches refreshObserver on
     * each new collapse while the bottom padding is 0.
     */
    init {
        // Every enabled value is forwarded to the interactor's focusObserver.
        setEnabled.relay(searchInteractor.focusObserver).addTo(disposables)

        // Each list click stream feeds one interactor observer: home to swapWayPointsObserver,
        // work to submitObserver, history positions to placeIndexObserver, autocomplete positions
        // to selectedIndexObserver and current location to confirmObserver.
        homeClicked.relay(searchInteractor.swapWayPointsObserver).addTo(disposables)
        workClicked.relay(searchInteractor.submitObserver).addTo(disposables)
        historyClicks.relay(searchInteractor.placeIndexObserver).addTo(disposables)
        autoCompleteClicks.relay(searchInteractor.selectedIndexObserver).addTo(disposables)
        currentLocationClicks.relay(searchInteractor.confirmObserver).addTo(disposables)

        // Selections, unlike clicks, go to other observers: home to retryObserver and work to
        // clearPickUpObserver.
        homeItemClicks.relay(searchInteractor.retryObserver).addTo(disposables)
        workItemClicks.relay(searchInteractor.clearPickUpObserver).addTo(disposables)

        // Clear the search text when drop-off focus is requested
        requestDropOffFocus.subscribe { searchTextChanged.onNext("") }.addTo(disposables)

        // Validate the drop-off only while the search text is empty
        validateDropOff.replaceWithLatestFrom(searchTextChanged)
                .filter { it.isEmpty() }
                .map { }
                .relay(searchInteractor.showMapObserver).addTo(disposables)

        // Trigger place query when search text changes
        searchTextChanged.filter { it.length >= 3 }
                .debounce(300, TimeUnit.MILLISECONDS)
                .relay(searchInteractor.queryObserver).addTo(disposables)

        // Refresh
        stateChanged
                .distinctUntilChanged()
                .filter { it == 4 }
                .replaceWithLatestFrom(bottomPadding)
                .filter { it == 0 }
                .map { }
                .relay(searchInteractor.refreshObserver).addTo(disposables)
    }
}

/*
 * Builds a real SearchInteractorImpl over fakes and a SearchPresenter on top of it.
 * BehaviorSubjects stand in for autocomplete results, the rider's home place and the company
 * places listed as history. Queries that reach the autocomplete and the way-point actions are
 * recorded in lists. RxJavaPlugins swaps the computation scheduler for a TestScheduler before each
 * test and restores it after, so the typing timers move only when a test advances time. The last
 * test instead builds the order's way-points interactor from OrderComponent.Module and follows the
 * pickup's current-location flag as actions arrive.
 */
package fr.melvania.presentation.home.order.search

import android.app.Application
import android.widget.FrameLayout
import com.torvelix.nucleus.ExternalAction
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.Address
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.home.OrderInteractor
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.ReceivedFirstLocation
import fr.melvania.domain.home.SelectNewPlace
import fr.melvania.domain.home.SelectNoPlace
import fr.melvania.domain.home.SelectPickUpField
import fr.melvania.domain.order.interactor.PlacesAutocompletRequestState
import fr.melvania.domain.order.interactor.PlacesAutocompletState
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever
import fr.melvania.domain.order.interactor.SearchInteractorImpl
import fr.melvania.domain.place.GetReverseGeoCoding
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.PlacesSnapper
import fr.melvania.domain.place.RiderPlacesInteractor
import fr.melvania.domain.product.PickupLocationData
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.PickupLocationDataManager.ConfigurationState.Success
import fr.melvania.domain.product.ZoneConfiguration
import fr.melvania.presentation.home.order.OrderComponent
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.fake
import fr.melvania.presentation.home.order.search.SearchListInterface.SearchItemType
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The search drawer's presenter joined with the search interactor: what the rider types reaches the
 * autocomplete once typing pauses, and the list merges favourites, current location and history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchRulesTest {

    /**
     * Virtual clock: nothing scheduled on it runs until a test calls advanceTimeBy.
     */
    private val time = TestScheduler()
    /**
     * The query of each SearchPlaces action sent to the autocomplete retriever, in order.
     */
    private val searches = mutableListOf<String>()
    private val wayPointActions = mutableListOf<ExternalAction>()
    /**
     * No initial value, so the list shows favourites and history until a test emits a result.
     */
    private val autocomplete = BehaviorSubject.create<PlacesAutocompletState>()
    /**
     * A home favourite is set while work stays empty, which lists Home(true) then EmptyWork.
     */
    private val home = BehaviorSubject.createDefault(Optional.of(placeDetail("12 rue de la Paix", "home")))
    /**
     * Served as companyPlaces; each entry is listed as History by its index.
     */
    private val history = BehaviorSubject.createDefault(listOf(place("Gare de Lyon"), place("Louvre")))

    /**
     * The name fills the first two fields, and the tags become the place's tag list.
     */
    private fun place(name: String, vararg tags: String) = Place(name, name, "Paris", "places/$name", tags.toList())

    /**
     * Every place built here shares the same location, postcode and city.
     */
    private fun placeDetail(name: String, vararg tags: String) =
        PlaceDetail(Location(48.86, 2.35), Address(name, "75001", "Paris"), true, false, null, null, null, place(name, *tags))

    private val presenter by lazy {
        val interactor = SearchInteractorImpl(
            fake(OrderWayPointsInteractor::class.java,
                "state" to Observable.just(OrderWayPointsInteractor.State(OrderWayPointsInteractor.PickUp.NotSet, OrderWayPointsInteractor.DropOff.NotSet)),
                "actions" to PublishSubject.create<ExternalAction>().apply { subscribe { wayPointActions += it } }),
            fake(OrderCoordinator::class.java),
            fake(OrderInteractor::class.java,
                "state" to Observable.just(OrderInteractor.State(OrderInteractor.Step.Search, false)),
                "productMarkers" to Observable.never<Any>()),
            fake(MapActionResolver::class.java, "actionObserver" to PublishSubject.create<MapAction>()),
            fake(RiderPlacesInteractor::class.java,
                "home" to home, "work" to BehaviorSubject.createDefault(Optional.empty<PlaceDetail>()),
                "companyPlaces" to history),
            fake(PlacesAutocompleteRetriever::class.java,
                "status" to autocomplete,
                "actionObserver" to PublishSubject.create<ExternalAction>().apply {
                    // Only SearchPlaces actions are recorded; any other action sent to the
                    // retriever is ignored.
                    ofType(PlacesAutocompleteRetriever.SearchPlaces::class.java).subscribe { searches += it.query }
                }),
            fake(PlaceRepository::class.java),
            {}
        )
        SearchPresenter(interactor, SearchListAdapter(), Observable.just(true), fake(SearchDrawerTracker::class.java))
    }

    /**
     * Installed before presenter is first read; because presenter is lazy, its timers are built on
     * the test scheduler.
     */
    @Before
    fun useTestTime() = RxJavaPlugins.setComputationSchedulerHandler { time }

    /**
     * Removes the hook so later tests get the real schedulers again.
     */
    @After
    fun resetTime() = RxJavaPlugins.reset()

    @Test
    fun autocompleteWaitsForTypingToPauseAndForThreeCharacters() {
        // Two characters: even after a full second nothing is searched.
        presenter.searchTextChanged.onNext("ab")
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(emptyList<String>(), searches)

        // Each keystroke comes 100 ms after the last, which is too short for any search to go out.
        listOf("gar", "gare", "gare d").forEach {
            presenter.searchTextChanged.onNext(it)
            time.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        }
        assertEquals(emptyList<String>(), searches)
        // After 400 ms of quiet since "gare d", only that last text is searched; the earlier ones
        // are dropped.
        time.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        assertEquals(listOf("gare d"), searches)
    }

    @Test
    fun listMergesFavouritesCurrentLocationAndHistoryUntilAutocompleteResultsReplaceIt() {
        val shown = presenter.searchItems.test()
        // Enabling the drawer emits the default list.
        presenter.setEnabled.onNext(true)
        // The set home favourite, the empty work slot, current location, a separator, then one
        // History entry for each of the two company places.
        val merged = listOf(SearchItemType.Home(true), SearchItemType.EmptyWork, SearchItemType.CurrentLocation,
            SearchItemType.Separator, SearchItemType.History(0), SearchItemType.History(1))
        assertEquals(merged, shown.values().last().map { it.type })

        presenter.searchTextChanged.onNext("louv")
        // No time is advanced: the list switches to the autocomplete result as soon as it arrives.
        autocomplete.onNext(PlacesAutocompletState(PlacesAutocompletRequestState.Success(listOf(place("Louvre", "station"))), null))
        assertEquals(listOf(SearchItemType.AutoComplete(0)), shown.values().last().map { it.type })

        // Dropping below three characters brings the merged list back at once.
        presenter.searchTextChanged.onNext("lo")
        assertEquals(merged, shown.values().last().map { it.type })
    }

    @Test
    fun anEmptyDropOffIsValidatedOnlyWhenTheRiderValidates() {
        presenter.searchTextChanged.onNext("")
        // Validating with an empty field sends SelectNoPlace once.
        presenter.validateDropOff.onNext(Unit)
        assertEquals(listOf(SelectNoPlace), wayPointActions.filter { it == SelectNoPlace })

        presenter.searchTextChanged.onNext("gare")
        // Clearing the text without validating adds no further SelectNoPlace.
        presenter.searchTextChanged.onNext("")
        assertEquals(listOf(SelectNoPlace), wayPointActions.filter { it == SelectNoPlace })
    }

    @Test
    fun aPickupPickedWhereTheCurrentLocationResolvedIsNoLongerTheCurrentLocation() {
        val here = placeDetail("Notre-Dame")
        val module = OrderComponent.Module(PublishSubject.create(), FrameLayout(RuntimeEnvironment.getApplication()), PublishSubject.create(), Observable.never())
        // The snapper always answers Near(here), so any location snaps to Notre-Dame; the pickup
        // configuration is a Paris zone with an empty list.
        val wayPoints = module.createOrderWayPointsInteractor(fake(LocationInteractor::class.java),
            fake(PickupLocationDataManager::class.java, "actionObserver" to PublishSubject.create<ExternalAction>(),
                "observeConfigurationState" to Observable.just(Success(PickupLocationData(ZoneConfiguration("Europe/Paris"), emptyList())))),
            fake(PlacesSnapper::class.java, "snap" to Single.just(PlacesSnapper.Snapped.Near(here))),
            fake(GetReverseGeoCoding::class.java))
        val shown = wayPoints.wayPoints.test()
        // The first fix makes the pickup the current location (true). Picking the very place it
        // resolved to through the pickup field then turns the flag off (false).
        listOf(SelectNoPlace, ReceivedFirstLocation(here.location), SelectPickUpField, SelectNewPlace(here)).forEach(wayPoints.actions::onNext)
        // Only the flag is compared, one value for each way-points state emitted.
        assertEquals(listOf(true, false), shown.values().map { it.pickUpIsCurrentLocation })
    }
}

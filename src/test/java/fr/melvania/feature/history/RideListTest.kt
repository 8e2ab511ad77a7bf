/*
 * Tests the ride history feature under Robolectric, with past rides fetched from a MockWebServer
 * through the real connector, repository, mappers and PastListPresenter, while the tab presenter
 * and the list adapter are driven with hand-written fakes. setUp points the shared
 * RetrofitConnector at the mock server, with a stored token, before each test, so every presenter
 * built afterwards sends its requests there. Responses are queued or dispatched as JSON pages
 * built by ride and page. Tests read presenter streams through RxJava test observers and wait with
 * timeouts, because fetches may finish on another thread.
 */
package fr.melvania.feature.history

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.identity.entity.response.RiderMapper
import fr.melvania.data.order.entity.QuotationMapper
import fr.melvania.data.ride.RideRepositoryModule
import fr.melvania.data.ride.entity.RideMapper
import fr.melvania.domain.common.mapper.PaginatedMapper
import fr.melvania.domain.common.utils.Environment
import fr.melvania.domain.common.utils.TimeZoneCalendarProviderImpl
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.ride.interactor.GetPastRidesInteractorImpl
import fr.melvania.feature.history.home.common.adapter.item.ItemOut.ContentType
import fr.melvania.feature.history.home.common.domain.RidesInteractor
import fr.melvania.feature.history.home.common.presentation.RidesPresenter
import fr.melvania.feature.history.home.common.presentation.ContentType as Tab
import fr.melvania.feature.history.home.common.presentation.Title
import fr.melvania.feature.history.home.past.list.PastListAdapter
import fr.melvania.feature.history.home.past.list.PastListPresenter
import fr.melvania.feature.history.home.past.list.RideCard
import fr.melvania.feature.history.home.past.list.RideCardMapper
import fr.melvania.presentation.common.tracking.RidesTracker
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URI
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The ride history: past rides paged through the next links, and which tab the rides land in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RideListTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own server
     * and request queue.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The environment's base URL is the mock server's root, so the repository's relative
        // request paths such as /api/rider/rides land on this server.
        RetrofitConnector.getInstance().init(
            context, AuthCache.init(context).apply { setToken("token") },
            Environment("test", server.url("/").toString(), "", "", "")
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Every ride has the same completed state, waypoint, product and driver, so only the id tells
     * rides apart in the assertions.
     */
    private fun ride(id: String) = """{"id":"$id","state":"completed","date":"2024-03-01T10:00:00.000Z","timezone":"Europe/Paris",
        "waypoints":[{"location":{"lat":48.86,"lng":2.33},"description":"Louvre, Paris","main_text":"Louvre","secondary_text":"Paris",
          "address":{"street":"Rue de Rivoli","city":"Paris","postcode":"75001","position":{"latitude":48.86,"longitude":2.33}},
          "tags":["poi"],"service_available":true,"type":"poi","url":"places/louvre"}],
        "product":{"product_id":"berline","description":"Berline"},"total_billed":"25,00 €",
        "driver":{"thumbnail":null,"description":"Jean D."},"use":"personal","max_call_driver_date":"2024-03-02T10:00:00.000Z"}"""

    /**
     * The count stays 3 on every page, the total number of rides across both pages. A null next
     * becomes the JSON literal null, because the let yields null and the template prints it;
     * otherwise the link is quoted. For example, page(null, "r3") gives "next":null and a one-ride
     * results array.
     */
    private fun page(next: String?, vararg ids: String) = MockResponse().setBody(
        """{"count":3,"previous":null,"next":${next?.let { "\"$it\"" }},"results":[${ids.joinToString(",") { ride(it) }}]}"""
    )

    /** The past rides list as the history screen builds it, its rides fetched on [scheduler]. */
    private fun pastListPresenter(scheduler: Scheduler) = PastListPresenter(
        GetPastRidesInteractorImpl(
            RideRepositoryModule().createRideRepository(
                RetrofitConnector.getInstance(),
                RideMapper(QuotationMapper(RiderMapper()), TimeZoneCalendarProviderImpl()),
                PaginatedMapper()
            ),
            scheduler, Schedulers.trampoline()
        ),
        RideCardMapper(),
        UserStateManager(rx.schedulers.Schedulers.immediate(), rx.schedulers.Schedulers.immediate(), null, null)
    )

    @Test
    fun pastRidesArePagedThroughTheNextLinkUntilThereIsNone() {
        // Responses are served in the order they are queued: the first answers the first request,
        // and its next link is an absolute URL on the mock server for page 2.
        server.enqueue(page(server.url("/api/rider/rides?page=2").toString(), "r1", "r2"))
        server.enqueue(page(null, "r3"))
        // The trampoline scheduler runs the fetch on the calling thread.
        val presenter = pastListPresenter(Schedulers.trampoline())
        // contentStream can emit other content types, so only the Items emissions are counted.
        val firstPage = presenter.contentStream().filter { it is ContentType.Items<*> }.test()
        firstPage.awaitCount(1, {}, 5000)
        val items = firstPage.values()[0] as ContentType.Items<*>
        assertEquals(listOf("r1", "r2"), items.getItems().map { (it as RideCard).id })
        // hasMore is true because this page's next link is not null.
        assertEquals(true, items.hasMore())

        // The observer subscribes before loadNextItems, so the next page's emission cannot be
        // missed.
        val nextPages = presenter.itemsStream().test()
        presenter.loadNextItems()
        nextPages.awaitCount(1, {}, 5000)
        assertEquals(listOf("r3"), nextPages.values()[0].getItems().map { (it as RideCard).id })
        // hasMore is false on the last page, whose next is null.
        assertEquals(false, nextPages.values()[0].hasMore())

        // Requests are taken in arrival order: the first has no page parameter, and the second
        // uses the path of the next link exactly.
        assertEquals("/api/rider/rides", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals("/api/rider/rides?page=2", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun ridesGoToThePastTabUnlessTheRiderChangedOrBookingsAreAsked() {
        // A BehaviorSubject lets the test choose when the interactor reports whether the rider
        // changed.
        val riderChanged = BehaviorSubject.create<Boolean>()
        val tracked = mutableListOf<String>()
        val presenter = RidesPresenter(
            object : RidesInteractor {
                override val riderChanged: Observable<Boolean> = riderChanged
                override val expensingAvailable: Observable<Boolean> = Observable.just(true)
            },
            object : RidesTracker {
                override fun showPastRides() { tracked += "past" }
                override fun showUpcomingRides() { tracked += "upcoming" }
            },
            object : DeepLinkInteractor {
                override val state: Observable<DeepLinkState> = Observable.never()
                override fun handle(route: DeepLinkRoute<*>) = Disposables.disposed()
                override fun handleUri(uri: URI) = Disposables.disposed()
                override fun reset() {}
            }
        )
        // The observers subscribe before any intent is handled, so they record every emission.
        val titles = presenter.title.test()
        val contents = presenter.contentType.test()
        val expensing = presenter.expensingVisible.test()

        // Three intent and rider-change pairs follow: no extra then false, Content-type 1 then
        // false, and no extra then true.
        presenter.handleIntent(Intent())
        riderChanged.onNext(false)
        presenter.handleIntent(Intent().putExtra("Content-type", 1))
        riderChanged.onNext(false)
        presenter.handleIntent(Intent())
        riderChanged.onNext(true)

        // The third pair still shows bookings: when the rider has changed, an intent without the
        // extra does not switch back to past rides.
        titles.assertValues(Title.RIDES, Title.BOOKINGS, Title.BOOKINGS)
        contents.assertValues(Tab.PastRides, Tab.UpComingRides, Tab.UpComingRides)

        // Expensing is visible on page 0 and hidden on page 1, even though the interactor reports
        // it as available. Each page change is tracked once, in order.
        presenter.pageIndex.onNext(0)
        presenter.pageIndex.onNext(1)
        expensing.assertValues(true, false)
        assertEquals(listOf("past", "upcoming"), tracked)
    }

    @Test
    fun aNextPageStillLoadingWhenTheListIsReloadedIsNotAppended() {
        // The first page answers at once. Any other path, here page 2, answers after a one-second
        // header delay, so the next page is still in flight when the reload starts.
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/api/rider/rides") page(server.url("/api/rider/rides?page=2").toString(), "r1", "r2")
                else page(null, "r3").setHeadersDelay(1, TimeUnit.SECONDS)
        })
        // The io scheduler keeps the fetch off the test thread. On the trampoline scheduler,
        // loadNextItems would block until the delayed page arrived, and the reload would come too
        // late.
        val presenter = pastListPresenter(Schedulers.io())
        val firstPages = presenter.contentStream().filter { it is ContentType.Items<*> }.test()
        firstPages.awaitCount(1, {}, 5000)
        val nextPages = presenter.itemsStream().test()

        presenter.loadNextItems()
        presenter.onReloadClicked()
        // The reload's fresh first page is the second Items emission.
        firstPages.awaitCount(2, {}, 5000)
        // This waits up to two seconds, longer than the one-second delay, so a late page 2 would
        // have been emitted by now.
        nextPages.awaitDone(2, TimeUnit.SECONDS)

        nextPages.assertNoValues()
    }

    @Test
    fun aTapOnARowRightAfterTheListIsReplacedDoesNotCrash() {
        // The app theme lets row layouts resolve their theme attributes when they are inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), fr.melvania.R.style.AppTheme)
        val card = { id: String -> RideCard(id, Calendar.getInstance(), "Louvre, Paris", null, false) }
        val tapped = mutableListOf<String>()
        val adapter = PastListAdapter().apply { setItemClickListener { tapped.add(it) } }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.replaceItems(listOf(card("r1"), card("r2")), false)
        // Only a measure and layout pass at a fixed size makes the RecyclerView create child
        // views; without it, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The second row is r2.
        list.getChildAt(1).performClick()

        // No layout pass follows, so child 1 is still the old r2 row view, although the adapter
        // now holds a single item.
        adapter.replaceItems(listOf(card("r3")), false)
        list.getChildAt(1).performClick()

        // Only the first tap is recorded: the tap on the stale row neither crashes nor reports an
        // id.
        assertEquals(listOf("r2"), tapped)
    }
}

/*
 * Turns the launch intent, the selected page and the interactor streams into view state. Each
 * intent's content-type extra is zipped with a riderChanged value to choose title, bookings
 * visibility and content type. The page index combined with expensing availability drives tracking
 * and the expensing toggle. A successful rides deep link is reset. Every subscription is added to
 * disposables.
 */
package fr.melvania.feature.history.home.common.presentation

import android.content.Intent
import com.torvelix.swipr.SwiprActivityPresenter
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkState
import fr.melvania.domain.core.deeplink2.rides.RidesRoute
import fr.melvania.feature.history.home.common.domain.RidesInteractor
import fr.melvania.presentation.common.tracking.RidesTracker
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class RidesPresenter(
    ridesInteractor: RidesInteractor,
    private val screenTracker: RidesTracker,
    private val deepLinkInteractor: DeepLinkInteractor
) : SwiprActivityPresenter(), In, Out {

    /**
     * zip pairs each value here with one riderChanged emission in order and buffers whichever side
     * arrives first until its partner comes.
     */
    private val contentTypeInput = PublishSubject.create<Int>()

    /* input */
    override val pageIndex = PublishSubject.create<Int>()
    /* output */
    override val contentType = PublishSubject.create<ContentType>()
    override val bookingsVisible = PublishSubject.create<Boolean>()
    override val title = PublishSubject.create<Title>()
    override val contentTypeSelection = PublishSubject.create<ContentType>()
    override val navToExpensing = PublishSubject.create<Unit>()
    override val expensingVisible = PublishSubject.create<Boolean>()

    init {
        /* Show bookings when rider changes */
        ridesInteractor.riderChanged
            .subscribe(bookingsVisible::onNext)
            .addTo(disposables)

        // display tab
        Observable.zip(
            contentTypeInput,
            ridesInteractor.riderChanged,
            BiFunction<Int, Boolean, Triple<Title, Boolean, ContentType>> { contentTypeInput, riderChanged ->
                when {
                    // A changed rider overrides the intent: input 0 with riderChanged true still
                    // gives BOOKINGS, bookings shown, UpComingRides.
                    riderChanged -> Triple(Title.BOOKINGS, true, ContentType.UpComingRides)
                    // With no rider change, input 1 opens bookings with bookingsVisible false, and
                    // any other value, including the default 0, gives past rides.
                    contentTypeInput == PUSH_ENUM_ORDINAL_BOOKINGS_TAB -> Triple(Title.BOOKINGS, false, ContentType.UpComingRides)
                    else -> Triple(Title.RIDES, false, ContentType.PastRides)
                }
            }
        )
            .subscribe { titleIsBookingWithContent ->
                title.onNext(titleIsBookingWithContent.first)
                bookingsVisible.onNext(titleIsBookingWithContent.second)
                contentType.onNext(titleIsBookingWithContent.third)
                // contentTypeSelection is also set from onActivityResult, which leaves contentType
                // untouched.
                contentTypeSelection.onNext(titleIsBookingWithContent.third)
            }
            .addTo(disposables)

        // Emits only once both sources have emitted, then on each change of either, paired with
        // the latest value of the other.
        Observables.combineLatest(
            pageIndex,
            ridesInteractor.expensingAvailable
        )
            .subscribe(::handleBookingsState)
            .addTo(disposables)

        // distinctUntilChanged lets an equal repeated state pass once, so reset runs once per new
        // successful rides-route state.
        deepLinkInteractor.state
            .distinctUntilChanged()
            .filter { it.isStateForDeepLinkRoute(RidesRoute::class.java) && it is DeepLinkState.Success }
            .subscribe { deepLinkInteractor.reset() }
            .addTo(disposables)
    }

    /**
     * With (1, true), tracking reports upcoming rides and expensing is hidden. With (0, true), it
     * reports past rides and expensing is shown. With (0, false), expensing is hidden.
     */
    private fun handleBookingsState(pairTabIndexExpensingAvailable: Pair<Int, Boolean>) {
        if (pairTabIndexExpensingAvailable.first != BOOKINGS_INDEX) {
            screenTracker.showPastRides()
        } else {
            screenTracker.showUpcomingRides()
        }
        if (pairTabIndexExpensingAvailable.first == BOOKINGS_INDEX) {
            expensingVisible.onNext(false)
        } else {
            expensingVisible.onNext(pairTabIndexExpensingAvailable.second)
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // A missing extras bundle or key gives 0, which maps to past rides unless the rider
        // changed.
        contentTypeInput.onNext(intent.extras?.getInt("Content-type", 0) ?: 0)
    }

    override fun refresh() {
        navToExpensing.onNext(Unit)
    }

    /**
     * Only request code 1001 with result 100 or 101 selects upcoming rides, and any other result
     * is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 1001 &&
            (resultCode == 100 || resultCode == 101)) {
            contentTypeSelection.onNext(ContentType.UpComingRides)
        }
    }

    private companion object {
        /**
         * Matched against the intent extra, while BOOKINGS_INDEX is matched against the page
         * index.
         */
        const val PUSH_ENUM_ORDINAL_BOOKINGS_TAB = 1
        const val BOOKINGS_INDEX = 1
    }
}

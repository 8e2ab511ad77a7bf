/*
 * Checks that QuotationRequesterImpl follows only the latest request. Two requests are pushed, and
 * each subscribes to its own rider stream. The streams are failed oldest first: the older error
 * must leave the state Loading for the newer request, and only the newer error turns it into
 * Failure.
 */
package fr.melvania.domain.quotation

import android.app.Application
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.Address
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.RideProfile
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.presentation.home.order.fake
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The quotation requester keeps to the request it loads: an older request's answer changes nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuotationRulesTest {

    /**
     * The pickup's mainText is name, so a Loading state shows which request it belongs to.
     */
    private fun request(name: String) = QuotationRequester.RequestQuote(
        PlaceDetail(Location(48.86, 2.35), Address(name, "75001", "Paris"), true, false, null, null, null,
            Place(name, name, "Paris", "places/$name", emptyList())),
        Optional.empty(), "standard", RideProfile(PaymentMethodState.CanAddACard, RideProfileType.B2C), Optional.empty(), emptyList())

    @Test
    fun anOlderRequestsFailureLeavesTheNewerOneLoading() {
        // Each request waits on its own rider stream, which the test ends with an error.
        val riders = List(2) { PublishSubject.create<Rider>() }
        // Observable.defer calls next.next() on each subscription, so the first request gets
        // riders[0] and the second riders[1]; a third subscription would throw
        // NoSuchElementException.
        val next = riders.iterator()
        val requester = QuotationRequesterImpl(fake(QuotationRepository::class.java), Observable.defer { next.next() })
        // Subscribed before any action, so every state the requester emits is recorded.
        val states = requester.state.test()

        requester.actions.onNext(request("Louvre"))
        requester.actions.onNext(request("Gare de Lyon"))
        riders[0].onError(IOException("older"))
        // The safe cast yields null if the last state is not Loading, which fails the comparison
        // instead of throwing.
        assertEquals("Gare de Lyon", (states.values().last() as? QuotationRequester.QuotationState.Loading)?.requestParams?.pickup?.mainText)

        riders[1].onError(IOException("newer"))
        // Only the error of the request still followed reaches the state.
        assertEquals(QuotationRequester.QuotationState.Failure, states.values().last())
    }
}

/*
 * Builds the payment selector through PaymentSelectorComponent.Module with its real adapter,
 * interactor and presenter, and fakes whose observables the tests drive. A BehaviorSubject of
 * PaymentStatus holds two personal and two business cards, and another holds the secondary-payment
 * status. Schedulers.trampoline runs each subscription on the calling thread, so every onNext has
 * taken effect before the next assert. Actions the presenter sends to the payment interactor are
 * recorded as strings, and the module's dismiss callback counts into dismissed. Tests then check
 * what was listed, what was sent and whether the selector closed.
 */
package fr.melvania.presentation.home.order.payment

import android.widget.FrameLayout
import com.torvelix.nucleus.ExternalAction
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.payment.interactor.PaymentInteractor
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor.PaymentType
import fr.melvania.domain.payment.interactor.PaymentState
import fr.melvania.domain.payment.interactor.PaymentStatus
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.payment.model.PaymentMethodType
import fr.melvania.domain.payment.model.Wallet
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.presentation.home.order.fake
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface.PaymentSelectorType
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The payment selector as its module joins it: each ride profile lists and sets its own cards, and
 * a set payment closes the selector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSelectorRulesTest {

    /**
     * Every card shares the same number and expiry; only the id tells them apart, and shown()
     * reads that id.
     */
    private fun card(id: String) = PaymentMethod(id, "Visa $id", 0, false, PaymentMethodType.CREDIT_CARD, "4242", "12/30")

    /**
     * Personal cards p1 and p2 with p1 selected; business cards b1 and b2 with b2 selected. The
     * BehaviorSubject replays this to each presenter as it subscribes.
     */
    private val status = BehaviorSubject.createDefault(PaymentStatus(PaymentState.Idle,
        Wallet(listOf(card("p1"), card("p2")), listOf(card("b1"), card("b2"))),
        Optional.of(card("p1")), Optional.of(card("b2"))))
    /**
     * toString of each ExternalAction sent through the payment interactor, in order, shared by
     * every selector built in one test.
     */
    private val actions = mutableListOf<String>()
    /**
     * Raised by the dismiss lambda that each module built in selector() is given.
     */
    private var dismissed = 0

    /**
     * Each call builds a fresh adapter and presenter on the shared subjects. The adapter is
     * returned because it exposes both the listed items and the selection listener.
     */
    private fun selector(type: PaymentType): PaymentSelectorAdapterImpl {
        val module = PaymentSelectorComponent.Module(FrameLayout(RuntimeEnvironment.getApplication()), type) { dismissed++ }
        val adapter = module.createAdapter(Schedulers.trampoline())
        module.createPresenter(
            module.createInteractor(fake(PaymentSelectorTracker::class.java), Schedulers.trampoline()),
            fake(PaymentInteractor::class.java, "status" to status,
                "actions" to PublishSubject.create<ExternalAction>().apply { subscribe { actions += it.toString() } }),
            fake(SecondaryPaymentInteractor::class.java, "actionObserver" to PublishSubject.create<ExternalAction>(),
                "observeState" to secondary),
            module.provideInterface(adapter),
            fake(QuotationRequester::class.java, "state" to Observable.just(QuotationRequester.QuotationState.Success(emptyList()))),
            fake(SelectedProductTypeRetriever::class.java, "observeSelectedProductType" to Observable.just(Optional.of("standard"))),
            fake(UserInteractor::class.java))
        return adapter
    }

    /**
     * Turns each listed item into a pair of the card id, or else the item type's simple class
     * name, and its selected flag, e.g. "AddPayment" to false for the add row.
     */
    private fun PaymentSelectorAdapterImpl.shown() =
        itemsObserver.value!!.map { ((it.type as? PaymentSelectorType.Card)?.cardId ?: it.type.javaClass.simpleName) to it.selected }

    @Test
    fun eachProfileListsAndSetsItsOwnCards() {
        val business = selector(PaymentType.Professional)
        assertEquals(listOf("b1" to false, "b2" to true, "AddPayment" to false), business.shown())
        // Calling the listener directly stands for a tap on b1's row.
        business.selectionListener!!(PaymentSelectorType.Card("b1"))
        assertEquals(listOf("SetProfessionalPayment(paymentId=b1)"), actions)

        val personal = selector(PaymentType.Personal)
        assertEquals(listOf("p1" to true, "p2" to false, "AddPayment" to false), personal.shown())
        personal.selectionListener!!(PaymentSelectorType.Card("p2"))
        // actions already holds the business selection from above, so only the last entry is
        // checked.
        assertEquals("SetPersonalPayment(paymentId=p2)", actions.last())
    }

    @Test
    fun aSetPaymentClosesTheSelector() {
        selector(PaymentType.Personal)
        // Only paymentState changes; the wallet and the selections stay as they were.
        status.onNext(status.value!!.copy(paymentState = PaymentState.SetPaymentSucceed))
        assertEquals(1, dismissed)
    }

    /**
     * Declared below the tests but initialized with the instance, before any test calls
     * selector(): no secondary selection, cash unavailable.
     */
    private val secondary = BehaviorSubject.createDefault(SecondaryPaymentInteractor.SecondaryPaymentStatus(Optional.empty(), false))

    @Test
    fun cashBecomingAvailableDoesNotCloseTheSelector() {
        selector(PaymentType.Personal)
        // Cash turning available emits a new secondary status; dismissed must stay 0.
        secondary.onNext(secondary.value!!.copy(cashAvailability = true))
        assertEquals(0, dismissed)
    }
}

/*
 * Drives the add-card presenter's input subjects directly and watches its colour and completion
 * outputs. An inline interactor shares its actions subject with the test, so the test can see what
 * a save sends. Expiry strings are built from today's calendar, so the checks hold whatever month
 * the test runs in.
 */
package fr.melvania.presentation.payment

import android.app.Application
import android.widget.EditText
import com.torvelix.nucleus.ExternalAction
import fr.melvania.R
import fr.melvania.domain.common.utils.LocalCalendarProvider
import fr.melvania.domain.payment.interactor.AddPaymentInteractor
import fr.melvania.domain.payment.interactor.AddPaymentInteractorImpl
import fr.melvania.domain.payment.model.Card
import fr.melvania.presentation.common.tracking.AddPaymentTracker
import fr.melvania.presentation.payment.add.AddPaymentPresenter
import fr.melvania.presentation.payment.view.CardNumberTextWatcher
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The add-card form's checks: card number (Luhn and brand grouping), expiry date, CVV length, and what a save sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCardFormTest {

    /**
     * Shared with the inline interactor below, so every ExternalAction the presenter emits on save
     * reaches the sent observer in the save test.
     */
    private val actions = PublishSubject.create<ExternalAction>()
    private val presenter = AddPaymentPresenter(object : AddPaymentInteractor {
        override val actions = this@AddCardFormTest.actions
        // Starts Idle with the holder name Ana Diaz, the same name the save test types.
        override val status = BehaviorSubject.createDefault(
            AddPaymentInteractor.AddPaymentState(AddPaymentInteractor.RequestState.Idle, "Ana Diaz", 0))
    }, object : AddPaymentTracker {
        override fun trackCardScanTap() {}
        override fun trackCardScanEligible() {}
        override fun trackCardScanCanceled() {}
    }, LocalCalendarProvider())

    /**
     * Formats today moved by monthsFromNow as MM/yy; for example, 12 gives the current month
     * followed by next year's two digits.
     */
    private fun expiry(monthsFromNow: Int): String =
        SimpleDateFormat("MM/yy", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.MONTH, monthsFromNow) }.time)

    @Test
    fun cardNumberIsGreenOnlyWhenComplete_AndLuhnValid() {
        val colors = presenter.cardNumberColor.test()
        presenter.cardNumber.onNext("4111 1111")
        presenter.cardNumber.onNext("4111 1111 1111 1111")
        presenter.cardNumber.onNext("4111 1111 1111 1112")
        // Three inputs give exactly two values. The 8-digit partial number adds none, the
        // Luhn-valid 16 digits give green, and changing the last digit to 2 breaks the Luhn check
        // and gives white.
        colors.assertValues(R.color.green_icon_check, R.color.white_color)
    }

    @Test
    fun expiryIsGreenForTheCurrentMonthOnward_NotForAPastMonth() {
        val colors = presenter.cardExpirationColor.test()
        listOf(expiry(0), expiry(-1)).forEach { presenter.cardExpirationDate.onNext(it) }
        // The current month, expiry(0), counts as valid; the previous month does not.
        colors.assertValues(R.color.green_icon_check, R.color.white_color)
    }

    @Test
    fun cvvMustHaveTheBrandsLength() {
        val colors = presenter.cardCvvColor.test()
        // The number goes in first, so the CVV is checked against this 15-digit number's brand:
        // three digits stay white and four turn green.
        presenter.cardNumber.onNext("3782 822463 10005")
        presenter.cardCvv.onNext("123")
        presenter.cardCvv.onNext("1234")
        colors.assertValues(R.color.white_color, R.color.green_icon_check)
    }

    @Test
    fun aCompleteCardIsSavedWithItsDigitsMonthAndYear() {
        val completed = presenter.cardCompleted.test()
        val sent = actions.test()
        val date = expiry(12)
        presenter.cardNumber.onNext("4111 1111 1111 1111")
        presenter.cardExpirationDate.onNext(date)
        presenter.cardCvv.onNext("123")
        presenter.cardHolderName.onNext("Ana Diaz")
        presenter.cardLabel.onNext("Perso")
        presenter.savePaymentClick.onNext(false)

        assertEquals(true, completed.values().last())
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        sent.assertValue(AddPaymentInteractorImpl.AddCard(
            Card(date.substring(0, 2).toInt().toString(), year.toString(), "4111111111111111", "123", "Ana Diaz", "Perso"), false))
    }

    @Test
    fun typedNumbersAreGroupedByBrand() {
        fun typed(number: String) = EditText(RuntimeEnvironment.getApplication()).apply {
            addTextChangedListener(CardNumberTextWatcher())
            setText(number)
        }.text.toString()

        // Twenty typed digits are cut to sixteen and grouped four by four.
        assertEquals("4111 1111 1111 1111", typed("41111111111111119999"))
        assertEquals("3782 822463 10005", typed("378282246310005"))
    }

    @Test
    fun anExpiryWithMonth13IsNotGreen() {
        val colors = presenter.cardExpirationColor.test()
        presenter.cardExpirationDate.onNext("13/" + expiry(24).takeLast(2))
        // Only white: a month of 13 is refused even with a year two years ahead.
        colors.assertValues(R.color.white_color)
    }
}

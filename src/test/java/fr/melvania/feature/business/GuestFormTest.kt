/*
 * Runs GuestCreationVerifierInteractor for one field code at a time on immediate schedulers. It
 * then reads the shared GuestCreationFormDataBus to see what each accepted value wrote there.
 * check turns a refusal into its error type name and an acceptance into null.
 */
package fr.melvania.feature.business

import android.app.Application
import fr.melvania.domain.common.databus.DataBusFactory
import fr.melvania.feature.business.common.domain.GuestCreationFormDataBus
import fr.melvania.feature.business.createguest.domain.GuestCreationVerifierInteractor
import fr.melvania.feature.business.createguest.domain.GuestCreationVerifierInteractor.GuestCreationVerifierException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.schedulers.Schedulers

/** The guest creation form's field checks: what is refused, why, and what reaches the form. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GuestFormTest {

    /**
     * The bus comes from a factory instance shared by the whole process, so its value outlives a
     * test unless reset.
     */
    private val form = DataBusFactory.getInstance(GuestCreationFormDataBus::class.java)

    /**
     * A refusal surfaces from toBlocking as a RuntimeException wrapping the verifier's exception.
     * An exception with any other cause fails the cast with ClassCastException.
     */
    private fun check(field: Int, value: String): String? = try {
        GuestCreationVerifierInteractor(field, value, Schedulers.immediate(), Schedulers.immediate())
            .buildObservable().toBlocking().firstOrDefault(null)
        null
    } catch (e: RuntimeException) {
        (e.cause as GuestCreationVerifierException).errorType
    }

    @Test
    fun onlyValidFieldsReachTheFormAndALandlineIsToldApart() {
        form.reset()
        // Stored before the phone check so the number is read against it. For example, "06 12 34
        // 56 78" becomes code "33" and number "612345678", with the leading 0 and the spaces
        // dropped.
        check(5, "FR")

        assertNull(check(4, "06 12 34 56 78"))
        assertEquals("33" to "612345678", form.value.phoneCountryCode to form.value.phone)
        assertEquals("PHONE_NOT_A_MOBILE", check(4, "01 40 00 00 00"))
        // The refused number clears the phone accepted just before rather than leaving it in
        // place.
        assertNull(form.value.phone)

        // Code 0 refuses "ada@" but stores an empty string, code 2 refuses an empty value, and
        // code 3 accepts "Lovelace", as the next assertion reads back.
        assertEquals(listOf("DEFAULT", null, "DEFAULT", null), listOf(check(0, "ada@"), check(0, ""), check(2, ""), check(3, "Lovelace")))
        assertEquals("" to "Lovelace", form.value.email to form.value.lastName)
    }
}

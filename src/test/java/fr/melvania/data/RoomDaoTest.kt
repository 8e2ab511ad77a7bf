/*
 * Runs the payment-method and app-rating repositories against a fresh in-memory Room AppDatabase
 * for each test instance. Main-thread queries are allowed and the trampoline scheduler is passed
 * in, so every repository call completes on the test thread through blockingGet or blockingAwait.
 * The tests check that a rider keeps one default card per profile type and that marking as rated
 * flags only the newest prompt date.
 */
package fr.melvania.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import fr.melvania.data.home.AppRatingRepositoryImpl
import fr.melvania.data.payment.PaymentRepositoryImpl
import fr.melvania.data.payment.datastore.PaymentApi
import fr.melvania.data.payment.entity.PaymentMethodProfileType.Personal
import fr.melvania.data.payment.entity.PaymentMethodProfileType.Professional
import fr.melvania.domain.core.room.AppDatabase
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The Room tables behind the default cards and the store-rating prompt, through their repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RoomDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = database.close()

    @Test
    fun eachRiderKeepsOneDefaultCardPerProfile() {
        // Retrofit requires a base URL to build, so a localhost one is given here.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(PaymentApi::class.java)
        val payments = PaymentRepositoryImpl(api, database.paymentMethodDao(), Schedulers.trampoline())
        payments.updatePaymentProfile("rider1", "card1", Personal).blockingGet()
        // A second Personal card for rider1 replaces card1, so card2 is expected as the personal
        // default.
        payments.updatePaymentProfile("rider1", "card2", Personal).blockingGet()
        payments.updatePaymentProfile("rider1", "card3", Professional).blockingGet()
        // Another rider's card does not touch rider1's defaults.
        payments.updatePaymentProfile("rider2", "card4", Personal).blockingGet()

        val (personal, professional) = payments.getCardOwnerInfo("rider1").blockingGet()
        assertEquals("card2", personal.orNull())
        assertEquals("card3", professional.orNull())
        // A rider with no stored card gets an absent value, which is null through orNull().
        assertEquals(null, payments.getCardOwnerInfo("rider3").blockingGet().first.orNull())
    }

    @Test
    fun markingAsRatedFlagsTheLatestAsk() {
        val rating = AppRatingRepositoryImpl(database.appRatingIncitementDao())
        rating.setRatingDate(Date(1_000))
        rating.setRatingDate(Date(2_000))

        rating.setRated().blockingAwait()

        // Asking for 3 when only 2 exist returns both, newest first: 2,000 ms before 1,000 ms.
        val asks = rating.getRecentIncitements(3).blockingGet()
        assertEquals(listOf(Date(2_000), Date(1_000)), asks.map { it.date })
        // Only the latest ask is flagged as rated.
        assertEquals(listOf(true, false), asks.map { it.rated })
    }
}

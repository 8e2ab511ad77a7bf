package fr.melvania.presentation.home.ride

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.RatingBar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.core.config.AppConfig
import fr.melvania.presentation.home.map.home.HomeActivity
import fr.melvania.presentation.payment.add.AddPaymentActivity
import fr.melvania.start.AppStart
import fr.melvania.start.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/** A signed-in rider with a ride opens the app: Home shows the ride as the stub's rider state moves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RideJobsTest {

    private lateinit var rider: StubRider

    @After
    fun stopPolling() = (RuntimeEnvironment.getApplication() as App).getAppComponent().userStateManager.stopPolling()

    /** Starts the app from its launcher with the rider signed in; the loyalty onboarding was seen already. */
    private fun home(name: String): AppStart {
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
        return AppStart(File("target/start/$name")).launch().apply { settle(quietMillis = 3000) }
    }

    /** A rider whose ride (by card, or cash) started [seconds] ago on the stub's clock; returns the ride id. */
    private fun ride(seconds: Long, card: Boolean = true): String {
        rider = StubRider(card = card)
        return rider.ride(cash = !card).also { StubServer.advance(seconds) }
    }

    private fun state() = rider.call("POST", "api/riders/${rider.id}/state", "{}").asJsonObject

    private fun AppStart.click(id: Int) {
        current!!.findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDriverComingShowsOnHomeAndTheRideIsCancelled() {
        ride(10)
        val run = home("ride")
        assertTrue(run.current is HomeActivity)
        val driver = state()["meetup"].asJsonObject
        assertTrue(run.texts().containsAll(listOf(driver["firstname"].asString, driver["license_plate"].asString, "Meet at Rue de Rivoli")))
        // The Cancel action's label shows: no empty phone selection sheet lies over it.
        fun top(id: Int) = IntArray(2).also { run.current!!.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1]
        assertTrue(top(R.id.rightAction) + run.current!!.findViewById<android.view.View>(R.id.rightAction).height <= top(R.id.bottom_sheet_phone_selection))
        run.step("tap Cancel")
        assertTrue(run.texts().contains("Cancelling now is free of charge."))
        run.step("tap Yes")
        assertEquals("canceled", state()["idle"].asJsonObject["ride"].asJsonObject["state"].asString)
        assertTrue(run.texts().contains("Where to?") || !run.texts().contains("Thomas"))
    }

    @Test
    fun aLateDriverComesWithACancelOfferThatIsRefusedThenKept() {
        rider = StubRider()
        rider.ride(from = StubRider.FAR_FROM_DRIVERS).also { StubServer.advance(10) }
        FirebaseRemoteConfig.getInstance().setDefaults(HashMap<String, Any>(AppConfig.defaults).apply { put("ENABLE_CANCEL_OFFER_LOCALLY", true) })
        val run = home("offer")
        run.step("tap Cancel")
        assertTrue(run.texts().contains("20% off your ride"))
        // Refused: the ride's own cancellation follows, which the rider steps back from.
        run.step("tap Cancel the ride")
        assertTrue(run.texts().contains("Cancelling now is free of charge."))
        run.step("tap No")
        run.step("tap Cancel")
        run.step("tap Keep my ride")
        assertFalse(run.texts().contains("Keep my ride"))
        assertFalse(state()["meetup"].asJsonObject.has("cancel_offer"))
    }

    @Test
    fun theRiderCallsTheDriver() {
        ride(10)
        val app = RuntimeEnvironment.getApplication()
        val run = home("call")
        // A phone with a dialer.
        val number = Uri.parse("tel:" + state()["meetup"].asJsonObject["phone"].asString)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, number),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "dialer.Dial" } })
        run.click(R.id.leftAction)
        assertEquals(Intent(Intent.ACTION_DIAL, number).toUri(0), (shadowOf(run.current).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.toUri(0))
    }

    @Test
    fun aRideOrderedInTheAppStaysOnHomeAfterTheDialer() {
        rider = StubRider()
        val run = home("order-call")
        run.run("tap Where to?\ntype dropoff gare de lyon\nwait 1\ntap Place Louis-Armand, 75012 Paris\ntap Order\ntap Confirm pickup\nwait 10")
        run.step("tap Call")
        assertTrue(run.current is Phone.Apps)
        // Back from the dialer, Home shows the driver coming, not the order it was made from.
        run.step("back")
        assertTrue(run.texts().containsAll(listOf("Call", "Cancel")))
        assertFalse(run.texts().contains("Order"))
    }

    @Test
    fun theEndedRideIsRatedWithATip() {
        val id = ride(1800)
        val run = home("end")
        assertTrue(run.texts().containsAll(listOf("Leave a comment", "5,00 €", "The tip is charged to card Visa 4242.")))
        run.step("tap 5,00 €")
        run.current!!.findViewById<RatingBar>(R.id.ride_end_rating).rating = 5f
        run.click(R.id.ride_end_send_feedback)
        run.settle()
        // The review is sent; the tip shows in the ride's price; the store-rating prompt follows.
        assertTrue(state()["idle"].asJsonObject["ride"].asJsonObject["feedback"].asBoolean)
        assertTrue(rider.call("GET", "api/rides/$id/price_details", null).toString().contains("""{"description":"Tip","value":"5,00 €""""))
        assertTrue(run.texts().contains("Enjoying the app?"))
    }

    @Test
    fun aSecondRideEndsAfterARatedOne() {
        ride(10)
        val run = home("two-ends")
        // The first ride, shown on Home from its meet-up, ends and is rated; the second ends before Home saw it under way.
        run.run("wait 1800\nwait 5\nrate 5\ntap Confirm\ntap Later")
        rider.ride()
        run.run("wait 1800\nwait 5")
        assertTrue(run.texts().containsAll(listOf("Leave a comment", "Confirm")))
    }

    @Test
    fun anUnpaidCancellationShowsTheDebtOnHome() {
        ride(10, card = false)
        // The driver is waiting at the pickup: cancelling now costs a fee, which the rider without a card owes.
        StubServer.advance(state()["meetup"].asJsonObject["meetupEta"].asLong + 30)
        // Cancelled in the app: the fee is confirmed and the debt shows on Home once the ride is idle.
        val run = home("debt")
        run.step("tap Cancel")
        run.step("tap Yes")
        run.settle(quietMillis = 3000)
        assertEquals("canceled", state()["idle"].asJsonObject["ride"].asJsonObject["state"].asString)
        assertTrue(run.texts().containsAll(listOf("Unpaid ride", "You owe €4.00")))
        // The add-card screen is started (not followed: its card scanner library fails bytecode verification under surefire).
        run.click(R.id.debt_settlement_screen_add_card_button)
        val app = RuntimeEnvironment.getApplication()
        val next = shadowOf(run.current).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(AddPaymentActivity::class.java.name, next.component!!.className)
    }
}

/*
 * Launches the app from its launcher against StubServer, signed in as a StubRider whose rides or
 * bookings exist before launch, then reaches the rides screen through the Home drawer. Tests that
 * need a past ride's detail go through pastRide, whose price detail and lost item entries rely on
 * the remote config flags set once for the class. Each test checks the current activity, the shown
 * texts or views, and the stub's records. After each test the user state polling is stopped.
 */
package fr.melvania.feature.history

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import fr.melvania.App
import fr.melvania.feature.history.home.RidesActivity
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemActivity
import fr.melvania.feature.history.home.past.detail.price.PriceDetailActivity
import fr.melvania.feature.history.home.past.detail.ride.PastDetailActivity
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailActivity
import fr.melvania.presentation.home.ride.StubRider
import fr.melvania.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File
import com.torvelix.resources.R as Strings

/** The ride history from the Home drawer: the past rides list, a past ride's detail and the upcoming bookings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RideHistoryJobsTest {

    /**
     * Set before the first test so each app started in this class reads the flags at start. The
     * system property stays set for the rest of the JVM, since it is never cleared.
     */
    companion object {
        /** The price detail and lost item flags, on in the remote config's console before the app starts. */
        @JvmStatic @BeforeClass
        fun flags() {
            System.setProperty("remote.config", "ENABLE_PRICE_DETAIL=true,ENABLE_LOST_ITEM=true")
        }
    }

    /**
     * Stops the polling started by this test's app so it does not keep calling the stub during the
     * next test.
     */
    @After
    fun stopPolling() = (RuntimeEnvironment.getApplication() as App).getAppComponent().userStateManager.stopPolling()

    /** Starts the app from its launcher with the rider signed in, then opens the rides from the Home drawer. */
    private fun rides(): AppStart {
        // commit writes synchronously, so the value is stored before the app reads it at launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
        val app = AppStart(File("target/start/history")).launch()
        // The menu view opens the drawer; the one-unit wait lets it open before its entry is
        // tapped.
        app.current!!.findViewById<android.view.View>(fr.melvania.R.id.menu).performClick()
        app.run("wait 1\ntap My rides")
        // Fails here if the drawer entry led anywhere other than the rides list.
        assertTrue(app.current is RidesActivity)
        return app
    }

    @Test
    fun pastRideListOpensTheRideDetail() {
        val rider = StubRider()
        rider.ride()
        // Moves the stub's clock 1800 s (30 min) on before launch, so the ride shows among the
        // past rides.
        StubServer.advance(1800)
        val app = rides()
        assertTrue(app.texts().contains("Gare de Lyon, Place Louis-Armand, 75012 Paris"))
        app.step("tap Gare de Lyon, Place Louis-Armand, 75012 Paris")
        assertTrue(app.current is PastDetailActivity)
        assertTrue(app.texts().containsAll(listOf("Eco", "Musée du Louvre, Rue de Rivoli, 75001 Paris")))
        // Its title reads on the dark toolbar.
        val toolbar = app.current!!.findViewById<ViewGroup>(fr.melvania.R.id.toolbar)
        // The title is found as the toolbar's only TextView child; single fails if there are none
        // or several.
        assertEquals(Color.WHITE, (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>().single().currentTextColor)
    }

    /** A past ride's detail. */
    private fun pastRide(): AppStart {
        // The same setup as the first test, without its checks, ending on the ride's detail.
        StubRider().ride()
        StubServer.advance(1800)
        val app = rides()
        app.step("tap Gare de Lyon, Place Louis-Armand, 75012 Paris")
        return app
    }

    @Test
    fun priceDetailListsTheRidePrice() {
        val app = pastRide()
        app.step("tap Price details")
        assertTrue(app.current is PriceDetailActivity)
        assertTrue(app.texts().containsAll(listOf("Ride", "11,11 €", "Total")))
    }

    @Test
    fun lostItemOffersToContactSupport() {
        val app = pastRide()
        app.step("tap I lost an item")
        assertTrue(app.current is LostItemActivity)
        assertTrue(app.texts().contains("Forgot something in the car?"))
    }

    @Test
    fun upcomingBookingsListAndOpenTheirDetail() {
        val rider = StubRider()
        rider.book(2)
        // Both bookings share one address, which the count below relies on.
        rider.book(4)
        val app = rides()
        // Tab 1 is selected in code, and settle lets its list load before texts are read.
        app.current!!.findViewById<TabLayout>(fr.melvania.R.id.tab_layout).getTabAt(1)!!.select()
        app.settle()
        assertEquals(2, app.texts().count { it == "Musée du Louvre, Rue de Rivoli, 75001 Paris" })
        app.step("tap Musée du Louvre, Rue de Rivoli, 75001 Paris")
        assertTrue(app.current is UpComingDetailActivity)
        assertTrue(app.texts().containsAll(listOf("Eco", "Gare de Lyon, Place Louis-Armand, 75012 Paris", "Visa 4242")))
        // Its addresses show at the detail's dimming, not dimmed again by the steps beside them.
        for (id in listOf(fr.melvania.R.id.bookingValueAddressFrom, fr.melvania.R.id.bookingValueAddressTo))
            // Multiplies the alpha of the view and of every ancestor. The product must be 0.4
            // within 0.001, so an extra 0.5 anywhere on the path would give 0.2 and fail.
            assertEquals(0.4f, generateSequence(app.current!!.findViewById<View>(id)) { it.parent as? View }.fold(1f) { a, v -> a * v.alpha }, 0.001f)
        // Cancelled from the detail's menu: the free cancellation is confirmed and the stub lists one booking left.
        shadowOf(app.current).clickMenuItem(fr.melvania.R.id.action_cancel_booking)
        app.settle()
        // The free cancellation's dialog title must be on screen before it is confirmed.
        assertTrue(app.texts().contains(app.current!!.getString(fr.melvania.R.string.booking_cancel_dialog_title_free)))
        app.step("tap " + app.current!!.getString(fr.melvania.R.string.yes))
        // Of the two bookings, the stub still lists one after the confirmation.
        assertEquals(1, rider.call("GET", "api/riders/${rider.id}/rides_v2", null).asJsonObject["rides"].asJsonArray.size())
    }

    @Test
    fun customerServiceContactEndsInAnEmailAboutTheRide() {
        val app = pastRide()
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // Registers an activity for the mailto SENDTO intent, so the app finds a mail handler when
        // it resolves the intent.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(mail,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } })
        app.step("tap " + app.current!!.getString(Strings.string.customer_service_contact_from_rides_title))
        app.step("tap " + app.current!!.getString(Strings.string.customer_service_contact_from_completed_rides_invoice_description))
        // The mail app is not followed: the intent is checked as the phone gets it.
        fun views(v: View): Sequence<View> = sequence { yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i))) }
        // Searches the whole view tree for a shown TextView with that text; first throws if there
        // is none.
        var reason = views(app.current!!.window.decorView).first { it.isShown && (it as? TextView)?.text == app.current!!.getString(Strings.string.customer_service_contact_from_completed_rides_invoice_waiting_fees_description) }
        // The text itself may not take clicks, so the search climbs parents up to the first
        // clickable view.
        while (!reason.isClickable) reason = reason.parent as View
        reason.performClick()
        // Runs the work the click posted on the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // The mail's body carries the ride's id marker.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("rideId:"))
    }
}

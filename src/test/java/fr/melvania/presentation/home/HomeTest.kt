package fr.melvania.presentation.home

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.melvania.App
import fr.melvania.R
import com.google.gson.JsonParser
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.domain.identity.model.Credentials
import fr.melvania.presentation.home.map.home.HomeActivity
import fr.melvania.start.AppStart
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/** Home from the start: a rider signed in on this phone opens the app and lands on the map. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {

    @Before
    fun rider() {
        StubServer.start()
        // A new rider per test: the previous test's app may still be polling with its own rider's token.
        val n = "%08d".format(System.nanoTime() % 100_000_000)
        val signUp = JsonParser.parseString(post("api/riders/signup", """{"first_name":"Léa","last_name":"Morel","email":"lea$n@mail.example","password":"secret1",
            "phone_data":{"number":"6$n","country_code":"33","iso_code":"FR","validated":true}}""")).asJsonObject
        // Signed in on this phone already: Splash goes straight to Home.
        AuthCache.getInstance().setCredentials(Credentials(signUp["id"].asString, signUp["token"].asString))
        // The loyalty onboarding was seen already: it doesn't open over Home.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
    }

    /** Polling runs on its own timer: it ends with the test, as the app's process would. */
    @After
    fun stopPolling() = (RuntimeEnvironment.getApplication() as App).getAppComponent().userStateManager.stopPolling()

    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url("https://api.app.example/$path")
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().use { it.body()!!.string() }

    /** Splash waits up to 2 s (real time) for a first location before it goes on. */
    private fun home() = AppStart(File("target/start/home")).launch().apply { settle(quietMillis = 3000) }

    @Test
    fun aSignedInRiderSeesTheMapIdle() {
        val run = home()
        // The rider's state is idle: Home offers an order from where the phone is.
        assertTrue(run.current is HomeActivity)
        assertEquals("Current location", run.current!!.findViewById<TextView>(R.id.pickup)!!.text.toString())
    }

    /** Taps a drawer entry and takes the screen it starts, before AppStart follows it. */
    private fun AppStart.drawerEntry(title: String): String? {
        val home = current!!
        home.findViewById<View>(R.id.menu)!!.performClick()
        run("wait 1")
        var entry = views(home.window.decorView).first { (it as? TextView)?.text?.toString() == title && it.isShown }
        while (!entry.isClickable) entry = entry.parent as View
        entry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(home).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun eachDrawerEntryOpensItsScreen() {
        val run = home()
        val opened = listOf("Verify your phone number", "My rides", "Loyalty", "Payment", "Promo codes", "Profile", "Invite friends")
            .associateWith { run.drawerEntry(it) }
        assertEquals(mapOf("Verify your phone number" to "PhoneValidationActivity", "My rides" to "RidesActivity",
            "Loyalty" to "LoyaltyActivity", "Payment" to "AddPaymentActivity", "Promo codes" to "PromoCodeHistoryActivity",
            "Profile" to "ProfileActivity", "Invite friends" to "HomeReferralActivity"), opened)
    }

    @Test
    fun theBannerShowsWhileTheConnectionIsDown() {
        val run = home()
        val app = RuntimeEnvironment.getApplication()
        val banner = views(run.current!!.window.decorView).first { (it as? TextView)?.text?.toString() == "No internet connection" }.parent as View
        fun connection(state: NetworkInfo.DetailedState) {
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED))
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            run.run("wait 1")
        }
        assertEquals(0, banner.height)
        connection(NetworkInfo.DetailedState.DISCONNECTED)
        assertTrue(banner.height > 0)
        connection(NetworkInfo.DetailedState.CONNECTED)
        assertEquals(0, banner.height)
    }

    /** Home shown again while the connection is down: its refresh of the rider fails, and Home stays. */
    @Test
    fun homeShownAgainOfflineStays() {
        val run = home()
        run.current!!.findViewById<View>(R.id.menu)!!.performClick()
        run.run("wait 1\ntap Profile\nconnection off\nback\nwait 1")
        assertTrue(run.current is HomeActivity)
    }
}

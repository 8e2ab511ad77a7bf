package fr.melvania.feature

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fr.melvania.App
import fr.melvania.R
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.core.push.PushService
import fr.melvania.domain.identity.model.Credentials
import fr.melvania.start.AppStart
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.StubServer
import java.io.File

/** The rider features reached from Home: a company admin signed in on this phone opens the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [RiderFeaturesTest.PlayServices::class],
    instrumentedPackages = ["com.google.android.gms.common"])
class RiderFeaturesTest {

    companion object {
        /** The new deep-link router and Concur, on in the remote config's console before the app starts. */
        @JvmStatic @BeforeClass
        fun flags() {
            System.setProperty("remote.config", "ENABLE_NEW_DEEPLINK=true,ENABLE_CONCUR=true")
        }
    }

    /** A phone with Play services. */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    private lateinit var rider: JsonObject
    private val n = "%08d".format(System.nanoTime() % 100_000_000)
    private val email = "ana$n@mail.example"

    /** A new rider per test, with a business profile: the previous test's app may still call with its own rider's token. */
    @Before
    fun signedIn() {
        StubServer.start()
        rider = JsonParser.parseString(call("POST", "api/riders/signup", """{"first_name":"Ana","last_name":"Roy","email":"$email",
            "password":"secret1","phone_data":{"number":"6$n","country_code":"33","iso_code":"FR"}}""")).asJsonObject
        pro(email)
        AuthCache.getInstance().setCredentials(Credentials(rider["id"].asString, rider["token"].asString))
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
    }

    @After
    fun stopPolling() = (RuntimeEnvironment.getApplication() as App).getAppComponent().userStateManager.stopPolling()

    private fun call(method: String, path: String, json: String? = null): String = OkHttpClient().newCall(Request.Builder()
        .url("https://api.app.example/$path").apply { if (::rider.isInitialized) header("Authorization", "Bearer " + rider["token"].asString) }
        .method(method, json?.let { RequestBody.create(MediaType.parse("application/json"), it) }).build()).execute().use { it.body()!!.string() }

    private fun pro(email: String) = call("PATCH", "api/riders/${rider["id"].asString}/pro", """{"enabled":true,"email":"$email"}""")

    private fun home() = AppStart(File("target/start/extras")).launch().apply { settle(quietMillis = 3000) }

    private fun AppStart.click(id: Int) = apply {
        requireNotNull(current!!.findViewById<View>(id)) { "${current!!.javaClass.simpleName} ${texts()}" }.performClick()
        settle()
    }

    private fun AppStart.drawer(title: String) = click(R.id.menu).apply { run("wait 1\ntap $title") }

    @Test
    fun loyaltyFromTheDrawerShowsTheProgramAndItsShop() {
        val run = home().drawer("Loyalty")
        assertEquals("LoyaltyActivity", run.current!!.javaClass.simpleName)
        assertTrue(run.texts().containsAll(listOf("Loyalty program", "Wheel of fortune", "Shop", "5 € off")))
    }

    @Test
    fun charityFromTheDrawerTurnsRoundingUpOn() {
        val run = home().drawer("Charity")
        assertEquals("CharityActivity", run.current!!.javaClass.simpleName)
        run.click(R.id.featureCharity_toggleArea)
        assertTrue(JsonParser.parseString(call("GET", "api/riders_v2/${rider["id"].asString}")).asJsonObject
            .getAsJsonObject("charity")["is_enabled"].asBoolean)
    }

    @Test
    fun expenseReportFromMyRidesIsMailed() {
        val run = home().drawer("My rides")
        shadowOf(run.current!!).clickMenuItem(R.id.action_expensing)
        run.settle()
        assertEquals("ExpensingHomeActivity", run.current!!.javaClass.simpleName)
        run.click(R.id.button_expense_submit)
        assertTrue(StubServer.lastMessageTo(email)!!.contains("Invoices"))
    }

    @Test
    fun businessAdminAddsAGuest() {
        pro("ana@atelier-lumiere.example")
        val run = home().click(R.id.business_button).run("tap Order for a guest")
        run.click(R.id.add_button)
        run.run("type guest_first_name_edit Léa\ntype guest_last_name_edit Morel\ntype guest_email_edit lea@example.com\ntype guest_phone_edit +33611223344")
        run.click(R.id.guest_add_button)
        assertTrue(call("GET", "api/companies/c1/riders?rider_type=guests").contains("Morel"))
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        val run = home()
        val opened = listOf("loyalty", "promocodes", "referral").associateWith {
            run.run("deeplink chauffeur-p://$it\nwait 1").current!!.javaClass.simpleName
        }
        assertEquals(mapOf("loyalty" to "LoyaltyActivity", "promocodes" to "PromoCodeHistoryActivity", "referral" to "HomeReferralActivity"), opened)
    }

    @Test
    fun aPushIsShownAndAcknowledged() {
        home()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildIntentService(PushService::class.java, Intent(app, PushService::class.java)
            .putExtra("title", "Your driver").putExtra("msg", "Your driver is here").putExtra("transaction_id", "tx42"))
            .create().handleIntent()
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertEquals("Your driver is here", shadowOf(notifications.single()).contentText)
        Thread.sleep(1000)
        assertNotNull(StubServer.lastRecord("push ack tx42 " + rider["id"].asString))
    }

    @Test
    fun concurFromTheProfessionalProfileSendsTheLinkMail() {
        val run = home().drawer("Profile").run("tap Professional\nwait 1\ntap Concur")
        assertEquals("ConcurHomeActivity", run.current!!.javaClass.simpleName)
        run.run("type connectEdit ana@concur.example").click(R.id.send)
        assertTrue(StubServer.lastMessageTo("ana@concur.example")!!.contains("api/concur/confirm"))
    }
}

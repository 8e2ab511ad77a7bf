package fr.melvania.feature

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

    /** The test's app stops polling and its screen goes to the background, so the next test's app alone answers a token's loss. */
    @After
    fun stopPolling() {
        (RuntimeEnvironment.getApplication() as App).getAppComponent().userStateManager.stopPolling()
        started?.screenOff()
    }

    private var started: AppStart? = null

    private fun call(method: String, path: String, json: String? = null): String = OkHttpClient().newCall(Request.Builder()
        .url("https://api.app.example/$path").apply { if (::rider.isInitialized) header("Authorization", "Bearer " + rider["token"].asString) }
        .method(method, json?.let { RequestBody.create(MediaType.parse("application/json"), it) }).build()).execute().use { it.body()!!.string() }

    private fun pro(email: String) = call("PATCH", "api/riders/${rider["id"].asString}/pro", """{"enabled":true,"email":"$email"}""")

    private fun home() = AppStart(File("target/start/extras")).launch().apply { settle(quietMillis = 3000) }.also { started = it }

    /** Rides from the Louvre to Charles de Gaulle airport, paid cash, each one over before the next; then the app's session is fresh. */
    private fun ridesToTheAirport(count: Int) {
        call("POST", "users/${rider["id"].asString}/validatePhone", """{"code":"${StubServer.lastMessageTo("+336$n")!!.substringAfterLast(' ')}"}""")
        repeat(count) {
            rider = JsonParser.parseString(call("POST", "api/riders/login", """{"email":"$email","password":"secret1"}""")).asJsonObject
            val waypoints = """[{"location":{"lat":48.8606,"lng":2.3376},"url":"api/geo/places/p09"},
                {"location":{"lat":49.0097,"lng":2.5479},"url":"api/geo/places/p07"}]"""
            val price = JsonParser.parseString(call("POST", "api/prices_v2", """{"waypoints":$waypoints,"products":[{"id":"standard"}]}""")).asJsonArray[0].asJsonObject
            call("POST", "ride_create", """{"price_token":"${price["price_token"].asString}","payment":{"type":"cash"}}""")
            StubServer.advance(3 * 3600)
        }
        rider = JsonParser.parseString(call("POST", "api/riders/login", """{"email":"$email","password":"secret1"}""")).asJsonObject
        AuthCache.getInstance().setCredentials(Credentials(rider["id"].asString, rider["token"].asString))
    }

    private fun coins() = JsonParser.parseString(call("GET", "api/riders/${rider["id"].asString}/loyalty/program")).asJsonObject
        .getAsJsonObject("status_info")["total_points"].asInt

    private fun AppStart.click(id: Int) = apply {
        requireNotNull(current!!.findViewById<View>(id)) { "${current!!.javaClass.simpleName} ${texts()}" }.performClick()
        settle()
    }

    private fun AppStart.drawer(title: String) = click(R.id.menu).apply { run("wait 1\ntap $title") }

    @Test
    fun loyaltyFromTheDrawerShowsTheProgramAndItsShop_TheCoinsOfRidesSpinTheWheel() {
        ridesToTheAirport(2)
        val coins = coins()
        val run = home().drawer("Loyalty")
        assertEquals("LoyaltyActivity", run.current!!.javaClass.simpleName)
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Loyalty program", "Wheel of fortune", "Shop", "5 € off", "$coins")))
        run.click(R.id.home_loyalty_wheel).click(R.id.loyalty_spin_wheel_button).run("wait 15")
        assertEquals(coins - 100, coins())
        assertTrue(run.texts().toString(), run.texts().contains("${coins - 100}"))
    }

    /** The wheel's prizes take turns: of the two spins the coins of four rides buy, one is a percentage off, which waits for the next ride. */
    private fun percentageOffWon() {
        ridesToTheAirport(4)
        while (coins() >= 100 && JsonParser.parseString(call("POST", "api/riders/${rider["id"].asString}/loyalty/purchase/wheel", "{}"))
                .asJsonObject.getAsJsonObject("winning_reward")["type"].asString != "capped_percentage") Unit
    }

    @Test
    fun aPercentageOffWonAtTheWheelShowsOnHome_ItsMessageOpensTheLoyaltyProgram() {
        percentageOffWon()
        // The last ride's end is left unrated; then Home shows the message.
        val run = home().run("tap Skip rating")
        assertTrue(run.texts().toString(), "Wheel of fortune" in run.texts())
        run.run("tap Wheel of fortune")
        assertEquals("LoyaltyActivity", run.current!!.javaClass.simpleName)
    }

    @Test
    fun aRidePaidWithTheRewardHeldUsesIt_ItsMessageGoes() {
        percentageOffWon()
        val card = JsonParser.parseString(call("POST", "api/cards", """{"encrypted_data":"adyenan0_1_1${'$'}key${'$'}data","label":"Visa 4242"}""")).asJsonObject
        OkHttpClient().newCall(Request.Builder().url(card["3d_secure"].asJsonObject["success_redirect_url"].asString.replace("/success", "?result=success")).build()).execute().close()
        call("PATCH", "api/riders/${rider["id"].asString}/pro", """{"enabled":false}""") // one profile: the payment row opens the payment selector
        val run = home().run("tap Skip rating").click(R.id.searchPlaceHolder).run("type dropoff gare de lyon\nwait 1")
        run.current!!.findViewById<RecyclerView>(R.id.searchList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.settle()
        run.run("tap Visa 4242\nwait 1\ntap Pay with Visa 4242 for the rest\nwait 1\ntap Order")
        // The ride ends (its state asked once its time is over): the reward was spent on it, its message goes.
        StubServer.advance(3 * 3600)
        rider = JsonParser.parseString(call("POST", "api/riders/login", """{"email":"$email","password":"secret1"}""")).asJsonObject
        call("POST", "api/riders/${rider["id"].asString}/state", "{}")
        assertFalse(call("GET", "api/riders_v2/${rider["id"].asString}").contains("waiting for your next ride"))
    }

    @Test
    fun aSessionWhoseTokenRanOutSignsInByRefreshingIt() {
        StubServer.advance(2 * 3600)
        assertEquals("HomeActivity", home().current!!.javaClass.simpleName)
    }

    @Test
    fun thePhoneIsVerifiedWithTheCodeSentByText_TheDrawerNoLongerAsks() {
        val run = home().drawer("Verify your phone number")
        assertEquals("PhoneValidationActivity", run.current!!.javaClass.simpleName)
        assertTrue(run.current!!.findViewById<View>(R.id.code_view).height > 1) // the code's boxes show
        run.run("type pin_code_input " + StubServer.lastMessageTo("+336$n")!!.substringAfterLast(' '))
        assertEquals("HomeActivity", run.current!!.javaClass.simpleName)
        assertTrue(JsonParser.parseString(call("GET", "api/riders_v2/${rider["id"].asString}")).asJsonObject
            .getAsJsonObject("phone")["validated"].asBoolean)
        run.click(R.id.menu).run("wait 1")
        assertFalse(run.texts().toString(), run.texts().contains("Verify your phone number"))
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
    fun expenseReportOfAWholeMonthFromMyRidesIsMailed() {
        val run = home().drawer("My rides")
        shadowOf(run.current!!).clickMenuItem(R.id.action_expensing)
        run.settle()
        assertEquals("ExpensingHomeActivity", run.current!!.javaClass.simpleName)
        run.run("tap Period\ntap Whole month\ntap Whole month\ntap Whole month\nback") // on, off and on again
        run.current!!.findViewById<View>(R.id.button_expense_submit).performClick() // "Send the report"; its notice shows until the screen closes
        assertTrue((1..500).any { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); run.texts().contains("Your expense report is on its way to your e-mail.") })
        // From the phone's midnight on the 1st (Paris time), which the mail gives in UTC.
        val first = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
        assertTrue(StubServer.lastMessageTo(email)!!.contains("Invoices " + first.toString().take(19)))
    }

    @Test
    fun businessAdminAddsAGuest_AndDeletesIt() {
        pro("ana@atelier-lumiere.example")
        val run = home().run("tap Business\ntap Order for a guest\ntap Add a guest")
        run.run("type guest_first_name_edit Léa\ntype guest_last_name_edit Morel$n\ntype guest_email_edit lea$n@example.com\ntype guest_phone_edit +3361${n.reversed().take(7)}")
        run.click(R.id.guest_group_button).run("type searchEdt Comm\nwait 1") // a search of three letters or more filters the groups
        assertEquals(listOf(false, true), listOf("Direction", "Commercial").map { it in run.texts() })
        run.run("tap Commercial\ntap Add a guest")
        assertTrue(call("GET", "api/companies/c1/riders?rider_type=guests").contains("Morel$n"))
        assertEquals("UserListActivity", run.current!!.javaClass.simpleName)
        run.click(R.id.user_list_action).run("tap Delete this guest") // the guest's row action (its only one here) opens it
        assertFalse(call("GET", "api/companies/c1/riders?rider_type=guests").contains("Morel$n"))
        assertFalse(run.texts().toString(), run.texts().contains("Morel$n Léa"))
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        val run = home()
        val opened = listOf("loyalty", "promocodes", "promocode/PARIS10", "referral", "my_rides", "order").associateWith {
            run.run("deeplink chauffeur-p://$it\nwait 1").current!!.javaClass.simpleName
        }
        assertEquals(mapOf("loyalty" to "LoyaltyActivity", "promocodes" to "PromoCodeHistoryActivity", "promocode/PARIS10" to "PromoCodeHistoryActivity",
            "referral" to "HomeReferralActivity", "my_rides" to "RidesActivity", "order" to "HomeActivity"), opened)
    }

    /**
     * The Home open under the link is replaced by a new one, whose order takes the link's drop-off; a pickup at
     * Chartres, opened from Home's search panel, gives the outside-coverage panel.
     */
    @Test
    fun anOrderLinkOpenedFromHomeReachesTheOrderWithItsDropOff() {
        val run = home().run("deeplink chauffeur-p://order?dropoff%5Blatitude%5D=48.8443&dropoff%5Blongitude%5D=2.3744\nwait 1")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Gare de Lyon", "Order")))
        run.run("back\ntap Where to?\ndeeplink chauffeur-p://order?pickup%5Blatitude%5D=48.4476&pickup%5Blongitude%5D=1.4879\nwait 1")
        assertTrue(run.texts().toString(), "We don't serve this area yet" in run.texts())
    }

    @Test
    fun anOrderLinkOpenedSignedOutReachesTheOrderWithItsDropOffAfterTheLogin() {
        val run = home().drawer("Profile").run("tap Log out\ntap OK\nwait 1\ndeeplink chauffeur-p://order?dropoff%5Blatitude%5D=48.8443&dropoff%5Blongitude%5D=2.3744\nwait 1")
        run.run("tap Log in\ntype nameEditText $email\ntype passwordEditText secret1\ntap Log in\nwait 1")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Gare de Lyon", "Order")))
    }

    /** The link's auto-login starts the rider-state polling again; after Log out no poll reaches the server. */
    @Test
    fun aLinkOpenedSignedInLeavesNoPollingAfterTheLogOut() {
        val run = home().run("deeplink chauffeur-p://referral\nwait 1\nback")
        run.drawer("Profile").run("tap Log out\ntap OK\nwait 1")
        val state = "api/riders/${rider["id"].asString}/state"
        val before = StubServer.hits(state)
        run.run("wait 5\nwait 5")
        assertEquals(before, StubServer.hits(state))
    }

    @Test
    fun theMigrationLinkOpensThePager() {
        var crash: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        val run = home().run("deeplink chauffeur-p://migration\nwait 1")
        // The rider, signed in again with the migration asked for, gets the pager over Home.
        assertEquals("HomeActivity", run.current!!.javaClass.simpleName)
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Your account, cards and perks move in one tap", "Move my account")))
        // The Home it replaced, destroyed after the new one is set up, leaves the new one's component alone.
        run.run("wait 10")
        assertNull(crash)
    }

    @Test
    fun theMigrationLoginSignsInToHome() {
        AuthCache.getInstance().clear()
        // In London, where sign-up is closed, the launcher opens the migration login.
        System.setProperty("start.location", "51.5074,-0.1278")
        val run = try { home() } finally { System.clearProperty("start.location") }
        run.run("tap Log in with my current account\ntype nameEditText $email\ntype passwordEditText secret1\ntap signIn\nwait 1")
        assertEquals("HomeActivity", run.current!!.javaClass.simpleName)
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

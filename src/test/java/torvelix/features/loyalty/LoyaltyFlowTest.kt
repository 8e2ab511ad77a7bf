/*
 * Runs the loyalty feature end to end under Robolectric, with its Retrofit layer pointed at a
 * MockWebServer that serves queued JSON for the loyalty API. launch builds the component with the
 * app's network Module, no-op analytics and image loading, and trampoline schedulers, then starts
 * the coordinator by observing the onboarding state. String helpers compose the program and shop
 * responses from a points balance. Each test queues the responses it needs in order, taps views by
 * id and idles the paused looper. It then checks the coins shown, the request paths and the reward
 * shown.
 */
package torvelix.features.loyalty

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.format.NumberFormatProviderImpl
import com.torvelix.pratik.locale.LocaleProvider
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.pratik.utils.sound.SoundManagerImpl
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import torvelix.libraries.network.Module

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoyaltyFlowTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own server, shut down in
     * tearDown.
     */
    private val server = MockWebServer()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = activity.findViewById<ViewGroup>(android.R.id.content)
    private var finished = false

    @After
    fun tearDown() = server.shutdown()

    /** The loyalty feature as the loyalty screen builds it, its API served by [server]. */
    private fun launch(onboarding: Boolean) {
        // Dates are read and written as UTC with milliseconds, as in "2028-12-31T22:59:59.999Z".
        // Locale.US keeps the pattern's digits and symbols fixed.
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val dates = object : TypeAdapter<Date>() {
            // A null date becomes JSON null.
            override fun write(out: JsonWriter, value: Date?) { out.value(value?.let { iso.format(it) }) }
            // parse is nullable in Kotlin, hence !!. A date that does not match the pattern throws
            // ParseException.
            override fun read(reader: JsonReader): Date = iso.parse(reader.nextString())!!
        }
        val network = Module().run {
            // The base URL is the server's root, so the service paths asserted later, such as
            // /api/riders/rider-1/..., arrive at the server.
            provideNetworkConnector(provideRetrofit(server.url("/").toString(), provideConverterFactory(dates), provideCallAdapterFactory(), OkHttpClient()))
        }
        val analytics = object : Analytics {
            override fun trackScreen(screen: Analytics.Screen, properties: Map<String, Any?>?) = Unit
            override fun track(event: String, properties: Map<String, Any?>?) = Unit
            override fun identify(riderId: String) = Unit
        }
        val images = object : ImageLoader {
            override fun preload(url: String, policy: ImageLoader.NetworkPreloadPolicy?) = Unit
            override fun load(url: String, imageView: android.widget.ImageView, networkPolicy: ImageLoader.NetworkPolicy?, errorDrawable: Int?, placeHolder: Int?, callback: (() -> Unit)?) = Disposables.empty()
        }
        // "rider-1" in FeatureParams is the id that appears in the purchase paths. Only onFinished
        // records anything, and the test keeps neither the component nor the coordinator.
        DaggerLoyaltyComponent.builder().module(
            LoyaltyModule(
                container, LoyaltyModule.FeatureParams(onboarding, null, "rider-1", "https://blog.app.example/loyalty"),
                LoyaltyCoordinator.onNavigationClicked { }, LoyaltyCoordinator.onNavigateToWebPage { },
                LoyaltyCoordinator.onNavigateToOrder { }, LoyaltyCoordinator.onFinished { finished = true },
                activity, Schedulers.trampoline(), Schedulers.trampoline(), network, analytics,
                NumberFormatProviderImpl(object : LocaleProvider { override val locale: Locale = Locale.US }),
                SoundManagerImpl(activity), images
            )
        ).build().coordinator().observeOnboardingState()
        idle()
    }

    /**
     * One second by default. The wheel test passes 15 for a longer wait.
     */
    private fun idle(seconds: Long = 1) = shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(seconds))

    /**
     * Gives null rather than throwing when the view is not on screen, which the onboarding test
     * relies on.
     */
    private fun text(id: Int) = container.findViewById<TextView>(id)?.text?.toString()

    private fun click(id: Int) {
        container.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * One eligible reward costing 80 points, with its title reused in every description.
     */
    private fun reward(id: String, title: String) = """{"_id":"$id","display_properties":{"title":"$title","short_description":"$title off",
        "long_description":"$title off a ride","inner_short_description":"$title","inner_long_description":"$title off a ride",
        "primary_color":"#0075e3","secondary_color":"#ffffff"},"type":"capped_percentage","points_cost":80,"is_eligible":true}"""

    /**
     * The wheel costs 100 and is eligible only at 100 points or more: shop(250) gives true,
     * shop(90) and shop(10) give false.
     */
    private fun shop(points: Int) = """{"wheel":{"is_active":true,"is_eligible":${points >= 100},"points_cost":100,
        "rewards":[${reward("w1", "5%")},${reward("w2", "10%")}]},"shop":{"is_active":true,"rewards":[${reward("s1", "2 EUR")}]}}"""

    /**
     * A fragment without outer braces, spliced into an object by its callers. The first quote of
     * the four opens the raw string.
     */
    private fun points(points: Int) = """"total_points":$points,"current_points":{"points":$points,"expiration_date":"2028-12-31T22:59:59.999Z"}"""

    /**
     * Rank 0 Novice and rank 1 Silver at 10 rides, with 3 rides this year and 7 to the next
     * status.
     */
    private fun program(points: Int) = MockResponse().setBody("""{"status_info":{${points(points)},"current_rank":0,
        "nb_rides_this_year":3,"nb_rides_to_next_status":7},"statuses":[{"rank":0,"type":"novice","name":"Novice",
        "min_rides_per_year":0,"perks":[]},{"rank":1,"type":"silver","name":"Silver","min_rides_per_year":10,"perks":[]}],
        "loyalty_shop":${shop(points)},"legal_information":{"url":"https://www.app.example/loyalty/terms"}}""")

    @Test
    fun onboardingIsShownOnceThenTheHomeOpens() {
        // No response is queued because the onboarding screen needs none. Leaving it finishes the
        // flow without opening the home.
        launch(onboarding = true)
        click(R.id.leave_loyalty_onboarding_button)
        assertTrue(finished)
        assertNull(container.findViewById(R.id.go_to_loyalty_button))

        server.enqueue(program(250))
        // This launch also passes onboarding = true, yet it lands on the home with the queued 250
        // points. This checks that the onboarding already left is not shown again.
        launch(onboarding = true)
        assertNull(container.findViewById(R.id.go_to_loyalty_button))
        assertEquals("250", text(R.id.home_loyalty_coins))

        // The status row's line, drawn first, sits level with the icons it joins.
        val found = ArrayList<View>().apply { container.findViewsWithText(this, "Silver", View.FIND_VIEWS_WITH_TEXT) }
        // findViewsWithText matches any text containing the string, ignoring case, so the exact
        // match picks the Silver label, whose parent is the row.
        val row = found.first { (it as TextView).text.toString() == "Silver" }.parent as ViewGroup
        val icon = (0 until row.childCount).map(row::getChildAt).first { it is android.widget.ImageView }
        val line = row.getChildAt(0)
        // The centres may differ by up to 1 px.
        assertEquals((icon.top + icon.bottom) / 2f, (line.top + line.bottom) / 2f, 1f)
    }

    @Test
    fun aWheelSpinSpendsItsCostAndShowsTheRewardWon() {
        server.enqueue(program(250))
        // The purchase response: 250 minus the wheel's cost of 100 leaves 150, and w2 is the
        // reward won.
        server.enqueue(MockResponse().setBody("""{"loyalty_shop":${shop(150)},"winning_reward":${reward("w2", "10%")},
            "points_info":{${points(150)}}}"""))
        launch(onboarding = false)
        assertEquals("250", text(R.id.home_loyalty_coins))

        click(R.id.home_loyalty_wheel)
        click(R.id.loyalty_spin_wheel_button)
        // Idles long enough for the spin's delayed work to end before checking the result.
        idle(15)

        // The first request taken is the program load, the second the wheel purchase.
        assertEquals("/api/riders/rider-1/loyalty/purchase/wheel", server.run { takeRequest(); takeRequest().path })
        assertEquals("150", text(R.id.home_loyalty_coins))
        assertEquals("10%", text(R.id.wheel_reward_title))
    }

    @Test
    fun aWheelTheRiderCannotAffordIsLockedAndAShopRewardCanBeBought() {
        // 90 points is below the wheel's 100, so the wheel comes back ineligible. The second
        // response answers the shop purchase: 90 minus the cost of 80 leaves 10.
        server.enqueue(program(90))
        server.enqueue(MockResponse().setBody("""{"loyalty_shop":${shop(10)},"points_info":{${points(10)}}}"""))
        launch(onboarding = false)

        click(R.id.home_loyalty_wheel)
        click(R.id.loyalty_spin_wheel_button)
        // The locked wheel's button sent nothing: only the program request reached the server.
        assertEquals(1, server.requestCount)

        // The shop reward opens its dialog, whose button buys it.
        container.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.home_loyalty_shop).run {
            // The layout pass binds the first shop row so its reward container can be clicked.
            measure(0, 0); layout(0, 0, 1080, 400); getChildAt(0).findViewById<View>(R.id.reward_container).performClick()
        }
        idle()
        // The dialog the reward click opened.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.loyalty_dialog_action_button).performClick()
        idle()
        assertEquals("/api/riders/rider-1/loyalty/purchase/shop", server.run { takeRequest(); takeRequest().path })
        assertEquals("10", text(R.id.home_loyalty_coins))
    }

    @Test
    fun aShopRewardTheRiderCannotAffordShowsALockBeforeItsCost() {
        // Only the shop's reward is followed by ]}}, while the wheel's rewards are followed by
        // ]},, so only the 2 EUR reward turns ineligible. readUtf8 consumes the original body.
        server.enqueue(MockResponse().setBody(program(90).getBody()!!.readUtf8().replace("\"is_eligible\":true}]}}", "\"is_eligible\":false}]}}")))
        launch(onboarding = false)

        val cost = container.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.home_loyalty_shop).run {
            measure(0, 0); layout(0, 0, 1080, 400); getChildAt(0).findViewById<TextView>(R.id.reward_cost)
        }
        // Index 0 of the relative drawables is the start side, so bounds with a width mean a
        // drawable is set before the cost.
        assertTrue(cost.compoundDrawablesRelative[0]!!.bounds.width() > 0)
    }
}

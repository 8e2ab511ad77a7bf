package fr.melvania.presentation.home.order

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.home.map.home.HomeActivity
import fr.melvania.presentation.home.order.ride_reference.RideReferenceAdapter
import fr.melvania.presentation.home.order.ride_reference.RideReferenceAdapterInterface.RideItem
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapView
import fr.melvania.presentation.home.ride.StubRider
import fr.melvania.start.AppStart
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import io.reactivex.Observable
import java.time.Duration

/** The order path from Home: search a drop-off, route and quote, request the ride, driver match and its cancel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OrderTest {

    /** The loyalty onboarding was seen already: it doesn't open over Home. */
    @Before
    fun onboardingSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
    }

    @After
    fun stopPolling() = (RuntimeEnvironment.getApplication() as App).getAppComponent().userStateManager.stopPolling()

    /** Lets animations run on the clock and answers come from the stub (Rx timers run on real time). */
    private fun AppStart.pause() {
        Thread.sleep(800)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }

    private fun AppStart.click(id: Int) = current!!.findViewById<View>(id).performClick().also { pause() }

    private fun start() = AppStart(File("target/start/order")).launch().apply { settle(quietMillis = 3000) }

    /** Types into a search field as the rider does (a programmatic setText is not a search) and picks the first place found. */
    private fun AppStart.pick(field: Int, typed: String) {
        current!!.findViewById<EditText>(field).apply { requestFocus(); text.clear() }.append(typed)
        pause()
        current!!.findViewById<RecyclerView>(R.id.searchList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pause()
    }

    @Test
    fun aRiderOrdersARideToAPlaceFoundBySearchThenCancelsTheDriverMatch() {
        StubRider()
        val run = start()
        run.click(R.id.searchPlaceHolder)
        // Typed by the rider (a programmatic setText is not a search).
        run.current!!.findViewById<EditText>(R.id.dropoff).append("gare de lyon")
        run.pause()
        // The first place of the stub's gazetteer that matches.
        val first = run.current!!.findViewById<RecyclerView>(R.id.searchList).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Gare de Lyon", first.findViewById<TextView>(R.id.searchlist_item_title).text.toString())
        first.performClick()
        run.pause()
        assertTrue(run.texts().containsAll(listOf("Gare de Lyon", "Eco", "8,00 €", "Visa 4242", "Order")))
        run.run("tap Order")
        run.click(R.id.delegate_confirm_pickup)
        assertTrue("Finding a driver" in run.texts())
        run.run("tap Cancel")
        run.pause()
        assertTrue("Order" in run.texts())
    }

    /** Collapsed, the search panel shows "Where to?"; its tap opens the fields, and a search lists its places. */
    @Test
    fun theSearchPanelShowsWhereToThenTheFieldsAndThePlacesFound() {
        StubRider()
        val run = start()
        val placeholder = run.current!!.findViewById<TextView>(R.id.searchPlaceHolder)
        assertTrue(placeholder.isShown && placeholder.alpha == 1f && placeholder.text.toString() == "Where to?")
        run.run("tap Where to?\ntype dropoff gare de lyon")
        val dropoff = run.current!!.findViewById<View>(R.id.dropoff)
        assertTrue(run.texts().toString(), dropoff.isShown && dropoff.alpha == 1f && "Gare de Lyon" in run.texts())
    }

    @Test
    fun theOrderTakesThePickupChosenBySearch() {
        StubRider(card = false)
        val run = start()
        run.click(R.id.searchPlaceHolder)
        run.pick(R.id.pickup, "tour eiffel")
        run.pick(R.id.dropoff, "gare de lyon")
        // From the Eiffel Tower, not from where the phone is: 2,50 € + 7,9 km and 19 min of road.
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Tour Eiffel", "Gare de Lyon", "18,55 €")))
        // Home shown again over the card screen it opened (it resets the deep link state) keeps that pickup.
        run.run("tap Add a payment method")
        run.run("back")
        run.pause()
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Tour Eiffel", "18,55 €")))
    }

    @Test
    fun theRouteIsDrawnAndTheMapFitsItAboveTheOrder() {
        StubRider()
        val run = start()
        val actions = mutableListOf<MapAction>()
        ((run.current as HomeActivity).mapActionResolver!!.actionObserver as Observable<MapAction>).subscribe { actions += it }
        run.click(R.id.searchPlaceHolder)
        run.pick(R.id.dropoff, "gare de lyon")
        // The stub's route from Notre-Dame, snapped from the fix, to the Gare de Lyon: a point every 100 m.
        assertTrue(actions.toString(), actions.any { it is MapAction.ShowRoute && it.points.size > 10 })
        // The search drawer is gone: the map fits both places above the order's sheet, south of the pickup.
        var latitude = 0.0
        run.current!!.findViewById<MapView>(R.id.map).getMapAsync { latitude = it.cameraPosition.target.latitude }
        run.pause()
        assertTrue("$latitude", latitude in 48.8443..48.852)
    }

    @Test
    fun backFromAnOrderGivesTheSearchPanelBack() {
        StubRider()
        val run = start()
        run.click(R.id.searchPlaceHolder)
        run.pick(R.id.dropoff, "gare de lyon")
        assertTrue("Order" in run.texts())
        run.run("back")
        run.pause()
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Current location", "Where to?")))
    }

    @Test
    fun aBusinessRiderWithNoCardOrdersOnTheCompanyAccount() {
        val rider = StubRider(card = false)
        rider.call("PATCH", "api/riders/${rider.id}/pro", """{"enabled":true,"email":"ana@atelier-lumiere.example"}""")
        val run = start()
        run.click(R.id.searchPlaceHolder)
        run.pick(R.id.dropoff, "gare de lyon")
        assertTrue(run.texts().toString(), "Atelier Lumière" in run.texts())
        run.run("tap Order")
        run.click(R.id.delegate_confirm_pickup)
        assertTrue(run.texts().toString(), "Finding a driver" in run.texts())
    }

    @Test
    fun theChosenCardStaysTheDefault() {
        val rider = StubRider()
        rider.call("POST", "api/cards", """{"encrypted_data":"adyenan0_1_1${'$'}key${'$'}data","label":"Mastercard 5555"}""")
        val run = start()
        run.click(R.id.searchPlaceHolder)
        run.pick(R.id.dropoff, "gare de lyon")
        // The last card is the default until the rider chooses one.
        run.run("tap Mastercard 5555")
        run.run("tap Visa 4242")
        run.pause()
        run.run("back")
        run.pause()
        run.click(R.id.searchPlaceHolder)
        run.pick(R.id.dropoff, "gare de lyon")
        assertTrue(run.texts().toString(), "Visa 4242" in run.texts())
    }

    /** A ride reference tapped while its list is being replaced has no position yet: the tap is ignored. */
    @Test
    fun aRideReferenceTappedWhileItsListIsReplacedIsIgnored() {
        val adapter = RideReferenceAdapter()
        val picked = mutableListOf<RideItem>()
        adapter.itemSelected.subscribe { picked += it }
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.updateItems(listOf(RideItem("Project A")))
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        adapter.updateItems(listOf(RideItem("Project B")))
        row.performClick()
        assertTrue(picked.toString(), picked.isEmpty())
    }
}

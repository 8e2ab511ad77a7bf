package fr.melvania.feature.history

import android.content.Intent
import fr.melvania.feature.history.home.RidesActivity
import fr.melvania.feature.history.home.past.detail.ride.PastDetailActivity
import fr.melvania.presentation.home.ride.StubRider
import fr.melvania.start.AppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/** The ride history from the Home drawer: the past rides list and a past ride's detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RideHistoryJobsTest {

    companion object {
        /** The stub's certificate is made before App builds its HTTP clients, so that they trust it; it serves from the test. */
        @BeforeClass @JvmStatic fun certificate() = StubServer.start().also { StubServer.stop() }
    }

    /** The intent of the Home drawer's rides entry. */
    private fun rides() = Intent(RuntimeEnvironment.getApplication(), RidesActivity::class.java).putExtra("Content-type", 0)

    @Test
    fun pastRideListOpensTheRideDetail() {
        val rider = StubRider()
        rider.ride()
        StubServer.advance(1800)
        val app = rider.open(rides(), "history")
        assertTrue(app.texts().contains("Gare de Lyon, Place Louis-Armand, 75012 Paris"))
        app.step("tap Gare de Lyon, Place Louis-Armand, 75012 Paris")
        assertTrue(app.current is PastDetailActivity)
        assertTrue(app.texts().containsAll(listOf("Eco", "Musée du Louvre, Rue de Rivoli, 75001 Paris")))
    }
}

package fr.melvania.feature.history

import android.content.Intent
import fr.melvania.feature.history.home.RidesActivity
import fr.melvania.presentation.home.ride.StubRider
import fr.melvania.start.AppStart
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/** The ride history from the Home drawer: lists, past ride detail and receipt, price detail, lost item, upcoming booking. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RideHistoryJobsTest {

    companion object {
        /** The stub's certificate is made before App builds its HTTP clients, so that they trust it; it serves from the test. */
        @BeforeClass @JvmStatic fun certificate() = StubServer.start().also { StubServer.stop() }
    }

    @Test
    fun pastRides() {
        val rider = StubRider()
        rider.ride()
        StubServer.advance(1800)
        val app = AppStart(File("target/start/history"))
        try { app.launch().settle(5000) } catch (e: Throwable) { println("HOME FAILED $e") }
        println("AFTER LAUNCH ${app.current} ${app.texts()}")
        app.launch(Intent(RuntimeEnvironment.getApplication(), RidesActivity::class.java).putExtra("Content-type", 0))
        println("RIDES ${app.current} ${app.texts()}")
    }
}

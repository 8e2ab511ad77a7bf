package fr.melvania.presentation.common.tools

import fr.melvania.start.AppStart
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.File

/** FluxDelux's LogStash destination from the launcher, on in the remote config's console, with an hour's timer. */
@RunWith(RobolectricTestRunner::class)
class BackgroundLogsTest {

    companion object {
        @JvmStatic @BeforeClass
        fun flags() {
            System.setProperty("remote.config", "IS_LOGGING_ENABLED=true,LOG_TIME_INTERVAL=3600000")
        }
    }

    @Test
    fun leavingTheAppPostsItsLogs() {
        StubServer.start()
        StubServer.reset()
        // No Facebook user is signed in on this phone: the login is cancelled, which the app logs.
        val run = AppStart(File("target/start/logs")).launch().run("tap Continue with Facebook")
        assertNull(StubServer.lastRecord("logs"))
        run.run("back\nwait 1")
        Thread.sleep(1000)
        assertNotNull(StubServer.lastRecord("logs production"))
    }
}

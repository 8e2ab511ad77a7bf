/*
 * Tests start screens that need no account. Before each test the stub server is started and reset;
 * the app is then launched through AppStart, optionally with an explicit intent, and left to
 * settle. Assertions read the visible texts and the metrics the server recorded.
 */
package fr.melvania.presentation.common

import android.content.Intent
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionActivity
import fr.melvania.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/** Screens of the start that need no account: the update dialog's metric, developer settings (the sunset screen: SunsetStartTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExtrasStartTest {

    @Before
    fun server() {
        StubServer.start()
        StubServer.reset()
    }

    /**
     * Fixes the server's versions after each test, so the newer version set by the update test
     * does not carry over into later runs against the same server.
     */
    @After
    fun versions() = StubServer.setVersions("3.0.0", "3.85.1")

    /**
     * An intent of null starts the app the default way; settle waits for 3000 ms of quiet.
     */
    private fun start(intent: Intent? = null) = AppStart(File("target/start/extras")).launch(intent).apply { settle(quietMillis = 3000) }

    @Test
    fun anAvailableUpdateDialogIsCounted() {
        // A current version newer than the installed one makes the app offer an update.
        StubServer.setVersions("3.0.0", "9.0.0")
        val run = start()
        // The filter keeps only the dialog's labels, in screen order.
        assertEquals(listOf("Update available", "Later", "Update"), run.texts().filter { it in setOf("Update available", "Later", "Update") })
        // The pause gives the metric time to reach the server before its record is looked up.
        Thread.sleep(1000)
        assertNotNull(StubServer.lastRecord("metric launch.version.info.popup.available"))
    }

    @Test
    fun developerSettingsListNoHiddenSetting() {
        val run = start(Intent(RuntimeEnvironment.getApplication(), ApplicationSettingsEditionActivity::class.java))
        // The settings screen shows only its title and no setting rows.
        assertEquals(listOf("Application settings"), run.texts())
    }
}

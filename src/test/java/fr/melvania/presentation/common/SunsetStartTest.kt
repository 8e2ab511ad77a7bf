/*
 * Launches the whole app through AppStart with the sunset migration flag set as a system property
 * before any test here runs. It waits until the app has been quiet for 3 s, then checks that the
 * sunset screen is in front and that tapping Learn more loads the join page into its WebView.
 */
package fr.melvania.presentation.common

import android.webkit.WebView
import fr.melvania.R
import fr.melvania.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The sunset screen, with the sunset migration on in the remote config's console before the app starts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SunsetStartTest {

    companion object {
        @JvmStatic @BeforeClass
        fun flags() {
            // Set in a @BeforeClass so the property is in place before AppStart launches the app
            // in any test of the class.
            System.setProperty("remote.config", "ENABLE_SUNSET_MIGRATION=true")
        }
    }

    @Test
    fun theSunsetScreenLeadsToItsWebPage() {
        val run = AppStart(File("target/start/extras")).launch().apply { settle(quietMillis = 3000) }
        // current is the activity in front; simpleName compares the class name alone, without its
        // package.
        assertEquals("SunsetActivity", run.current!!.javaClass.simpleName)
        run.run("tap Learn more")
        // shadowOf reports the URL last passed to the WebView, so the check needs no page to
        // actually load.
        assertEquals("https://ride.example/joins/", shadowOf(run.current!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}

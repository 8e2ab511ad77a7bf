/*
 * Runs the app's launch flow end to end against the stub server. A fresh install, a too-old app
 * version and an unreachable server go through AppStart; the stored-session test starts the splash
 * activity directly. Each test starts with the stub started and reset, and the @After restores the
 * versions and the running stub that two tests change. A stored session comes from signing a rider
 * up over HTTP and writing the returned id and token into the auth cache.
 */
package fr.melvania.presentation.user.splash

import android.Manifest
import android.os.Looper
import fr.melvania.R
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.domain.identity.model.Credentials
import fr.melvania.presentation.home.map.home.HomeActivity
import fr.melvania.presentation.user.login.LoginActivity
import fr.melvania.start.AppStart
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/** The launch flow from the launcher against the stub backend: login, home, update required, no network. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        StubServer.start()
        StubServer.reset()
    }

    @After
    fun restore() {
        StubServer.setVersions("3.0.0", "3.85.1")
        StubServer.start()
    }

    @Test
    fun freshInstallReachesLogin() {
        assertTrue(AppStart(File("target/start/splash")).launch().current is LoginActivity)
    }

    @Test
    fun storedSessionOpensHome() {
        storeSession()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The next screen is polled rather than read once: the main looper is idled every 20 ms
        // for up to 20 s. If nothing starts by then, next stays null and the class-name assertion
        // fails.
        val end = System.currentTimeMillis() + 20_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun tooOldVersionBlocksOnTheUpdateDialog() {
        // With both stub versions at 99.0.0, the run stays on the splash with the update dialog,
        // which offers no dismiss button.
        StubServer.setVersions("99.0.0", "99.0.0")
        val run = AppStart(File("target/start/splash")).launch()
        assertTrue(run.current is SplashScreenActivity)
        assertTrue(run.texts().contains(app.getString(R.string.app_update_title)))
        assertFalse(run.texts().contains(app.getString(R.string.dismiss)))
        // Back leaves it showing: the required update can't be dismissed.
        assertTrue(run.run("back").texts().contains(app.getString(R.string.app_update_title)))
    }

    @Test
    fun unreachableServerShowsTheConnectionDialog() {
        storeSession()
        // The session is stored while the stub still runs, since signUpRider needs it, and only
        // then is the stub stopped.
        StubServer.stop()
        val run = AppStart(File("target/start/splash")).launch()
        assertTrue(run.current is SplashScreenActivity)
        assertTrue(run.texts().contains(app.getString(R.string.connection_error_title)))
    }

    /** A rider signed up on the backend, its id and token stored as a login stores them. */
    private fun storeSession() {
        val answer = signUpRider("lea@mail.example", "secret1")
        AuthCache.init(app).credentials = Credentials(answer.getString("id"), answer.getString("token"))
    }
}

/** Signs a rider up on the stub backend over HTTP, as another device would: its id and token. */
fun signUpRider(email: String, password: String): JSONObject {
    val body = """{"first_name":"Léa","last_name":"Morel","email":"$email","password":"$password",
        "phone_data":{"number":"612345678","country_code":"33","iso_code":"FR"}}"""
    val request = Request.Builder().url("https://api.app.example/api/riders/signup")
        .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
    // The call is synchronous and use closes the response; a missing body throws, and so does an
    // answer that isn't JSON.
    return JSONObject(OkHttpClient().newCall(request).execute().use { it.body()!!.string() })
}

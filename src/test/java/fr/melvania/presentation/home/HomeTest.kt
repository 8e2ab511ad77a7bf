package fr.melvania.presentation.home

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.JsonParser
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.domain.identity.model.Credentials
import fr.melvania.presentation.home.map.home.HomeActivity
import fr.melvania.start.AppStart
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.StubServer
import java.io.File

/** Home from the start: a rider signed in on this phone opens the app and lands on the map. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [HomeTest.PlayServices::class],
    instrumentedPackages = ["com.google.android.gms.common"])
class HomeTest {

    /** A phone with Play services: the check Home makes before it starts the rider-state services passes. */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    companion object {
        /**
         * The stub's certificate is made (and trusted) before App builds its HTTP client; the server itself
         * starts in the test, where TLS runs on the sandbox's provider.
         */
        @BeforeClass @JvmStatic
        fun certificate() = StubServer.start().also { StubServer.stop() }
    }

    @Before
    fun rider() {
        StubServer.start()
        StubServer.reset()
        val signUp = JsonParser.parseString(post("api/riders/signup", """{"first_name":"Léa","last_name":"Morel","email":"lea@mail.example","password":"secret1",
            "phone_data":{"number":"612345678","country_code":"33","iso_code":"FR","validated":true}}""")).asJsonObject
        // Signed in on this phone already: Splash goes straight to Home.
        AuthCache.getInstance().setCredentials(Credentials(signUp["id"].asString, signUp["token"].asString))
        // The loyalty onboarding was seen already: it doesn't open over Home.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit()
    }

    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url("https://api.app.example/$path")
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().use { it.body()!!.string() }

    /** Splash waits up to 2 s (real time) for a first location before it goes on. */
    private fun home() = AppStart(File("target/start/home")).launch().apply { settle(quietMillis = 3000) }

    @Test
    fun aSignedInRiderSeesTheMapIdle() {
        val run = home()
        println(run.current?.javaClass?.simpleName + " " + run.texts())
        assertTrue(run.current is HomeActivity)
    }
}

package fr.melvania.presentation.home.ride

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import android.Manifest
import android.content.Intent
import android.os.Looper
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.presentation.home.map.home.HomeActivity
import fr.melvania.presentation.user.splash.SplashScreenActivity
import fr.melvania.start.AppStart
import fr.melvania.domain.identity.model.Credentials
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * A rider of the stub backend made through its API (sign-up, phone code, a card), whose session is stored as a
 * login stores it, so that the app starts signed in; [ride] orders a ride from the Louvre to Gare de Lyon.
 */
class StubRider(email: String = "rider${System.nanoTime()}@example.com", card: Boolean = true) {

    private val http = StubServer.start().let { OkHttpClient() }
    var id = ""
    private var token = ""
    val phone = "+336" + (10_000_000 + (System.nanoTime() / 1000 % 89_999_999)).toString()

    init {
        val session = call("POST", "api/riders/signup", """{"first_name":"Ana","last_name":"Roy","email":"$email","password":"secret1",
            "phone_data":{"number":"${phone.substring(3)}","country_code":"33","iso_code":"FR"}}""").asJsonObject
        id = session["id"].asString
        token = session["token"].asString
        val code = StubServer.lastMessageTo(phone)!!.substringAfterLast(' ')
        call("POST", "users/$id/validatePhone", """{"code":"$code"}""")
        if (card) {
            val secure = call("POST", "api/cards", """{"encrypted_data":"adyenan0_1_1${'$'}key${'$'}data","label":"Visa 4242"}""").asJsonObject
            http.newCall(Request.Builder().url(secure["3d_secure"].asJsonObject["success_redirect_url"].asString.removeSuffix("/success") + "?result=success").build()).execute().close()
        }
        AuthCache.init(RuntimeEnvironment.getApplication()).setCredentials(Credentials(id, token))
    }

    /**
     * Orders a ride from [from] (the Louvre) to Gare de Lyon paid by the rider's card (or cash) and returns its id; the
     * driver is matched [Rides.MATCH] seconds later.
     */
    fun ride(cash: Boolean = false, from: String = LOUVRE): String {
        val price = price(from)
        val payment = if (cash) """{"type":"cash"}""" else """{"type":"cc","ccId":"${cardId()}"}"""
        return call("POST", "ride_create", """{"price_token":"${price["price_token"].asString}","payment":$payment}""").asJsonObject["id"].asString
    }

    /** Books the same ride by card for [hours] from now on the stub's clock and returns its id. */
    fun book(hours: Int): String {
        val price = price(LOUVRE)
        val date = call("POST", "api/riders/$id/state", "{}").asJsonObject["timestamp"].asLong + hours * 3600L
        return call("POST", "bookings", """{"price_token":"${price["price_token"].asString}","payment":{"type":"cc","ccId":"${cardId()}"},
            "date":$date,"from":$LOUVRE,"to":$GARE_DE_LYON}""").asJsonObject["id"].asString
    }

    private fun price(from: String) =
        call("POST", "api/prices_v2", """{"waypoints":[$from,$GARE_DE_LYON],"products":[{"id":"standard"}]}""").asJsonArray[0].asJsonObject

    /**
     * Starts the app from its launcher with the stored session up to the Home intent the Splash's auto-login sends,
     * then opens [screen] as the Home drawer does; the screens go to target/start/[name].
     */
    fun open(screen: Intent, name: String): AppStart {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(app).nextStartedActivity?.component?.className != HomeActivity::class.java.name) {
            check(System.currentTimeMillis() < end) { "no Home after the Splash" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return AppStart(File("target/start/$name")).launch(screen)
    }

    private fun cardId() = call("GET", "api/riders_v2/$id", null).asJsonObject["payments"].asJsonObject["perso"].asJsonArray[0].asJsonObject["id"].asString

    companion object {
        const val LOUVRE = """{"location":{"lat":48.8606,"lng":2.3376},"url":"api/geo/places/p09"}"""
        const val GARE_DE_LYON = """{"location":{"lat":48.8443,"lng":2.3744},"url":"api/geo/places/p01"}"""
        /** South of Paris, 3.7 to 4.3 km from the nearest Eco driver: the driver comes in over 10 minutes, so a cancel offer is made. */
        const val FAR_FROM_DRIVERS = """{"location":{"lat":48.803,"lng":2.359},"address":{"street":"Avenue de Fontainebleau","postcode":"94270","city":"Le Kremlin-Bicêtre"}}"""
    }

    fun call(method: String, path: String, body: String?): JsonElement {
        val request = Request.Builder().url("https://api.app.example/$path").header("Authorization", "Bearer $token")
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), it) }).build()
        val text = http.newCall(request).execute().use { it.body()!!.string() }
        return JsonParser.parseString(text)
    }
}

package fr.melvania.start

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTelephonyManager
import java.util.UUID

/**
 * The phone the app runs on in tests and in the start command (robolectric.properties applies these shadows):
 * a French SIM, Play services are there, its fused location provider has a fix in Paris (or at -Dstart.location=lat,lng),
 * location settings are on (-Dstart.location=off: no fix, settings off), and its advertising id exists, with ad tracking limited. Robolectric has no Play services
 * of its own. [Apps] are its dialer, mail and messages apps (AppStart registers them).
 */
object Phone {

    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    /** The SIM's country, unless a test sets another. */
    @Implements(TelephonyManager::class)
    class Sim : ShadowTelephonyManager() {
        @Implementation
        override fun getSimCountryIso(): String = super.getSimCountryIso().orEmpty().ifEmpty { "fr" }
    }

    /** -Dstart.location=off: the phone's location is off (no fix, the settings check asks to turn it on). */
    private val off get() = System.getProperty("start.location") == "off"

    @Implements(FusedLocationProviderClient::class)
    class Fix {
        private val fix = if (off) null else android.location.Location("fused").apply {
            val (lat, lng) = System.getProperty("start.location", "48.8566,2.3522").split(',').map { it.trim().toDouble() }
            latitude = lat; longitude = lng; accuracy = 10f
        }

        @Implementation
        fun getLastLocation(): Task<android.location.Location> = Tasks.forResult(fix)

        @Implementation
        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            fix?.let { callback.onLocationResult(LocationResult.create(listOf(it))) }
            return Tasks.forResult(null)
        }

        @Implementation
        fun removeLocationUpdates(callback: LocationCallback): Task<Void> = Tasks.forResult(null)
    }

    @Implements(SettingsClient::class)
    class Settings {
        @Implementation
        fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> = if (!off) Tasks.forResult(null)
            else Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off",
                PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE))))
    }

    @Implements(AdvertisingIdClient::class)
    class AdId {
        companion object {
            private val id = UUID.randomUUID().toString()

            @JvmStatic @Implementation
            fun getAdvertisingIdInfo(context: Context) = AdvertisingIdClient.Info(id, true)
        }
    }

    /** The phone's dialer, mail and messages apps: each shows what the intent it got holds. */
    class Apps : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val extras = intent.extras?.let { e -> e.keySet().sorted().mapNotNull { k -> e.get(k)?.let { (it as? Array<*>)?.joinToString() ?: it.toString() } } }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                listOfNotNull(intent.action?.substringAfterLast('.'), intent.dataString, intent.type).plus(extras.orEmpty())
                    .forEach { addView(TextView(context).apply { text = it }) }
            })
        }
    }
}

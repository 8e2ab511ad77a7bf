package fr.melvania.start

import android.content.Context
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

/**
 * The phone the app runs on in tests and in the start command (robolectric.properties applies these shadows):
 * Play services are there, its fused location provider has a fix in Paris, location settings are on, and its
 * advertising id exists, with ad tracking limited. Robolectric has no Play services of its own.
 */
object Phone {

    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    @Implements(FusedLocationProviderClient::class)
    class Fix {
        private val fix = android.location.Location("fused").apply { latitude = 48.8566; longitude = 2.3522; accuracy = 10f }

        @Implementation
        fun getLastLocation(): Task<android.location.Location> = Tasks.forResult(fix)

        @Implementation
        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            callback.onLocationResult(LocationResult.create(listOf(fix)))
            return Tasks.forResult(null)
        }

        @Implementation
        fun removeLocationUpdates(callback: LocationCallback): Task<Void> = Tasks.forResult(null)
    }

    @Implements(SettingsClient::class)
    class Settings {
        @Implementation
        fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> = Tasks.forResult(null)
    }

    @Implements(AdvertisingIdClient::class)
    class AdId {
        companion object {
            private val id = UUID.randomUUID().toString()

            @JvmStatic @Implementation
            fun getAdvertisingIdInfo(context: Context) = AdvertisingIdClient.Info(id, true)
        }
    }
}

/*
 * Turns a domain LocationConfig into Play services location requests. toLocationRequest copies the
 * intervals, the smallest displacement and a mapped priority. toLocationSettingsRequest wraps that
 * request so the device's location settings can be checked against it.
 */
package fr.melvania.data.core.location.entity.body

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import fr.melvania.domain.core.address.model.LocationConfig

// Maps a LocationConfig priority level to a LocationRequest priority; unknown levels fall back to low power.
private fun toPriority(priority: Int): Int {
    return when (priority) {
        LocationConfig.levelTwo -> LocationRequest.PRIORITY_HIGH_ACCURACY
        LocationConfig.levelThree -> LocationRequest.PRIORITY_LOW_POWER
        LocationConfig.levelFour -> LocationRequest.PRIORITY_NO_POWER
        LocationConfig.levelOne -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        else -> LocationRequest.PRIORITY_LOW_POWER
    }
}

fun LocationConfig.toLocationRequest(): LocationRequest {
    val config = this
    return LocationRequest().apply {
        // Intervals are widened to Long because LocationRequest takes Long values; no unit
        // conversion happens here.
        interval = config.interval.toLong()
        fastestInterval = config.fastestInterval.toLong()
        priority = toPriority(config.priority)
        smallestDisplacement = config.smallestDisplacement
    }
}

fun LocationConfig.toLocationSettingsRequest(): LocationSettingsRequest {
    // Each call builds a fresh LocationRequest from this config, so the settings request matches
    // what toLocationRequest returns.
    return LocationSettingsRequest.Builder()
        .addLocationRequest(
            this.toLocationRequest()
        )
        .build()
}

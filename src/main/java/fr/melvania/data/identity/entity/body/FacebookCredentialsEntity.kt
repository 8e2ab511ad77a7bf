/*
 * JSON request body that sends a Facebook access token, plus the shared tracking and device
 * objects.
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

data class FacebookCredentialsEntity(
    @SerializedName("facebook_access_token") val token: String,
    @SerializedName("tracking") val tracking: TrackingEntity,
    @SerializedName("device") val device: DeviceEntity
)

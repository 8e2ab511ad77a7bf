package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

/**
 * JSON request body that carries email, password and a Facebook access token together, so one
 * request sends both kinds of credential with tracking and device data.
 */
data class FacebookLinkingEntity(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("facebook_access_token") val facebookToken: String,
    @SerializedName("tracking") val tracking: TrackingEntity,
    @SerializedName("device") val device: DeviceEntity
)

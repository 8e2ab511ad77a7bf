/*
 * JSON request body that pairs an email and password with the shared tracking and device objects.
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under its SerializedName key.
 */
data class CredentialsEntity(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("tracking") val tracking: TrackingEntity,
    @SerializedName("device") val device: DeviceEntity
)

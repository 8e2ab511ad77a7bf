/*
 * JSON request body for creating an account, bundling identity, phone, tracking and device data
 * with an optional promo code and location.
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName
import fr.melvania.data.core.address.models.CoordinatesEntity
import fr.melvania.data.identity.entity.response.PhoneEntity

/**
 * password is nullable and facebook_access_token defaults to null, so one form can carry either
 * credential; by default Gson leaves null properties out of the JSON.
 */
data class SignUpFormEntity(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String?,
    @SerializedName("phone_data") val phoneEntity: PhoneEntity,
    @SerializedName("tracking") val trackingEntity: TrackingEntity,
    @SerializedName("device") val deviceEntity: DeviceEntity,
    @SerializedName("promo_code") val promoCode: String?,
    @SerializedName("location") val locationEntity: CoordinatesEntity?,
    @SerializedName("facebook_access_token") val facebookAccessToken: String? = null
)

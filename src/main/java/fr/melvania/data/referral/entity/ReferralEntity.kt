/*
 * Holds one referral as read by Gson, with each JSON key bound through SerializedName.
 */
package fr.melvania.data.referral.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * ReferralMapper asserts user_name, expiration_date and current_gain are non-null, so only
 * description may be missing without failing the mapping.
 */
data class ReferralEntity(

    @SerializedName("status")
    val status: String,

    @SerializedName("user_name")
    val user_name: String?,

    @SerializedName("total_step_count")
    val total_step_count: Int,

    @SerializedName("completed_step_count")
    val completed_step_count: Int,

    @SerializedName("expiration_date")
    val expiration_date: Date?,

    @SerializedName("current_gain")
    val current_gain: String?,

    @SerializedName("description")
    val description: String?
)

/*
 * Holds the rider's referral summary from the referrals endpoint: counts, gains and the individual
 * referrals.
 */
package fr.melvania.data.referral.entity

import com.google.gson.annotations.SerializedName

/**
 * total_gain and available_gain are nullable here, but ReferralMapper.transform requires both.
 */
data class ReferralInfoEntity(

    @SerializedName("referral_count")
    val referral_count: Int,

    @SerializedName("has_too_many_referrals")
    val has_too_many_referrals: Boolean,

    @SerializedName("total_gain")
    val total_gain: String?,

    @SerializedName("available_gain")
    val available_gain: String?,

    @SerializedName("referrals")
    val referrals: List<ReferralEntity>
)

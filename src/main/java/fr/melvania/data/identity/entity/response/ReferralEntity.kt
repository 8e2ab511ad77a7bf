/*
 * Holds the referral section of a Gson-read response: a code, a share link, gains and gain details
 * for referee and referrer, and share texts per channel. All eleven properties are nullable, so a
 * key missing from the JSON leaves its property null.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class ReferralEntity(
    @SerializedName("code") val code: String?,
    @SerializedName("share_url") val shareUrl: String?,
    @SerializedName("gain_per_referee") val gainPerChild: String?,
    @SerializedName("gain_for_referrer") val gainForReferrer: String?,
    @SerializedName("gain_details_per_referee") val gainDetailsPerChild: String?,
    @SerializedName("gain_details_for_referrer") val gainDetailsForReferrer: String?,
    @SerializedName("referee_gain_description") val childGainDescription: String?,
    @SerializedName("referrer_gain_description") val referrerGainDescription: String?,
    @SerializedName("common_share_message") val shareMessage: String?,
    @SerializedName("mail_subject") val mailSubject: String?,
    @SerializedName("twitter_share_message") val twitterShareMessage: String?
)

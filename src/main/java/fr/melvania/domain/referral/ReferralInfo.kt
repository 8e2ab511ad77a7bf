/*
 * Aggregates referral totals and gains with the individual referral list.
 */
package fr.melvania.domain.referral

data class ReferralInfo(
    val referralCount: Int,
    val totalGain: String,
    val availableGain: String,
    val hasTooManyReferrals: Boolean,
    val referrals: List<Referral>
)

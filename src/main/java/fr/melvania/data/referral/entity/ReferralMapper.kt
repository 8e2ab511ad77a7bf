/*
 * Converts referral API entities into domain objects: transform maps the summary and passes each
 * list item to toReferral, which also turns the status string into a Status.
 */
package fr.melvania.data.referral.entity

import fr.melvania.domain.referral.Referral
import fr.melvania.domain.referral.ReferralInfo
import fr.melvania.domain.referral.Status

class ReferralMapper {

    /**
     * Throws NullPointerException if user_name, expiration_date or current_gain is null;
     * description alone may stay null.
     */
    private fun toReferral(entity: ReferralEntity) = Referral(
        status = entity.status.toStatus(),
        userName = entity.user_name!!,
        totalStepCount = entity.total_step_count,
        completedStepCount = entity.completed_step_count,
        expirationDate = entity.expiration_date!!,
        currentGain = entity.current_gain!!,
        description = entity.description
    )

    /**
     * Only "in_progress" and "expired" are matched; any other value, such as "done" or an unknown
     * status, becomes COMPLETED.
     */
    private fun String.toStatus(): Status = when (this) {
        "in_progress" -> Status.IN_PROGRESS
        "expired" -> Status.EXPIRED
        else -> Status.COMPLETED
    }

    /**
     * Fails as a whole if either gain is null or any single referral fails conversion.
     */
    fun transform(entity: ReferralInfoEntity) = ReferralInfo(
        referralCount = entity.referral_count,
        totalGain = entity.total_gain!!,
        availableGain = entity.available_gain!!,
        hasTooManyReferrals = entity.has_too_many_referrals,
        referrals = entity.referrals.map(this::toReferral)
    )
}

/*
 * Holds one referral's status, step progress toward completion, expiration date and current gain.
 */
package fr.melvania.domain.referral

import java.util.Date

data class Referral(
    val status : Status,
    val userName: String,
    val totalStepCount: Int,
    val completedStepCount: Int,
    val expirationDate: Date,
    val currentGain: String,
    var description: String?
)

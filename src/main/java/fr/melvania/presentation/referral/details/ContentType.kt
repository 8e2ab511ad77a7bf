/*
 * Names the states that decide which referral details panel shows.
 */
package fr.melvania.presentation.referral.details

enum class ContentType {
    LOADING, REFERRALS, NO_REFERRAL, TOO_MANY_REFERRALS, ERROR_REFERRALS
}

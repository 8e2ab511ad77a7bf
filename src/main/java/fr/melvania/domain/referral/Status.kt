/*
 * Possible states of a referral: in progress, expired or completed.
 */
package fr.melvania.domain.referral

enum class Status {
    IN_PROGRESS,
    EXPIRED,
    COMPLETED
}

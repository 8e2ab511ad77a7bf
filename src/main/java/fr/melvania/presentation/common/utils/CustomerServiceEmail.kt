/*
 * Holds the subject, ride ID and recipient of a support email, each wrapped in its own
 * single-value type so the three strings cannot be swapped.
 */
package fr.melvania.presentation.common.utils

data class CustomerServiceEmail(
    val subject: Subject,
    val rideId: RideId,
    val mailTo: MailTo
) {
    companion object {
        fun create(subject: String, rideId: String, email: String) = CustomerServiceEmail(
            subject = Subject(subject),
            rideId = RideId(rideId),
            mailTo = MailTo(email)
        )
    }

    data class Subject(val value: String)
    data class RideId(val value: String)
    data class MailTo(val value: String)
}

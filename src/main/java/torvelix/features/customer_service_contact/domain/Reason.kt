package torvelix.features.customer_service_contact.domain

/**
 * A selectable reason; a null screen means choosing it opens mail.
 */
data class Reason (
        val description: ReasonDescription,
        val screen: Screen?
)

/*
 * One step of the flow: a title and its selectable reasons.
 */
package torvelix.features.customer_service_contact.domain

data class Screen(
        val title: ScreenTitle,
        val reasons: List<Reason>
)

/*
 * Wraps the root Screen of a customer-service question tree in one of two subtypes, one for
 * completed rides and one for canceled rides.
 */
package torvelix.features.customer_service_contact.data

import torvelix.features.customer_service_contact.domain.Screen

sealed class CustomerServiceFlow(private val initialScreen: Screen) {
    abstract val screen: Screen

    data class CompletedRides(override val screen: Screen) : CustomerServiceFlow(screen)
    data class CanceledRides(override val screen: Screen) : CustomerServiceFlow(screen)
}

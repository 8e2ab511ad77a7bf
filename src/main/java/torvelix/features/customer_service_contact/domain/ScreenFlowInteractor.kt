/*
 * Lets an owner release the flow's state machine through clear.
 */
package torvelix.features.customer_service_contact.domain

interface ScreenFlowInteractor {

    fun clear()
}

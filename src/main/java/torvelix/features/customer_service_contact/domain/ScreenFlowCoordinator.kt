/*
 * Side effects the flow's commands trigger: opening mail or exiting.
 */
package torvelix.features.customer_service_contact.domain

interface ScreenFlowCoordinator {

    fun openMail(reason: Reason)
    fun exit()
}

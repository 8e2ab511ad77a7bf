/*
 * Coordinator contract with two callback holders: OpenMail forwards a resolved mail string to its
 * lambda, and Finish runs an exit action.
 */
package torvelix.features.customer_service_contact

import torvelix.features.customer_service_contact.domain.ScreenFlowCoordinator

interface CustomerServiceCoordinator : ScreenFlowCoordinator {

    data class OpenMail(val perform: (mail: String) -> Unit) {
        fun send(string: String) = perform(string)
    }

    data class Finish(val perform: () -> Unit) {
        fun execute() = perform()
    }
}

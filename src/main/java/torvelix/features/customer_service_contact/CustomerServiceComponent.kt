/*
 * Lists the objects the contact screen graph hands out, built through a Builder that takes the
 * CustomerServiceModule supplying them. The coordinator reaches the interactor, inputs and view
 * holder through these getters at the moment it needs them.
 */
package torvelix.features.customer_service_contact

import torvelix.features.customer_service_contact.domain.ScreenFlowInputs
import torvelix.features.customer_service_contact.domain.ScreenFlowInteractor
import torvelix.features.customer_service_contact.presentation.CustomerServiceViewHolder

interface CustomerServiceComponent {

    interface Builder {
        fun module(module: CustomerServiceModule): Builder
        fun build(): CustomerServiceComponent
    }

    fun getInputs(): ScreenFlowInputs
    /**
     * Returns the concrete class, which the module builds in createCoordinator.
     */
    fun getCoordinator(): CustomerServiceCoordinatorImpl
    fun getViewHolder(): CustomerServiceViewHolder
    fun getInteractor(): ScreenFlowInteractor
}

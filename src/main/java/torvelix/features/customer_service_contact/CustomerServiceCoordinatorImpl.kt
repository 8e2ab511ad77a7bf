/*
 * Bridges the contact screen flow to Android navigation. Pushing the view, popping it and opening
 * mail are all posted to mainHandlerExecutor. Back presses are fed into the flow's backInput
 * rather than handled here. Objects are fetched from the component only when needed, so the
 * coordinator can exist before the interactor that depends on it.
 */
package torvelix.features.customer_service_contact

import android.content.Context

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import com.torvelix.translations.Contexts

import java.util.concurrent.Executor

import torvelix.features.customer_service_contact.domain.Reason
import torvelix.features.customer_service_contact.presentation.Navigator

class CustomerServiceCoordinatorImpl(
        component: CustomerServiceComponent,
        private val navigator: Navigator,
        private val context: Context,
        val openMail: CustomerServiceCoordinator.OpenMail,
        val finish: CustomerServiceCoordinator.Finish,
        private val mainHandlerExecutor: Executor
) : Coordinator<CustomerServiceComponent>(component), BackPressedListener, CustomerServiceCoordinator {

    override fun onDestroy() {
        mainHandlerExecutor.execute {
           // The pop is only queued, so clear() below runs before the view is removed.
           navigator.pop()
        }
        component.getInteractor().clear()
    }

    /**
     * Exit is delegated entirely to the Finish callback supplied by the module.
     */
    override fun exit() = finish.execute()

    /**
     * Open next screen. Get CustomerServiceViewHolder from component and navigate to it
     */
    fun openNextScreen() {
        mainHandlerExecutor.execute {
            // The view holder is fetched and prepared before its view is pushed, so the screen is
            // set up before it appears.
            val viewHolder = component.getViewHolder()
            viewHolder.prepare()
            navigator.push(viewHolder.view)
        }
    }

    /**
     * Open mail with the string resolved from [Reason]
     */
    override fun openMail(reason: Reason) {
        mainHandlerExecutor.execute {
            // The reason's description is resolved against the container's context, and only the
            // resolved text reaches the OpenMail callback.
            openMail.send(Contexts.resolveString(context, reason.description.value))
        }
    }

    override fun onBackPressed(): Boolean {
        component.getInputs().backInput.onNext(Unit)
        // Returning true consumes the press, leaving the flow to decide what back means through
        // backInput.
        return true
    }

}

/*
 * Builds the contact screen graph from a container view, a ride type, two callbacks and a main
 * scheduler. One class, ScreenFlowInteractorImpl, is bound as inputs, outputs and interactor, and
 * its flow is chosen by rideType. The interactor needs the coordinator, and the coordinator takes
 * the component instead of the interactor, so the graph has no direct cycle. View work runs on the
 * main thread through the executor and scheduler provided here.
 */
package torvelix.features.customer_service_contact

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

import java.util.concurrent.Executor

import torvelix.features.customer_service_contact.data.getCanceledRidesFlow
import torvelix.features.customer_service_contact.data.getCompletedRidesFlow
import torvelix.features.customer_service_contact.domain.ScreenFlowInputs
import torvelix.features.customer_service_contact.domain.ScreenFlowInteractor
import torvelix.features.customer_service_contact.domain.ScreenFlowInteractorImpl
import torvelix.features.customer_service_contact.domain.ScreenFlowOutputs
import torvelix.features.customer_service_contact.presentation.CustomerServiceViewHolder
import torvelix.features.customer_service_contact.presentation.NavigatorImpl

@Module
class CustomerServiceModule(
        private val container: ViewGroup,
        private val rideType: RideType,
        private val openMail: CustomerServiceCoordinator.OpenMail,
        private val finish: CustomerServiceCoordinator.Finish,
        private val mainScheduler: Scheduler
) {

    /**
     * The view holder reads from ScreenFlowInputs and ScreenFlowOutputs, and the coordinator sends
     * back presses through ScreenFlowInputs; all three bindings resolve to the interactor class.
     */
    @Provides
    fun provideInputs(
            interactor: ScreenFlowInteractorImpl
    ): ScreenFlowInputs = interactor

    @Provides
    fun provideOutputs(
            interactor: ScreenFlowInteractorImpl
    ): ScreenFlowOutputs = interactor

    /**
     * The interactor receives the coordinator through its interface, which resolves to the
     * implementation from createCoordinator.
     */
    @Provides
    fun provideCoordinator(
            coordinator: CustomerServiceCoordinatorImpl
    ): CustomerServiceCoordinator = coordinator

    @Provides
    fun provideInteractor(
            interactor: ScreenFlowInteractorImpl
    ): ScreenFlowInteractor = interactor

    @Provides
    fun createFlowInteractor(
            coordinator: CustomerServiceCoordinator
    ): ScreenFlowInteractorImpl =
        ScreenFlowInteractorImpl(
            flow = when (rideType) {
                RideType.Completed -> getCompletedRidesFlow()
                RideType.Canceled -> getCanceledRidesFlow()
            },
            coordinator = coordinator
        )

    @Provides
    fun getMainExecutor(): Executor = ContextCompat.getMainExecutor(container.context)

    @Provides
    fun createViewHolder(
            inputs: ScreenFlowInputs,
            outputs: ScreenFlowOutputs,
            mainScheduler: Scheduler
    ): CustomerServiceViewHolder =
        CustomerServiceViewHolder(container, inputs, outputs, mainScheduler)

    @Provides
    fun getMainScheduler(): Scheduler = mainScheduler

    /**
     * Takes the component itself so the coordinator can fetch graph objects later without the
     * interactor being built first.
     */
    @Provides
    fun createCoordinator(
            component: CustomerServiceComponent,
            mainHandlerExecutor: Executor
    ): CustomerServiceCoordinatorImpl =
        CustomerServiceCoordinatorImpl(
            component = component,
            navigator = NavigatorImpl(container),
            context = container.context,
            openMail = openMail,
            finish = finish,
            mainHandlerExecutor = mainHandlerExecutor
        )
}

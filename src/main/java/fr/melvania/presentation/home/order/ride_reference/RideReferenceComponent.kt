/*
 * Wires the ride reference screen together: the component exposes its coordinator, interactor and
 * view holder, and the Module supplies factory methods that build each piece. The Module's
 * constructor values (root view, company id, the two edit flags and the dismiss callback) reach
 * the objects only through these factories. The same dismiss callback goes to both the coordinator
 * and the interactor. The view holder is linked to the interactor as its inputs and to the
 * presenter as its outputs.
 */
package fr.melvania.presentation.home.order.ride_reference

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import fr.melvania.domain.order.OrderRepository
import fr.melvania.domain.order.RideReferenceSelector
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor

import io.reactivex.Scheduler

interface RideReferenceComponent {

    fun coordinator(): RideReferenceCoordinatorImpl
    fun interactor(): RideReferenceInteractor
    fun viewHolder(): RideReferenceViewHolder

    interface Builder {
        fun build(): RideReferenceComponent
        fun module(module: RideReferenceComponent.Module): RideReferenceComponent.Builder
    }

    @Suppress("TooManyFunctions")
    class Module(private val rootView: ViewGroup, private val companyId: String, private val isEditable: Boolean, private val isReadOnly: Boolean, private val dismissCallback: () -> Unit) {

        /**
         * Returns the adapter itself under its interface type, so the interactor, which gets
         * RideReferenceAdapterInterface, and the view holder, which gets RideReferenceAdapter, can
         * refer to one instance.
         */
        fun createAdapterInterface(adapter: RideReferenceAdapter): RideReferenceAdapterInterface = adapter

        fun createAdapter(): RideReferenceAdapter {
            return RideReferenceAdapter()
        }

        fun createCoordinator(component: RideReferenceComponent): RideReferenceCoordinatorImpl {
            return RideReferenceCoordinatorImpl(component, dismissCallback)
        }

        fun createPresenter(rideReferenceInteractor: RideReferenceInteractor): RideReferencePresenter {
            return RideReferencePresenter(rideReferenceInteractor)
        }

        fun createInteractor(orderCoordinator: OrderCoordinator, orderRepository: OrderRepository,
                             rideReferenceAdapterInterface: RideReferenceAdapterInterface, rideReferenceSelector: RideReferenceSelector,
                             mainScheduler: Scheduler, orderConfigurationInteractor: OrderConfigurationInteractor,
                             tracker: RideReferenceTracker): RideReferenceInteractor {
            // companyId, isEditable and isReadOnly come from the Module's constructor rather than
            // from parameters. dismissCallback is the same one given to the coordinator.
            return RideReferenceInteractorImpl(orderCoordinator, orderRepository, rideReferenceAdapterInterface, companyId, isEditable, isReadOnly, rideReferenceSelector, orderConfigurationInteractor, tracker, dismissCallback, mainScheduler)
        }

        fun createTracker(analytics: Analytics): RideReferenceTracker {
            return RideReferenceTrackerImpl(analytics)
        }

        fun createViewHolder(mainScheduler: Scheduler, rideReferencePresenter: RideReferencePresenter,
                             rideReferenceInteractor: RideReferenceInteractor, adapter: RideReferenceAdapter): RideReferenceViewHolder {
            // The presenter is assigned to both presenter and outputs, and the interactor to
            // inputs. These are set in apply, so they are assigned only after the constructor
            // returns.
            return RideReferenceViewHolder(rootView, mainScheduler, adapter).apply {
                this.presenter = rideReferencePresenter
                this.inputs = rideReferenceInteractor
                this.outputs = rideReferencePresenter
            }
        }

    }
}

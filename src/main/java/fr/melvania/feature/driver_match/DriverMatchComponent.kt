/*
 * Declares the factories for the driver match screen and a Module that builds its parts from the
 * ride id, root view, map resolver, drawer height, pick-up and expiry streams, and dismiss
 * callback. The Module's methods take shared dependencies such as the repository, tracker,
 * scheduler and presenter as parameters and pass them into constructors, so the pieces are built
 * in dependency order. The view holder takes the interactor as its inputs and the presenter as
 * both its presenter and its outputs.
 */
package fr.melvania.feature.driver_match

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.compat.Optional
import fr.melvania.data.order.OrderApi
import fr.melvania.data.order.OrderRepositoryImpl
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.order.OrderRepository
import fr.melvania.presentation.home.map.PinMarkerComponent
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import javax.inject.Provider
import torvelix.libraries.network.NetworkConnector

interface DriverMatchComponent {

    fun createViewHolder(): DriverMatchViewHolder

    fun createCoordinator(): DriverMatchCoordinatorImpl

    fun createInteractor(): DriverMatchInteractor

    class Module(
            private val rideId: String,
            private val rootView: ViewGroup,
            private val mapActionResolver: MapActionResolver,
            private val drawerHeight: Subject<Int>,
            private val pickUp: Observable<Optional<Location>>,
            private val expired: Observable<Unit>,
            private val dismissCallback: () -> Unit
    ) {

        /**
         * The coordinator gets the whole component, so it can later ask it for the view holder and
         * interactor when starting and destroying.
         */
        fun newCoordinator(component: DriverMatchComponent): DriverMatchCoordinatorImpl {
            return DriverMatchCoordinatorImpl(component)
        }

        fun newInteractor(
                orderRepository: OrderRepository,
                pinMarkerProvider: Provider<PinMarkerComponent.Builder>,
                mainScheduler: Scheduler,
                driverMatchTracker: DriverMatchTracker
        ): DriverMatchInteractor {
            // The constructor-held values, namely the ride id, pick-up, map resolver, dismiss
            // callback and expiry, are combined here with the injected dependencies.
            return DriverMatchInteractorImpl(
                    rideId,
                    orderRepository,
                    pickUp,
                    mapActionResolver,
                    pinMarkerProvider,
                    dismissCallback,
                    mainScheduler,
                    expired,
                    driverMatchTracker
            )
        }

        fun newPresenter(driverMatchInteractor: DriverMatchInteractor): DriverMatchPresenter {
            return DriverMatchPresenter(driverMatchInteractor)
        }

        fun newTracker(analytics: Analytics): DriverMatchTracker {
            return DriverMatchTrackerImpl(analytics)
        }

        fun newViewHolder(
                presenter: DriverMatchPresenter,
                interactor: DriverMatchInteractor,
                mainScheduler: Scheduler
        ): DriverMatchViewHolder {
            // apply sets presenter, inputs and outputs straight after construction, so callers
            // receive a fully wired holder.
            return DriverMatchViewHolder(rootView, drawerHeight, mainScheduler).apply {
                this.presenter = presenter
                inputs = interactor
                outputs = presenter
            }
        }

        fun newOrderRepository(
                connector: NetworkConnector,
                ioScheduler: Scheduler
        ): OrderRepository {
            // The repository is built on an OrderApi service created by the connector, together
            // with the given I/O scheduler.
            return OrderRepositoryImpl(
                    connector.createService(OrderApi::class.java),
                    ioScheduler
            )
        }
    }

}

/*
 * Builds the missing-location prompt from one module. The module makes a tracker from analytics, a
 * presenter from the order and location interactors plus that tracker, a view holder over the root
 * view and a height subject, and a coordinator wrapping the finished component. The component
 * exposes only the view holder and the coordinator, and a module must be set on the builder before
 * build is called.
 */
package fr.melvania.presentation.home.order.missing_location

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.home.OrderInteractor
import io.reactivex.subjects.Subject

interface MissingLocationComponent {
    interface Builder {
        fun module(module: Module): Builder
        fun build(): MissingLocationComponent
    }

    fun viewHolder(): MissingLocationViewHolder
    fun coordinator(): MissingLocationCoordinator

    /**
     * The root view and the height subject are held here so that each view holder the module
     * creates uses the same parent and reports heights to the same subject.
     */
    class Module(
        private val rootView: ViewGroup,
        private val height: Subject<Int>
    ) {

        fun createTracker(analytics: Analytics): MissingLocationTracker {
            return MissingLocationTrackerImpl(analytics)
        }

        fun createViewHolder(
            presenter: MissingLocationPresenter
        ): MissingLocationViewHolder =
            MissingLocationViewHolder(
                rootView,
                height
            ).also {
                // One presenter object fills all three slots because it both handles the holder's
                // work and implements In, the holder's input type.
                it.presenter = presenter
                it.inputs = presenter
                it.outputs = presenter
            }

        fun createCoordinator(
            component: MissingLocationComponent
        ): MissingLocationCoordinator = MissingLocationCoordinator(component)

        fun createPresenter(
            orderInteractor: OrderInteractor,
            locationInteractor: LocationInteractor,
            tracker: MissingLocationTracker
        ): MissingLocationPresenter = MissingLocationPresenter(
            orderInteractor,
            locationInteractor,
            tracker
        )
    }
}

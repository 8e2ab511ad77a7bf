/*
 * Assembles the ride profile picker from a root view and a dismiss callback. Each Module method
 * builds one piece: interactor, adapter, presenter, view holder, coordinator or tracker. One
 * adapter instance is handed out as both RideProfilePickerInterface and RideProfilePickerAdapter,
 * so the list the presenter fills is the same list the view holder shows. The interactor is also
 * exposed as In and the presenter as Out. The same dismissCallback goes to both the coordinator
 * and the interactor.
 */
package fr.melvania.presentation.home.order.ride_profile

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.utils.image.ImageLoader

import fr.melvania.domain.order.RideReferenceRetriever
import fr.melvania.domain.order.interactor.RideProfileSelector
import fr.melvania.domain.order.interactor.RideProfilesRetriever
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.presentation.home.map.ModalVeilBehavior
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator

import io.reactivex.Scheduler

interface RideProfilePickerComponent {

    fun interactor(): RideProfilePickerInteractor
    fun coordinator(): RideProfilePickerCoordinatorImpl
    fun viewHolder(): RideProfilePickerViewHolder

    interface Builder {
        fun build(): RideProfilePickerComponent
        fun module(module: Module): Builder
    }

    /**
     * rootView is used only by createViewHolder. dismissCallback is shared: the coordinator calls
     * it on back press, and the interactor receives it as well.
     */
    class Module(private val rootView: ViewGroup,
                 private val dismissCallback: () -> Unit) {

        /**
         * The coordinator receives the component itself, so show and onDestroy can reach the view
         * holder and the interactor through it.
         */
        fun provideCoordinator(component: RideProfilePickerComponent,
                              modalVeilBehavior: ModalVeilBehavior): RideProfilePickerCoordinatorImpl =
                RideProfilePickerCoordinatorImpl(component, modalVeilBehavior, dismissCallback)

        fun provideRideProfilePickerAdapterImpl(scheduler: Scheduler) =
                RideProfilePickerAdapterImpl(scheduler)

        /**
         * The adapter arrives here as RideProfilePickerInterface, the same object
         * provideAdapterInterface returns, so it is the instance the presenter feeds.
         */
        fun provideRideProfilePickerInteractor(rideProfilesRetriever: RideProfilesRetriever,
                             selectedRideProfileRetriever: SelectedRideProfileRetriever,
                             adapter: RideProfilePickerInterface,
                             scheduler: Scheduler,
                             rideProfileSelector: RideProfileSelector,
                             orderCoordinator: OrderCoordinator,
                             orderConfigurationCoordinator: OrderConfigurationCoordinator,
                             currentRideReference: RideReferenceRetriever,
                             tracker: RideProfilePickerTracker,
                             secondaryPaymentInteractor: SecondaryPaymentInteractor): RideProfilePickerInteractor =
                RideProfilePickerInteractorImpl(rideProfilesRetriever,
                        selectedRideProfileRetriever,
                        adapter,
                        scheduler,
                        rideProfileSelector,
                        orderCoordinator,
                        orderConfigurationCoordinator,
                        currentRideReference,
                        tracker,
                        secondaryPaymentInteractor,
                        dismissCallback)

        /**
         * This returns the argument unchanged, as provideRideProfilePickerAdapter does, so both
         * interfaces point to one RideProfilePickerAdapterImpl.
         */
        fun provideAdapterInterface(adapter: RideProfilePickerAdapterImpl): RideProfilePickerInterface =
                adapter

        /**
         * The interactor serves as the view holder's In, so inputs and state share one object.
         */
        fun provideIn(inputs: RideProfilePickerInteractor): In =
                inputs

        fun createPresenter(adapterInterface: RideProfilePickerInterface,
                            rideProfilePickerInteractor: RideProfilePickerInteractor, imageLoader: ImageLoader) =
                RideProfilePickerPresenter(adapterInterface, rideProfilePickerInteractor, imageLoader)

        /**
         * The presenter serves as the view holder's Out, matching the Out it implements.
         */
        fun provideOut(outputs: RideProfilePickerPresenter): Out =
                outputs

        fun provideRideProfilePickerAdapter(adapter: RideProfilePickerAdapterImpl): RideProfilePickerAdapter =
                adapter

        /**
         * presenter, inputs and outputs are set inside apply right after construction, so the
         * holder already has them when it is returned.
         */
        fun createViewHolder(presenter: RideProfilePickerPresenter,
                             inputs: In,
                             outputs: Out,
                             adapter: RideProfilePickerAdapter) =
                RideProfilePickerViewHolder(rootView, adapter).apply {
                    this.presenter = presenter
                    this.inputs = inputs
                    this.outputs = outputs
                }

        fun createTracker(analytics: Analytics): RideProfilePickerTracker =
                RideProfilePickerTrackerImpl(analytics)

    }

}

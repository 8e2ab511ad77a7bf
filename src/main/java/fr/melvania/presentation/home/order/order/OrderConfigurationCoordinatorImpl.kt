/*
 * Manages the child panels of the order configuration drawer. Each show method first returns if a
 * child of that class is already attached, so at most one of each kind exists. Otherwise it builds
 * the child from its Dagger builder, using drawerRootView and a close callback that removes that
 * child again. The children start differently, through reload, hide, show or onAttach. onDestroy
 * removes four of the kinds, then dismisses the drawer's view holder and clears the interactor.
 */
package fr.melvania.presentation.home.order.order

import android.view.ViewGroup

import com.torvelix.koordinator.Coordinator
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor
import fr.melvania.domain.product.BookingConfig
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.product.ZoneConfiguration
import fr.melvania.domain.quotation.Quotation
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent
import fr.melvania.presentation.home.order.payment.PaymentSelectorCoordinatorImpl
import fr.melvania.presentation.home.order.product.ProductPickerCoordinatorImpl
import fr.melvania.presentation.home.order.product.ProductViewComponent
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerCoordinatorImpl
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent
import fr.melvania.presentation.home.order.ride_reference.RideReferenceCoordinatorImpl
import fr.melvania.presentation.home.order.schedule.ScheduleCoordinatorImpl
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent

import java.util.Calendar

/**
 * Extends Coordinator, which supplies component, hasChild, addChild and removeChild. It also
 * implements the interface the interactor calls.
 */
class OrderConfigurationCoordinatorImpl(
    component: OrderConfigurationComponent,
    private val drawerRootView: ViewGroup,
    private val rideReferenceBuilder: RideReferenceComponent.Builder,
    private val paymentSelectorBuilder: PaymentSelectorComponent.Builder,
    private val rideProfilePickerBuilder: RideProfilePickerComponent.Builder,
    private val productViewBuilder: ProductViewComponent.Builder,
    private val scheduleViewBuilder: ScheduleViewComponent.Builder
) : Coordinator<OrderConfigurationComponent>(component),
    OrderConfigurationCoordinator {

    /**
     * Child panels are removed before the drawer's own view is dismissed and the interactor is
     * cleared. The ride profile picker is not among those removed here.
     */
    override fun onDestroy() {
        hideRideReference()
        hidePaymentSelector()
        hideProductPicker()
        hideSchedule()
        component.viewHolder.dismiss()
        component.interactor.clear()
    }

    override fun showPaymentSelector(paymentType: PaymentSelectorInteractor.PaymentType) {
        // Guards against a second click stacking a duplicate payment selector on the same root
        // view.
        if (hasChild(PaymentSelectorCoordinatorImpl::class)) {
            return
        }
        paymentSelectorBuilder.module(
            PaymentSelectorComponent.Module(drawerRootView, paymentType) {
                hidePaymentSelector()
            }
        ).build().coordinator()
            .also { addChild(it) }
            .reload()
    }

    /**
     * isEditable and isReadOnly are forwarded unchanged. Once the child is attached, hide() is
     * called on it rather than show().
     */
    override fun showRideReference(companyId: String, isEditable: Boolean, isReadOnly: Boolean) {
        if (hasChild(RideReferenceCoordinatorImpl::class)) {
            return
        }
        rideReferenceBuilder
            .module(
                RideReferenceComponent.Module(
                    drawerRootView,
                    companyId,
                    isEditable,
                    isReadOnly
                ) {
                    hideRideReference()
                }
            )
            .build()
            .coordinator()
            .also { addChild(it) }
            .hide()
    }

    override fun showSchedule(
        bookingConfig: BookingConfig,
        zoneConfiguration: ZoneConfiguration,
        bookingDate: Optional<Calendar>
    ) {
        if (hasChild(ScheduleCoordinatorImpl::class)) {
            return
        }
        // The schedule panel receives only the zone's time zone and not the full
        // ZoneConfiguration. Its coordinator is read as a property here, not called as a function.
        scheduleViewBuilder.module(
            ScheduleViewComponent.Module(
                drawerRootView,
                bookingConfig,
                zoneConfiguration.timeZone,
                bookingDate
            ) {
                hideSchedule()
            }
        ).build().coordinator
            .also { addChild(it) }
            .show()
    }

    override fun showProductPicker(
        quotations: List<Quotation>,
        selected: ProductType,
        productTypes: List<ProductType>
    ) {
        if (hasChild(ProductPickerCoordinatorImpl::class)) {
            return
        }
        // The new child is started with onAttach instead of show.
        productViewBuilder.module(
            ProductViewComponent.Module(
                drawerRootView,
                quotations,
                selected,
                productTypes
            ) {
                hideProductPicker()
            }
        ).build().coordinator()
            .also { addChild(it) }
            .onAttach()
    }

    /**
     * The close callback goes through hideRideProfilePicker, which removes the child by its class.
     */
    override fun showRideProfilePicker() {
        if (hasChild(RideProfilePickerCoordinatorImpl::class)) {
            return
        }
        rideProfilePickerBuilder.module(
            RideProfilePickerComponent.Module(drawerRootView) {
                hideRideProfilePicker()
            }
        ).build().coordinator()
            .also { addChild(it) }
            .show()
    }

    /**
     * Each hide method removes children by coordinator class, so it needs no reference to the
     * instance that the matching show created.
     */
    fun hidePaymentSelector() {
        removeChild(PaymentSelectorCoordinatorImpl::class)
    }

    fun hideProductPicker() {
        removeChild(ProductPickerCoordinatorImpl::class)
    }

    fun hideRideProfilePicker() {
        removeChild(RideProfilePickerCoordinatorImpl::class)
    }

    fun hideRideReference() {
        removeChild(RideReferenceCoordinatorImpl::class)
    }

    fun hideSchedule() {
        removeChild(ScheduleCoordinatorImpl::class)
    }

    /**
     * Raises the drawer's view above its siblings in the root and shows it again.
     */
    fun resetDrawer() {
        component.viewHolder.apply {
            bringToFrontOfRoot()
            show()
        }
    }
}

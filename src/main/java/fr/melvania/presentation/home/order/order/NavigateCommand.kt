/*
 * Command that performs one navigation chosen by a NavigationTarget and always yields DoNothing.
 * execute() wraps the dispatch in a Single that runs on the main scheduler. Bookings, add payment,
 * phone validation and confirm pickup go through the order coordinator, and the other targets go
 * through the order configuration coordinator. Errors are replaced by DoNothing, so callers get
 * the same action whether the navigation succeeded or threw.
 */
package fr.melvania.presentation.home.order.order

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.DoNothing
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.AddPayment
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.Bookings
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.ConfirmPickupTarget
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.PaymentSelection
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.PhoneValidation
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.ProductSelection
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.RideProfileSelection
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.RideReferenceTarget
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractorImpl.NavigationTarget.ScheduleSelection
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * [NavigateCommand]
 * Navigates to the given target through the coordinators
 */
class NavigateCommand(
    private val orderCoordinator: OrderCoordinator,
    private val coordinator: OrderConfigurationCoordinator,
    private val target: OrderConfigurationInteractorImpl.NavigationTarget,
    private val mainScheduler: Scheduler
) : Command {

    /**
     * fromCallable defers navigation until subscription, so nothing happens unless the Single is
     * subscribed, and subscribeOn runs the coordinator calls on the main scheduler.
     */
    override fun execute(): Single<InternalAction> = Single
        .fromCallable<InternalAction> {
            // Targets that carry data are matched with is and pass their fields on; the bare names
            // are singleton objects matched by equality.
            when (target) {
                is ScheduleSelection -> coordinator.showSchedule(
                    bookingConfig = target.bookingConfig,
                    zoneConfiguration = target.zoneConfiguration,
                    bookingDate = target.bookingDate
                )
                is PaymentSelection -> coordinator.showPaymentSelector(target.paymentType)
                is ProductSelection -> coordinator.showProductPicker(
                    target.quotations,
                    target.selectedProductType,
                    target.productTypes
                )
                // These three object targets take no arguments and open screens through the order
                // coordinator.
                Bookings -> orderCoordinator.showBookings()
                AddPayment -> orderCoordinator.showAddPayment()
                PhoneValidation -> orderCoordinator.showPhoneValidation()
                is ConfirmPickupTarget -> orderCoordinator.showConfirmPickup(
                    target.initialPickup,
                    target.initialQuotation
                )
                RideProfileSelection -> coordinator.showRideProfilePicker()
                is RideReferenceTarget -> coordinator.showRideReference(
                    target.companyId,
                    target.isUseCompanyTagList,
                    true
                )
            }

            // The when result is discarded; DoNothing is emitted for every target, and
            // onErrorReturn also emits it for any exception thrown by a coordinator call.
            DoNothing
        }
        .subscribeOn(mainScheduler)
        .onErrorReturn { DoNothing }
}

/*
 * Opens one of three destinations, chosen by the NavigationTarget case. AddPayment goes through
 * the order coordinator. PaymentSelection and RideReferenceTarget go through the order
 * configuration coordinator. The coordinator call runs on the given scheduler, and the command
 * always yields DoNothing.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInteractorImpl.DoNothing
import io.reactivex.Scheduler
import io.reactivex.Single

class NavigateCommand(private val orderCoordinator: OrderCoordinator,
                      private val orderConfigurationCoordinator: OrderConfigurationCoordinator,
                      private val target: RideProfilePickerInteractorImpl.NavigationTarget,
                      private val scheduler: Scheduler)
    : Command {
    override fun execute(): Single<InternalAction> {
       return Single.fromCallable<InternalAction> {
            // The when has no else branch, so adding a new NavigationTarget subtype needs a new
            // branch here.
            when (target) {
                RideProfilePickerInteractorImpl.NavigationTarget.AddPayment -> {
                    orderCoordinator.showAddPayment()
                }

                is RideProfilePickerInteractorImpl.NavigationTarget.PaymentSelection -> {
                    orderConfigurationCoordinator.showPaymentSelector(target.paymentType)
                }

                is RideProfilePickerInteractorImpl.NavigationTarget.RideReferenceTarget -> {
                    // The third argument is always passed as a fixed false from this command.
                    orderConfigurationCoordinator.showRideReference(target.companyId,
                                                                    target.useCompanyTagList,
                                                                    false)
                }
            }
            DoNothing
        }.subscribeOn(scheduler).onErrorReturn {
            DoNothing
       }
    }
}

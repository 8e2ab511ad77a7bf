/*
 * Emits a ResetSecondaryPayment action when the selected ride profile is not personal, and then
 * returns DoNothing.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.order.model.RideProfile
import fr.melvania.domain.order.model.isNotPersonal
import fr.melvania.domain.payment.interactor.ResetSecondaryPayment
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInteractorImpl.DoNothing
import io.reactivex.Single

data class ResetSecondaryPaymentForB2B(val selected: Int,
                                       val profiles: List<RideProfile>,
                                       val secondaryPaymentInteractor: SecondaryPaymentInteractor
)
    : Command {
    override fun execute(): Single<InternalAction> {
       // There is no subscribeOn, so this runs on whatever thread subscribes. There is no
       // onErrorReturn either, so an out-of-range selected index makes the Single fail.
       return Single.fromCallable {
            // Personal profiles leave the secondary payment untouched. Only non-personal profiles
            // trigger the reset.
            if (profiles[selected].isNotPersonal()) {
                secondaryPaymentInteractor.actionObserver.onNext(ResetSecondaryPayment)
            }

        }.map<InternalAction> {
            DoNothing
        }
    }
}

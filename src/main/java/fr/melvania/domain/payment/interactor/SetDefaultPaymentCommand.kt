/*
 * Sets a payment profile as the rider's default and reports the outcome as an internal action. It
 * takes the current rider, asks the repository to update that profile, and on success clears the
 * secondary payment selection.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.data.payment.entity.PaymentMethodProfileType
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.payment.PaymentRepository

import io.reactivex.Observable
import io.reactivex.Single

internal class SetDefaultPaymentCommand(private val rider: Observable<Rider>,
                                        private val paymentRepository: PaymentRepository,
                                        private val paymentMethodId: String,
                                        private val paymentMethodProfileType: PaymentMethodProfileType,
                                        private val secondaryPaymentInteractor: SecondaryPaymentInteractor) : Command {
    /**
     * firstOrError uses only the first rider and fails if the stream completes empty. doOnSuccess
     * comes before onErrorReturn, so ResetSecondaryPayment is sent only after a real success. Any
     * failure, whether no rider or a repository error, becomes DoNothing and leaves the secondary
     * selection as it was.
     */
    override fun execute(): Single<InternalAction> {
        return rider
                .firstOrError()
                .flatMap { rider ->
                    paymentRepository.updatePaymentProfile(profileId = paymentMethodId,
                            userId = rider.apiNodeId,
                            paymentMethodProfileType = paymentMethodProfileType)
                            .map { SetDefaultPaymentSucceed as InternalAction }
                }
                .doOnSuccess { secondaryPaymentInteractor.actionObserver.onNext(ResetSecondaryPayment) }
                .onErrorReturn { DoNothing }
    }
}

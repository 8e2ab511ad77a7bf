/*
 * Looks up the rider's two payment methods as a nucleus command. It takes only the first Rider
 * emitted, fetches card owner info by the rider's apiNodeId, resolves its first id with
 * findPaymentMethod and its second with findSecondaryPaymentMethod, and wraps both in
 * GetRiderPaymentsSucceed. Any error, including a rider stream that completes without emitting,
 * becomes DoNothing instead of a failed Single.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.findPaymentMethod
import fr.melvania.domain.identity.model.findSecondaryPaymentMethod
import fr.melvania.domain.payment.PaymentRepository

import io.reactivex.Observable
import io.reactivex.Single

class GetRiderPaymentsCommand(
    private val rider: Observable<Rider>,
    private val paymentRepository: PaymentRepository
) : Command {

    override fun execute(): Single<InternalAction> = rider
        .firstOrError()
        .flatMap { rider ->
            paymentRepository.getCardOwnerInfo(rider.apiNodeId)
                .map { paymentIds -> rider.findPaymentMethod(paymentIds.first) to rider.findSecondaryPaymentMethod(paymentIds.second) }
                .map<InternalAction> { (personalPayment, professionalPayment) ->
                    GetRiderPaymentsSucceed(
                        personalPayment,
                        professionalPayment
                    )
                }
        }
        .onErrorReturn { DoNothing }
}

package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.identity.IdentityRepository
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.profile.interactor.UserInteractor

import io.reactivex.Single

class DeletePaymentCommand(
    private val paymentId: String,
    private val paymentRepository: PaymentRepository,
    private val identityRepository: IdentityRepository,
    private val riderFetchedDataBus: RiderFetchedDataBus,
    private val userInteractor: UserInteractor) : Command {

    /**
     * The rider is read once to get apiNodeId. observeUser is subscribed only after removeCard
     * completes, and the first refreshed rider is set on the user, which publishes it to the data
     * buses the screens read. Any error, including an empty stream,
     * becomes StatusFailure, so this Single never errors.
     */
    override fun execute(): Single<InternalAction> =
        riderFetchedDataBus.asObservable().toV2Observable()
            .firstOrError()
            .map { it.apiNodeId }
            .flatMap { apiNodeId ->
                paymentRepository.removeCard(apiNodeId, paymentId)
                    .andThen(userInteractor.observeUser())
                    .flatMap { identityRepository.getRider(apiNodeId, false).toV2Observable() }
                    .firstOrError()
                    .doOnSuccess(userInteractor::setUser)
                    .map { DeletePaymentInteractorImpl.StatusSuccess as InternalAction }
            }
            .onErrorReturn { DeletePaymentInteractorImpl.StatusFailure(it) }

}

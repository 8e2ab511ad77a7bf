package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Refreshes the user, so the added card is in its wallet. Any error in the chain becomes
 * AddCardFailed, and the work subscribes on ioScheduler.
 */
internal class UpdateUserCommand(
    private val userInteractor: UserInteractor,
    private val rider: Observable<Rider>,
    private val ioScheduler: Scheduler
) : Command {

    override fun execute(): Single<InternalAction> =
        rider
            .take(1)
            .flatMap { userInteractor.updateUser() }
            .firstOrError()
            .map { userInteractor.setUser(it); AddPaymentInteractorImpl.UpdatedUserSucceed as InternalAction }
            .onErrorReturn { AddPaymentInteractorImpl.AddCardFailed }
            .subscribeOn(ioScheduler)
}

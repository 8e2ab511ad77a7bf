/*
 * Contract for claiming a cancel offer: callers push Claim or Cancel actions into actions and
 * observe claimStatus, whose states are Idle, Loading, Success and Error.
 */
package fr.melvania.domain.core.userstate.interactor

import fr.melvania.domain.core.userstate.model.CancelOffer
import io.reactivex.Observable
import io.reactivex.Observer

interface CancelOfferInteractor {

    enum class Action {
        Claim, Cancel
    }

    sealed class ClaimStatus {

        object Idle : ClaimStatus()

        object Loading : ClaimStatus()

        object Success : ClaimStatus()

        data class Error(val throwable: Throwable) : ClaimStatus()
    }

    fun clear()

    val claimStatus: Observable<ClaimStatus>

    val actions: Observer<Action>

    val cancelOffer: CancelOffer

}

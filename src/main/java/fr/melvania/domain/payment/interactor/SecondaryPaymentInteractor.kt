/*
 * Defines a store for the rider's secondary payment choice: callers push actions into
 * actionObserver and read the chosen method and cash flag from observeState.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.payment.model.SecondaryPaymentMethod

import io.reactivex.Observable
import io.reactivex.Observer

interface SecondaryPaymentInteractor {
    val actionObserver: Observer<ExternalAction>
    fun observeState(): Observable<SecondaryPaymentStatus>
    /**
     * An empty secondaryPaymentMethod means no secondary method is selected.
     */
    data class SecondaryPaymentStatus(val secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
                                      val cashAvailability: Boolean)
}

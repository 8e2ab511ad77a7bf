/*
 * A contract where callers push external actions in and observe PaymentStatus updates.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction

import io.reactivex.Observable
import io.reactivex.Observer

interface PaymentInteractor {

    val actions: Observer<ExternalAction>

    val status: Observable<PaymentStatus>
}

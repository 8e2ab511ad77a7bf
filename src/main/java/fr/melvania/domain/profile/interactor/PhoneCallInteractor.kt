/*
 * Contract for calling a driver: callDriver and callRideDriver start a call, and the observers
 * receive either a number to dial or the status of a callback request. defaultPhoneSelected
 * continues an anonymised call, and signalCallEnded reports that the call ended.
 */
package fr.melvania.domain.profile.interactor

import fr.melvania.domain.core.userstate.model.Driver

import io.reactivex.Observable

interface PhoneCallInteractor {

    fun observeStatus(): Observable<Status>

    fun observeDirectPhone(): Observable<String> // Number

    fun observeAnonymisedPhone(): Observable<String> // Number

    fun observeCallEnded(): Observable<Unit>

    fun callDriver(phone: Driver.Phone, rideId: String)

    fun callRideDriver(rideId: String, phoneNumber: String, isoCode: String)

    fun defaultPhoneSelected()

    fun signalCallEnded()

    sealed class Status {
        object Idle : Status()

        object Loading : Status()

        object Success : Status()

        data class Error(val throwable: Throwable) : Status()
    }

}

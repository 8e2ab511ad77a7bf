/*
 * Contract for a phone prompt: callers push the number and ISO code, observe match result and
 * validity, then request a call and watch its status.
 */
package fr.melvania.domain.history.past.detail.lost

import fr.melvania.domain.profile.interactor.PhoneCallInteractor

import io.reactivex.Observable

interface PhonePromptInteractor {

  data class Ride(val id: String)

  val phoneNumber: Observable<String>

  val isoCode: Observable<String>

  val matchResult: Observable<Int>

  val isPhoneValid: Observable<Boolean>

  val callStatus: Observable<PhoneCallInteractor.Status>

  fun setPhoneNumber(field: String)

  fun setIsoCode(field: String)

  fun callMe()

}

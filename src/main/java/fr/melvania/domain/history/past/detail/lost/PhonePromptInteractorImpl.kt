/*
 * Keeps the ride, phone number and ISO code in BehaviorSubjects that start with values. The init
 * block chains them: each edit to number or code reruns PhoneNumberMatcher into matchResult, whose
 * codes are then mapped to phoneValid. callMe reads the current ride id, number and code once and
 * hands them to PhoneCallInteractor, whose status stream callStatus exposes.
 */
package fr.melvania.domain.history.past.detail.lost

import fr.melvania.domain.common.matcher.PhoneNumberMatcher
import fr.melvania.domain.common.utils.Tuple
import fr.melvania.domain.profile.interactor.PhoneCallInteractor

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

class PhonePromptInteractorImpl(
  ride: PhonePromptInteractor.Ride,
  private val phoneCallInteractor: PhoneCallInteractor
) : PhonePromptInteractor {

  private val ride: BehaviorSubject<PhonePromptInteractor.Ride> = BehaviorSubject.createDefault(ride)

  override val phoneNumber: BehaviorSubject<String> = BehaviorSubject.createDefault("")
  /**
   * The default lets combineLatest emit before setIsoCode is ever called.
   */
  override val isoCode: BehaviorSubject<String> = BehaviorSubject.createDefault("unknown")
  override val matchResult: BehaviorSubject<Int> = BehaviorSubject.create()

  private val phoneValid: BehaviorSubject<Boolean> = BehaviorSubject.create()

  override fun setPhoneNumber(field: String) {
    this.phoneNumber.onNext(field)
  }

  override fun setIsoCode(field: String) {
    this.isoCode.onNext(field)
  }

  override val isPhoneValid: Observable<Boolean>
    get() = phoneValid

  init {
    Observables.combineLatest(
      phoneNumber,
      isoCode,
      { number, iso -> PhoneNumberMatcher().checkPhoneNumber(number, iso) }
    )
      .distinctUntilChanged()
      .subscribe(matchResult)

    matchResult
      .map { statusCode -> PhoneNumberMatcher().isValidCode(statusCode) }
      .distinctUntilChanged()
      .subscribe(phoneValid)
  }

  override fun callMe() {
    Observables.combineLatest(
      ride.map { it.id },
      phoneNumber,
      isoCode,
      { id, number, iso -> Tuple.triple(id, number, iso) }
    ).firstElement()
      .subscribe({
        phoneCallInteractor.callRideDriver(it.first, it.second, it.third)
      })
  }

  override val callStatus: Observable<PhoneCallInteractor.Status>
    get() = phoneCallInteractor.observeStatus()
}

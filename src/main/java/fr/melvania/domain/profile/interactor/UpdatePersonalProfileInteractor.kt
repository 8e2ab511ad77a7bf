/*
 * Declares the contract for editing a rider's personal profile: observable streams for each field
 * value, its validity and whether submission is possible, setters that take new field values, and
 * save, with progress reported through status().
 */
package fr.melvania.domain.profile.interactor

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.identity.model.Rider
import io.reactivex.Observable

interface UpdatePersonalProfileInteractor {
    fun firstName(): Observable<String>

    fun status(): Observable<Status>

    fun mailValid(): Observable<Boolean>

    fun phoneValid(): Observable<Int>

    /**
     * Empty when the rider has no NIF set.
     */
    fun nif(): Observable<Optional<String>>

    fun firstNameValid(): Observable<Boolean>

    fun phone(): Observable<String>

    fun lastNameValid(): Observable<Boolean>

    fun lastName(): Observable<String>

    fun countryCode(): Observable<String>

    fun email(): Observable<String>

    fun canSubmit(): Observable<Boolean>

    fun setPhone(phone: String)

    fun setLastName(lastName: String)

    fun setNif(nif: String)

    fun setPhoneIsoCode(isoCode: String)

    fun setEmail(email: String)

    fun setFirstName(firstName: String)

    fun save()

    /**
     * Values emitted by status(): Idle, Loading, Success carrying the resulting Rider, or Error
     * carrying the thrown exception.
     */
    sealed class Status {
        object Idle : fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status()
        object Loading : fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status()
        data class Success(val user: Rider) : fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status()
        data class Error(val exception: Throwable) : fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status()
    }
}

package fr.melvania.domain.profile.interactor

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.identity.model.Rider
import io.reactivex.Observable

/**
 * Profile fields are exposed as streams, with setters to edit them.
 */
interface UpdatePersonalProfileInteractor {
    fun firstName(): Observable<String>

    fun status(): Observable<Status>

    fun isLoading(): Observable<Boolean>

    fun errorCode(): Observable<Int>

    /**
     * Empty when the rider has no nationality set.
     */
    fun nationality(): Observable<Optional<String>>

    fun isLoggedIn(): Observable<Boolean>

    fun phoneNumber(): Observable<String>

    fun isPhoneValid(): Observable<Boolean>

    fun lastName(): Observable<String>

    fun title(): Observable<String>

    fun email(): Observable<String>

    fun isSaveEnabled(): Observable<Boolean>

    fun setPhoneNumber(phoneNumber: String)

    fun setLastName(lastName: String)

    fun setTitle(title: String)

    fun setAddress(address: String)

    fun setEmail(email: String)

    fun setFirstName(firstName: String)

    fun save()

    /**
     * Idle, then Loading, ending in Success with the Rider or Error with its cause.
     */
    sealed class Status {
        object Idle : fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status()
        object Loading : fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status()
        data class Success(val user: Rider) : fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status()
        data class Error(val throwable: Throwable) : fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status()
    }
}

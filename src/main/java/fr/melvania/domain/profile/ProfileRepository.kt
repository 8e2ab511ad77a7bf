/*
 * Declares the profile write operations: replacing a profile, updates by id, switching the
 * professional profile on or off, and changing the password. The return types mix RxJava 2
 * Completable with RxJava 1 Observable, so callers that combine them need an interop bridge.
 */
package fr.melvania.domain.profile

import fr.melvania.domain.profile.model.EnableProfessionalProfileForm
import fr.melvania.domain.profile.model.Profile
import fr.melvania.domain.profile.model.ProfileInfoForm
import fr.melvania.domain.profile.model.TokenUpdate
import fr.melvania.domain.profile.model.UpdatePasswordForm
import fr.melvania.domain.profile.model.UpdatePersonalProfileForm

import io.reactivex.Completable

import rx.Observable

interface ProfileRepository {

    fun updateProfile(profile: Profile): Completable

    fun updatePersonalProfile(id: String, form: UpdatePersonalProfileForm): Observable<Void>

    fun enableProfessionalProfile(id: String, form: EnableProfessionalProfileForm): Completable

    fun disableProfessionalProfile(id: String): Completable

    /**
     * Unlike the other operations, this takes no id and emits a TokenUpdate instead of completing
     * empty.
     */
    fun updatePassword(form: UpdatePasswordForm): Observable<TokenUpdate>

    fun updateProfileInfo(id: String, form: ProfileInfoForm): Observable<Void>
}

/*
 * Turns domain forms into request entities, calls ProfileApi and hands back reactive results. The
 * repository interface mixes RxJava 1 Observables with RxJava 2 Completables, so the Completable
 * methods bridge from RxJava 1 through toV2Completable or toV2Single. Only updateProfile applies
 * ioScheduler; the other calls run wherever their subscriber subscribes them.
 */
package fr.melvania.data.profile

import fr.melvania.data.profile.entity.body.createDisableProfessionalProfileFormEntity
import fr.melvania.data.profile.entity.body.toEnableProfessionalProfileFormEntity
import fr.melvania.data.profile.entity.body.toUpdatePasswordEntity
import fr.melvania.data.profile.entity.body.toUpdatePersonalProfileFormEntity
import fr.melvania.data.profile.entity.body.toUpdateProfileEntity
import fr.melvania.data.profile.entity.body.toUpdateProfileInfoFormEntity
import fr.melvania.data.profile.entity.response.toTokenUpdate
import fr.melvania.domain.core.rx.toV2Completable
import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.profile.ProfileRepository
import fr.melvania.domain.profile.toUpdatePasswordException
import fr.melvania.domain.profile.model.EnableProfessionalProfileForm
import fr.melvania.domain.profile.model.Profile
import fr.melvania.domain.profile.model.ProfileInfoForm
import fr.melvania.domain.profile.model.TokenUpdate
import fr.melvania.domain.profile.model.UpdatePasswordForm
import fr.melvania.domain.profile.model.UpdatePersonalProfileForm

import io.reactivex.Completable

import rx.Observable
import rx.Scheduler

/**
 * ioScheduler must be an RxJava 1 Scheduler because subscribeOn is applied before the RxJava 2
 * conversion.
 */
class ProfileRepositoryImpl(
    private val profileApi: ProfileApi,
    private val ioScheduler: Scheduler
) : ProfileRepository {

    /**
     * subscribeOn comes before toV2Completable, so the request runs on ioScheduler once the converted
     * Completable is subscribed.
     */
    override fun updateProfile(profile: Profile): Completable =
        profileApi.updateProfile(profile.id, profile.toUpdateProfileEntity())
            .subscribeOn(ioScheduler)
            .toV2Completable()

    /**
     * Passes the API Observable through with no mapping, scheduler or error handling.
     */
    override fun updatePersonalProfile(
        userId: String,
        form: UpdatePersonalProfileForm
    ): Observable<Void> =
        profileApi.updatePersonalProfile(userId, form.toUpdatePersonalProfileFormEntity())

    /**
     * Completable.fromSingle drops the Unit value, so the Completable finishes when the request
     * succeeds and fails with the request's error otherwise.
     */
    override fun enableProfessionalProfile(
        userId: String,
        form: EnableProfessionalProfileForm
    ): Completable =
        Completable.fromSingle(
            profileApi.enableProfessionalProfile(
                userId,
                form.toEnableProfessionalProfileFormEntity()
            )
                .toV2Single()
        )

    /**
     * Any error, whether from the request or from toTokenUpdate inside map, is swapped for the
     * result of toUpdatePasswordException before it reaches the subscriber.
     */
    override fun updatePassword(form: UpdatePasswordForm): Observable<TokenUpdate> =
        profileApi.updatePassword(form.toUpdatePasswordEntity())
            .map { it.toTokenUpdate() }
            .onErrorResumeNext { throwable -> Observable.error(throwable.toUpdatePasswordException()) }

    /**
     * Like updatePersonalProfile, it returns the raw API Observable with no scheduler applied.
     */
    override fun updateProfileInfo(
        userId: String,
        form: ProfileInfoForm
    ): Observable<Void> =
        profileApi.updateProfileInfo(userId, form.toUpdateProfileInfoFormEntity())

    /**
     * The body comes from createDisableProfessionalProfileFormEntity, which sends enabled set to
     * false.
     */
    override fun disableProfessionalProfile(userId: String): Completable =
        Completable.fromSingle(
            profileApi.disableProfessionalProfile(userId, createDisableProfessionalProfileFormEntity())
                .toV2Single()
        )
}

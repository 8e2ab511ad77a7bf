/*
 * Declares the PATCH requests that Retrofit turns into calls against the rider and profile
 * endpoints, each returning an RxJava 1 type. A path parameter fills its placeholder in the URL,
 * and the @Body entity becomes the JSON request body.
 */
package fr.melvania.data.profile

import fr.melvania.data.profile.entity.body.DisableProfessionalProfileFormEntity
import fr.melvania.data.profile.entity.body.EnableProfessionalProfileFormEntity
import fr.melvania.data.profile.entity.body.UpdatePasswordEntity
import fr.melvania.data.profile.entity.body.UpdatePersonalProfileFormEntity
import fr.melvania.data.profile.entity.body.UpdateProfileEntity
import fr.melvania.data.profile.entity.body.UpdateProfileInfoFormEntity
import fr.melvania.data.profile.entity.response.TokenUpdateEntity

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

import rx.Completable
import rx.Observable
import rx.Single

interface ProfileApi {

    /**
     * Shares its URL with updateProfileInfo; only the body type tells the two requests apart.
     */
    @PATCH("api/riders/{rider_id}")
    fun updatePersonalProfile(
        @Path("rider_id") id: String,
        @Body body: UpdatePersonalProfileFormEntity
    ): Observable<Void>

    /**
     * Shares its path with disableProfessionalProfile; the body's enabled flag picks the action.
     */
    @PATCH("api/riders/{rider_id}/pro")
    fun enableProfessionalProfile(
        @Path("rider_id") id: String,
        @Body body: EnableProfessionalProfileFormEntity
    ): Single<Unit>

    /**
     * Has no rider id in the path.
     */
    @PATCH("api/riders/password")
    fun updatePassword(
        @Body body: UpdatePasswordEntity
    ): Observable<TokenUpdateEntity>

    @PATCH("api/riders/{rider_id}")
    fun updateProfileInfo(
        @Path("rider_id") id: String,
        @Body body: UpdateProfileInfoFormEntity
    ): Observable<Void>

    @PATCH("api/riders/{rider_id}/pro")
    fun disableProfessionalProfile(
        @Path("rider_id") id: String,
        @Body body: DisableProfessionalProfileFormEntity
    ): Single<Unit>

    /**
     * Keyed by profile id, not rider id.
     */
    @PATCH("api/riders/profiles/{profile_id}")
    fun updateProfile(
        @Path("profile_id") profileId: String,
        @Body body: UpdateProfileEntity
    ): Completable
}

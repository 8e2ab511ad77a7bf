/*
 * Declares the Retrofit endpoints for fetching, creating and updating riders and for requesting a
 * password reset, each returned as an RxJava 1 Observable.
 */
package fr.melvania.data.identity;

import fr.melvania.data.identity.entity.body.ResetPasswordFormEntity;
import fr.melvania.data.identity.entity.body.RiderUpdateFormEntity;
import fr.melvania.data.identity.entity.body.SignUpFormEntity;
import fr.melvania.data.identity.entity.response.RiderEntity;
import fr.melvania.feature.business.common.data.entity.GuestCreationFormEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * API for identity (rider management, sign up, etc)
 */
public interface IdentityApi {

    /**
     * Retrofit leaves out a null query value, so force_migration is only sent when the caller
     * passes a string.
     */
    @GET("api/riders_v2/{id}")
    Observable<RiderEntity> getRiderV2(@Path("id") String id, @Query("force_migration") String forceMigration);

    @POST("api/riders")
    Observable<RiderEntity> createRider(@Body GuestCreationFormEntity riderEntity);

    /**
     * Both the email reset form and the phone reset form post to this one path.
     */
    @POST("users/forgotPassword")
    Observable<Boolean> requestPasswordReset(@Body ResetPasswordFormEntity changePasswordFormEntity);

    @PATCH("api/riders/{id}")
    Observable<SignUpFormEntity> updateRider(@Path("id") String id, @Body RiderUpdateFormEntity riderUpdateFormEntity);
}

/*
 * Declares the Retrofit endpoints for rider login, Facebook login and linking, migration lookup,
 * token refresh and sign-up. Most calls return an RxJava Single, so no request is sent until the
 * Single is subscribed to. refreshToken instead returns a Retrofit Call, which the caller must
 * execute or enqueue itself.
 */
package fr.melvania.data.login

import fr.melvania.data.identity.entity.body.CredentialsEntity
import fr.melvania.data.identity.entity.body.FacebookCredentialsEntity
import fr.melvania.data.identity.entity.body.FacebookLinkingEntity
import fr.melvania.data.identity.entity.body.RefreshTokenEntity
import fr.melvania.data.identity.entity.body.RefreshTokenFormEntity
import fr.melvania.data.identity.entity.body.SignUpFormEntity
import fr.melvania.data.identity.entity.response.CredentialsResponseEntity
import fr.melvania.data.identity.entity.response.MigrationResponseEntity

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Single

interface AuthAPI {

  @POST("api/riders/login")
  fun login(@Body credentials: CredentialsEntity): Single<CredentialsResponseEntity>

  @POST("api/riders/login/facebook")
  fun loginWithFacebook(@Body credentials: FacebookCredentialsEntity): Single<CredentialsResponseEntity>

  @POST("api/riders/login/facebook/link")
  fun facebookLinking(@Body credentials: FacebookLinkingEntity): Single<CredentialsResponseEntity>

  @GET("api/riders/migrate")
  fun fetchMigration(): Single<MigrationResponseEntity>

  /**
   * Sets an explicit JSON content type on the refresh request only.
   */
  @Headers("Content-Type:application/json")
  @POST("api/auth/token/refresh")
  fun refreshToken(@Body refreshTokenForm: RefreshTokenFormEntity): Call<RefreshTokenEntity>

  /**
   * Retrofit leaves out a null query parameter, so either coordinate may be omitted. The Unit body
   * means only success or failure of the Single carries meaning.
   */
  @GET("api/riders/can_signup")
  fun isSignUpEnabled(@Query("lat") latitude: Double?, @Query("lng") longitude: Double?): Single<Unit>

  @POST("api/riders/signup")
  fun signUp(@Body signUpForm: SignUpFormEntity): Single<CredentialsResponseEntity>

}

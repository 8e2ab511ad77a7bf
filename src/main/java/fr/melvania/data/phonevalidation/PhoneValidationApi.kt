/*
 * Retrofit endpoints to resend a phone verification code for a user and to submit a code for
 * validation, each emitting a Boolean.
 */
package fr.melvania.data.phonevalidation

import fr.melvania.data.identity.entity.body.ValidationCodeEntity

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Single

interface PhoneValidationApi {
    @POST("users/{id}/resendPhoneCode")
    @Headers("Content-Type:application/json")
    fun resendPhoneCode(@Path("id") id: String): Single<Boolean>

    @POST("users/{id}/validatePhone")
    fun validatePhone(@Path("id") id: String, @Body body: ValidationCodeEntity): Single<Boolean>
}

/*
 * Retrofit endpoints that link an email to Concur, resend the email and disconnect, each answering
 * with a Concur entity.
 */
package fr.melvania.data.services.concur

import fr.melvania.data.core.services.ServicesEntity

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import rx.Single

interface ConcurAPI {

    @Headers("Content-Type:application/json")
    @POST("api/concur/resend_email")
    fun resendEmail() : Single<ServicesEntity.ConcurEntity>

    /**
     * The ConcurForm body carries the email under the "email" key.
     */
    @POST("api/concur")
    fun link(@Body form : ConcurForm) : Single<ServicesEntity.ConcurEntity>

    @Headers("Content-Type:application/json")
    @POST("api/concur/disconnect")
    fun disconnect() : Single<ServicesEntity.ConcurEntity>
}

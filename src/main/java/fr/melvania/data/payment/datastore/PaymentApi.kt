/*
 * Retrofit calls for card management: posting encrypted card data returns a 3-D Secure response,
 * and invalidating a card posts its id under the user's path.
 */
package fr.melvania.data.payment.datastore

import fr.melvania.data.payment.entity.body.InvalidatePaymentEntity
import fr.melvania.data.payment.entity.body.UpdateBankingInfoEntity
import fr.melvania.data.payment.entity.response.ThreeDSecureResponseEntity

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Single

interface PaymentApi {

    @POST("api/cards")
    fun updateBankingInfo(
        @Body cardRequest: UpdateBankingInfoEntity
    ): Single<ThreeDSecureResponseEntity>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, unlike the relative
     * "api/cards".
     */
    @POST("/users/{user_id}/invalidateCC")
    fun deletePaymentMethod(
        @Path("user_id") userId: String,
        @Body request: InvalidatePaymentEntity
    ): Single<Boolean?>

}

/*
 * Declares the Retrofit POST that asks for one ride's receipt; the Completable only signals
 * completion or error.
 */
package fr.melvania.feature.history.home.common.data

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RideHistoryApi {

    @POST("api/rides/{ride_id}/receipt")
    fun sendRideReceipt(@Path("ride_id") rideId: String, @Body receiptForm: RideReceiptFormEntity): Completable
}

/*
 * Declares the Retrofit endpoint that posts one rider's receipt request and completes with no
 * payload.
 */
package fr.melvania.feature.expense.home.data

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ExpenseApi {

    @POST("api/riders/{rider_id}/receipt")
    fun postReceipt(
        @Path("rider_id") riderId: String,
        @Body userReceiptsFormEntity: UserReceiptsFormEntity
    ): Single<Unit>
}

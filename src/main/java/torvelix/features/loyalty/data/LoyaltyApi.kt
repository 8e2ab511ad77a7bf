/*
 * Declares the Retrofit endpoints for a rider's loyalty program: fetch the program, optionally
 * tied to a location, and buy a reward from the shop or from the wheel. Each call returns an
 * RxJava Single that emits one parsed response or an error.
 */
package torvelix.features.loyalty.data

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface LoyaltyApi {

    /**
     * Retrofit leaves out a null query parameter, so the program can be fetched with no
     * coordinates.
     */
    @GET("api/riders/{rider_id}/loyalty/program")
    fun loyaltyProgram(@Path("rider_id") riderId: String,
                       @Query("latitude") latitude: Double?,
                       @Query("longitude") longitude: Double?): Single<LoyaltyEntity>

    @POST("api/riders/{rider_id}/loyalty/purchase/shop")
    fun purchaseFromShop(@Path("rider_id") riderId: String,
                         @Body form: PurchaseFormEntity): Single<PurchaseShopResponseEntity>

    /**
     * This call sends no body, so a fixed header sets the content type.
     */
    @POST("api/riders/{rider_id}/loyalty/purchase/wheel")
    @Headers("Content-Type:application/json")
    fun purchaseFromWheel(@Path("rider_id") riderId: String): Single<PurchaseWheelResponseEntity>

}

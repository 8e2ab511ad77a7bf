package fr.melvania.data.product

import fr.melvania.data.product.entity.NearbyEntity
import fr.melvania.data.product.entity.PickupLocationDataEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls hit the same endpoint. fetchNearbyProducts fixes query_type to dynamic and
 * has_pickup_changed to false in its URL. Retrofit leaves out a query parameter whose value is
 * null, so a null productIds or hasPickupChanged is simply not sent.
 */
internal interface ProductApi {

    /**
     * Get product type.
     *
     * @param latitude Pickup latitude.
     * @param longitude Pickup longitude.
     * @param queryType static or all.
     * @param productIds Related product type ids to query.
     *
     * @return A single object representing a call which will emit product type information.
     */

    @GET("/api/products_v2")
    fun fetchPickupLocations(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("product_ids") productIds: String?,
        @Query("query_type") queryType: String,
        @Query("is_first_step") isFirstStep: Boolean,
        @Query("has_pickup_changed") hasPickupChanged: Boolean?
    ): Single<PickupLocationDataEntity>

    /**
     * Get list of nearby products.
     *
     * @param latitude Location latitude
     * @param longitude Location longitude
     * @param productIds Related product type ids to query.
     * @return A single object representing a call which will emit a [NearbyEntity]
     */
    @GET("/api/products_v2?query_type=dynamic&has_pickup_changed=false")
    fun fetchNearbyProducts(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("product_ids") productIds: String?,
        @Query("is_first_step") isFirstStep: Boolean
    ): Single<NearbyEntity>
}

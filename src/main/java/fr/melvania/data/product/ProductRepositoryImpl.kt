/*
 * Fetches product data through ProductApi and maps the response entities into domain objects,
 * joining product ids with commas for the query. Both methods run the request on the injected
 * scheduler. The pickup path turns NotFound and Gone API errors into Result failures. Any other
 * error, including a missing required field, reaches the subscriber as a stream error.
 */
package fr.melvania.data.product

import fr.melvania.data.product.entity.toBookingConfig
import fr.melvania.data.product.entity.toNearby
import fr.melvania.domain.common.utils.Result
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.product.Nearby
import fr.melvania.domain.product.PickupLocationData
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.product.ZoneConfiguration
import io.reactivex.Scheduler
import io.reactivex.Single
import torvelix.libraries.network.exceptions.ApiException

/**
 * Implementation of [ProductRepository].
 */
internal class ProductRepositoryImpl(
        private val productApi: ProductApi,
        private val scheduler: Scheduler
) : ProductRepository {

    /**
     * A null list or id, or any request error, ends the Single with an error. When ids repeat, the
     * later entry wins in the map.
     */
    override fun getNearbyProducts(location: Location, productIds: List<String>?, isFirstStep: Boolean): Single<Map<String, Nearby>> {
        // For productIds listOf("a", "b") the query value is "a,b". A null list gives a null
        // value, which Retrofit leaves out of the URL.
        return productApi.fetchNearbyProducts(location.latitude,
                location.longitude,
                productIds?.joinToString(","),
                isFirstStep
        )
                .map { it.nearbyProductTypes!!.map { entity -> entity.id!! to entity.toNearby() }.toMap() }
                .subscribeOn(scheduler)
    }

    override fun getPickupConfig(location: Location, productIds: List<String>?, queryType: QueryType, isFirstStep: Boolean, hasPickupChanged: Boolean): Single<Result<Pair<PickupLocationData, Map<String, Nearby>>, ProductRepository.Cause>> {
        return productApi.fetchPickupLocations(
                location.latitude,
                location.longitude,
                productIds?.joinToString(","),
                queryType.value,
                isFirstStep,
                hasPickupChanged
        ).map<Result<Pair<PickupLocationData, Map<String, Nearby>>, ProductRepository.Cause>> {
            // Each !! here throws inside map, so a missing timezone, product list or required
            // product field surfaces as an error through the else branch below.
            val zoneConfiguration = ZoneConfiguration(
                    it.zoneConfiguration!!.timezone!!
            )

            val data = PickupLocationData(
                    zoneConfiguration,
                    it.zoneConfiguration!!.availableProducts!!.map { entity ->
                        ProductType(
                                id = entity.id!!,
                                name = entity.name!!,
                                description = entity.description!!,
                                maxSeatCount = entity.maxSeatCount!!,
                                detailedDescription = entity.detailedDescription!!,
                                isDefault = entity.isDefault,
                                isB2bAvailable = entity.isB2bAvailable,
                                isCashAvailable = entity.isCashAvailable,
                                isVariableRideAvailable = entity.isVariableRideAvailable,
                                bookingConfig = entity.bookingConfig?.toBookingConfig()
                        )
                    }
            )

            // Unlike the pickup fields, a missing nearby list is allowed and yields an empty map.
            val nearby = it.nearbyProductTypes?.map { entity -> entity.id!! to entity.toNearby() }?.toMap()
                    ?: emptyMap()

            Result.Success(data to nearby)
        }
                .onErrorResumeNext {
                    // Only these two exception types become Failure values; everything else is
                    // passed on unchanged.
                    when (it) {
                        is ApiException.NotFound -> Single.just(Result.Failure(ProductRepository.Cause.OutsideCoverageException))
                        is ApiException.Gone -> Single.just(Result.Failure(ProductRepository.Cause.GoneException))
                        else -> Single.error(it)
                    }
                }
                .subscribeOn(scheduler)
    }
}

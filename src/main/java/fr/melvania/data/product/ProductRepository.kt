/*
 * Declares the product lookup contract. It returns nearby products keyed by id, and a pickup
 * configuration paired with nearby products. For the pickup call, two known failure kinds come
 * back as values inside a Result rather than as stream errors.
 */
package fr.melvania.data.product

import fr.melvania.domain.common.utils.Result
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.product.Nearby
import fr.melvania.domain.product.PickupLocationData
import io.reactivex.Single

interface ProductRepository {
    sealed class Cause {
        object OutsideCoverageException : Cause()
        object GoneException : Cause()
    }

    fun getNearbyProducts(
        location: Location,
        productIds: List<String>?,
        isFirstStep: Boolean
    ): Single<Map<String, Nearby>>

    fun getPickupConfig(
        location: Location,
        productIds: List<String>?,
        queryType: QueryType,
        isFirstStep: Boolean,
        hasPickupChanged: Boolean
    ): Single<Result<Pair<PickupLocationData, Map<String, Nearby>>, Cause>>
}

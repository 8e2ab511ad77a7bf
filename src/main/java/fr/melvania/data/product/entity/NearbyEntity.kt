/*
 * Gson model of a payload holding only nearby product type entries.
 */
package fr.melvania.data.product.entity

import com.google.gson.annotations.SerializedName

data class NearbyEntity(
    @SerializedName("nearby_product_types")
    val nearbyProductTypes: List<PickupLocationDataEntity.NearByProductTypesEntity>?,
)

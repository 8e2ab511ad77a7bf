/*
 * Gson model of an address; street, city and postcode may be missing, while the JSON "position"
 * field fills the non-null location.
 */
package fr.melvania.data.core.address.models

import com.google.gson.annotations.SerializedName

import fr.melvania.data.identity.entity.response.LocationEntity

data class AddressEntity(
    @SerializedName("street") val street: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("position") val location: LocationEntity
)

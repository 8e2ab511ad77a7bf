/*
 * Gson model of a latitude and longitude pair, both non-null doubles with no defaults.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class LocationEntity(

	@SerializedName("latitude")
	val latitude: Double,

	@SerializedName("longitude")
	val longitude: Double
)

/*
 * Nested JSON object that sends adId under the key gps_adid.
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

data class TrackingEntity(
    @SerializedName("gps_adid") val adId: String
)

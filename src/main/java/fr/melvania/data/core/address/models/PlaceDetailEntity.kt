/*
 * Gson maps the JSON for one place detail into this model through the SerializedName keys, and
 * toPlaceDetail in PlaceDetailEntityKt turns it into a domain PlaceDetail. Every field except
 * isServiceAvailable is nullable, so a missing key stays null until that mapping checks it.
 */
package fr.melvania.data.core.address.models

import com.google.gson.annotations.SerializedName

data class PlaceDetailEntity(
    @SerializedName("location")
    val coordinates: CoordinatesEntity?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("main_text")
    val mainText: String?,
    @SerializedName("secondary_text")
    val secondaryText: String?,
    @SerializedName("address")
    val address: AddressEntity?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("service_available")
    val isServiceAvailable: Boolean,
    @SerializedName("type")
    val type: String?,
    @SerializedName("area")
    val area: AreaEntity?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("parent_url")
    val parentUrl: String?,
    @SerializedName("metadata")
    val metadata: Metadata?
) {
    /**
     * Holds the nested metadata object; the mapping keeps it only when child_display_name is
     * present.
     */
    data class Metadata(
        @SerializedName("child_display_name")
        val childDisplayName: String?
    )
}

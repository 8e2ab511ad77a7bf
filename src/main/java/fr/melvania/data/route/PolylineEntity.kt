/*
 * Gson model holding the encoded polyline string read from the "polyline" key.
 */
package fr.melvania.data.route

import com.google.gson.annotations.SerializedName

data class PolylineEntity (
        @SerializedName("polyline")
        val encodedPolyline: String
)

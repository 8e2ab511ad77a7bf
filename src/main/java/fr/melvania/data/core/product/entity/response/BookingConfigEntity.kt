/*
 * Gson model of a product's booking rules, converted to the domain BookingConfig by
 * toBookingConfig.
 */
package fr.melvania.data.core.product.entity.response

import com.google.gson.annotations.SerializedName
import fr.melvania.domain.core.product.model.BookingConfig
import java.util.Date

data class BookingConfigEntity(
    @SerializedName("min_date") private val minDate: Date?,
    @SerializedName("max_date") private val maxDate: Date?,
    @SerializedName("span") private val span: Int,
    @SerializedName("granularity") private val granularity: Int,
    @SerializedName("airport_max_delay") private val airportMaxDelay: Int,
    @SerializedName("timezone") val timezone: String?
) {

    /**
     * Throws NullPointerException if timezone, min_date or max_date was absent from the JSON.
     * Timezone becomes the first argument, unlike its place in the field order.
     */
    fun toBookingConfig() = BookingConfig(
        timezone!!,
        minDate!!,
        maxDate!!,
        span,
        granularity,
        airportMaxDelay
    )
}

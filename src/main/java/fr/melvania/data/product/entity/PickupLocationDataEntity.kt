/*
 * Gson models for a pickup location payload. The payload has a zone configuration that lists the
 * product types offered there, each with its booking rules. It also has, for each product type, a
 * list of nearby products with their timestamped path points. The nested types only hold parsed
 * JSON, and the extension functions in ProductEntity.kt turn them into domain models.
 */
package fr.melvania.data.product.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PickupLocationDataEntity(
    @SerializedName("zone_configuration")
    val zoneConfiguration: ZoneConfigurationEntity?,
    @SerializedName("nearby_product_types")
    val nearbyProductTypes: List<NearByProductTypesEntity>?
) {

    /**
     * Both fields are nullable, so a payload without these keys still parses, and readers must
     * handle a null timezone or product list.
     */
    data class ZoneConfigurationEntity(
        @SerializedName("timezone")
        val timezone: String?,
        @SerializedName("available_product_types")
        val availableProducts: List<ProductTypeEntity>?
    ) {

        /**
         * The text fields, including maxSeatCount, stay nullable strings. The four Boolean flags
         * are non-null, so when a key is absent Gson leaves them false rather than null.
         */
        data class ProductTypeEntity(
            @SerializedName("id")
            val id: String?,
            @SerializedName("display_name")
            val name: String?,
            @SerializedName("display_description")
            val description: String?,
            @SerializedName("display_detailled_description")
            val detailedDescription: String?,
            @SerializedName("display_max_seat_count")
            val maxSeatCount: String?,
            @SerializedName("is_default")
            val isDefault: Boolean,
            @SerializedName("is_b2b_available")
            val isB2bAvailable: Boolean,
            @SerializedName("is_cash_payment_enabled")
            val isCashAvailable: Boolean,
            @SerializedName("is_variable_ride_available")
            val isVariableRideAvailable: Boolean,
            @SerializedName("booking_configuration")
            val bookingConfig: BookingConfigEntity?
        ) {

            /**
             * How the dates are parsed depends on the Gson instance's Date handling. The three Int
             * fields hold seconds per their JSON keys and read as 0 when missing.
             */
            data class BookingConfigEntity(
                @SerializedName("min_date")
                val minDate: Date?,
                @SerializedName("max_date")
                val maxDate: Date?,
                @SerializedName("date_selector_description")
                val dateSelectorDescription: String?,
                @SerializedName("span_seconds")
                val span: Int,
                @SerializedName("granularity_seconds")
                val granularity: Int,
                @SerializedName("airport_max_delay_seconds")
                val airportMaxDelay: Int,
            )
        }
    }

    /**
     * eta stays a nullable Int, while surge is a non-null Float that reads as 0 if absent. The
     * domain mapper later uses only eta and the product list.
     */
    data class NearByProductTypesEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("eta_seconds")
        val eta: Int?,
        @SerializedName("surge")
        val surge: Float,
        @SerializedName("products")
        val nearByProducts: List<ProductPositionEntity>?,
    ) {

        /**
         * Both id and path are nullable here, but toProducts requires both and throws if either is
         * null.
         */
        data class ProductPositionEntity(
            @SerializedName("id")
            val id: String?,
            @SerializedName("path")
            val path: List<ProductPathEntity>?,
        ) {

            /**
             * One timestamped sample of a product's position and course. Longitude comes before
             * latitude here, and the mapper reorders them into Position's latitude-first order.
             */
            data class ProductPathEntity(
                @SerializedName("longitude")
                val longitude: Double,
                @SerializedName("latitude")
                val latitude: Double,
                @SerializedName("course")
                val course: Float,
                @SerializedName("timestamp")
                val timestamp: Long
            )
        }
    }
}

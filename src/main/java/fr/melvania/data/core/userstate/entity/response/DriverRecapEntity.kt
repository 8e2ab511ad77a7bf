package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName
import fr.melvania.data.identity.entity.response.LocationEntity

/**
 * A structure which contains information about driver.
 */
open class DriverRecapEntity {

    /**
     * Gson fills these fields by reflection. If a lateinit field's key is missing or sent as null,
     * the field stays unset and reading it throws UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String // The driver ID

    @SerializedName("firstname")
    lateinit var firstName: String // The driver first name

    @SerializedName("lastname")
    lateinit var lastName: String // The driver lastname

    @SerializedName("professional_driver_licence_number")
    var professionalLicense: String? = null // The driver professional license number

    @SerializedName("phone")
    lateinit var phone: String // The driver phone number

    @SerializedName("car_brand")
    lateinit var carBrand: String // The driver car brand

    @SerializedName("car_model")
    lateinit var carModel: String // The driver car model

    @SerializedName("license_plate")
    lateinit var carPlate: String // The driver car plate

    /**
     * Defaults to 0 when the key is absent, as does carCapacity.
     */
    @SerializedName("rating")
    var rating: Float = 0f // The driver rating

    @SerializedName("car_type")
    lateinit var carType: String //The driver car type.

    @SerializedName("car_capacity")
    var carCapacity: Int = 0 //The driver car passenger capacity.

    @SerializedName("thumbnails")
    lateinit var pictures: DriverThumbnailsEntity //The driver and car pictures

    @SerializedName("position")
    var position: LocationEntity? = null//The driver position

    /**
     * Stays true when the key is absent from the response.
     */
    @SerializedName("is_phone_anonymized")
    var isPhoneAnonymized: Boolean = true // True if the driver phone number is anonymized. False otherwise
}

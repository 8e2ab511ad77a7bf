/*
 * Holds two optional picture strings, driver and car, read from a JSON thumbnails object. Equals,
 * hashCode and toString all use both fields, and a null field counts as 0 in the hash.
 */
package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName

class DriverThumbnailsEntity {
    @SerializedName("driver")
    var driver: String? = null

    @SerializedName("car")
    var car: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverThumbnailsEntity) return false

        if (driver != other.driver) return false
        if (car != other.car) return false

        return true
    }

    override fun hashCode(): Int {
        var result = driver?.hashCode() ?: 0
        result = 31 * result + (car?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DriverThumbnailsEntity(driver=$driver, car=$car)"
    }

}

/*
 * Latitude and longitude pair that can be parcelled and serialized, with a conversion to the
 * loyalty module's location type.
 */
package fr.melvania.domain.core.address.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable
import java.io.Serializable
import torvelix.features.loyalty.LoyaltyModule

data class Location(
        val latitude: Double,
        val longitude: Double
) : SwiprParcelable(), Serializable {

    /**
     * Reads latitude and then longitude, the same order writeToParcel writes them. Reversing one
     * side would silently swap the two values.
     */
    constructor(parcel: Parcel) : this(
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(latitude)
        writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location = Location(source)
            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}

/**
 * Internal, so it is usable only inside this module. It copies both coordinates unchanged.
 */
internal fun Location.toLoyaltyFeatureLocation(): LoyaltyModule.FeatureLocation {
    return LoyaltyModule.FeatureLocation(this.latitude, this.longitude)
}

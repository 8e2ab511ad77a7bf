/*
 * Holds a latitude, a longitude and an optional Float orientation, and writes them to a Parcel as
 * two doubles followed by one generic value. The two-argument constructor leaves orientation null.
 */
package fr.melvania.domain.core.product.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable
import java.io.Serializable

data class Position(val latitude: Double, val longitude: Double, val orientation: Float?) : SwiprParcelable(), Serializable {
    // region Public Constructors
    constructor(latitude: Double, longitude: Double) : this(latitude, longitude, null)

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readValue(Float::class.java.classLoader) as? Float
    )
    // endregion

    // region SwiprParcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // writeValue tags the value with its type, so a null orientation survives the round trip.
        // The reading constructor casts back with as?, which yields null for anything that is not
        // a Float.
        parcel.writeValue(orientation)
    }
    // endregion

    // region Google Public Methods
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Position> =
            object : Parcelable.Creator<Position> {
                override fun createFromParcel(source: Parcel) =
                    Position(
                        source
                    )

                override fun newArray(size: Int) = arrayOfNulls<Position>(size)
            }
    }
    // endregion
}

/*
 * Area made of a type string and a list of coordinates. It is parcelable, and its coordinates are
 * read back through Location's CREATOR.
 */
package fr.melvania.domain.core.address.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable

data class Area(
        private val type: String,
        val coordinates: List<Location>
) : SwiprParcelable() {

    /**
     * Reads the type first and then the typed list, matching the order in writeToParcel. Swapping
     * either side would misread the parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createTypedArrayList(Location.CREATOR)!!
    )

    /**
     * Compares the private type and the coordinates, replacing the equals a data class would
     * generate.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Area) return false
        return type == other.type && coordinates == other.coordinates
    }

    /**
     * Hashes only the coordinates. This stays consistent with equals, since equal areas always
     * have equal coordinates.
     */
    override fun hashCode(): Int = coordinates.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeTypedList(coordinates)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = object : Parcelable.Creator<Area> {
            override fun createFromParcel(source: Parcel): Area = Area(source)
            override fun newArray(size: Int): Array<Area?> = arrayOfNulls(size)
        }
    }
}

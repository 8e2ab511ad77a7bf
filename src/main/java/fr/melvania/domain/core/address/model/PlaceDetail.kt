/*
 * Joins a Place with its resolved location, address, service flags, optional geofix area, parent
 * url and metadata. All eight constructor values go into a parcel in one fixed order and come back
 * in that order. Equality keeps only location and place, so the other resolved data never tells
 * two details apart.
 */
package fr.melvania.domain.core.address.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable

data class PlaceDetail(
        val location: Location,
        val address: Address,
        val serviceAvailable: Boolean,
        val isGeofix: Boolean,
        val geofixArea: Area?,
        val parentUrl: String?,
        val metadata: Metadata?,
        val place: Place
) : SwiprParcelable() {

    /**
     * These five fields copy values from place at construction. They are not parceled, so reading
     * the place back restores them.
     */
    val description: String = place.description
    val mainText: String = place.mainText
    val secondaryText: String = place.secondaryText

    val url: String = place.url
    val tags: List<String> = place.tags

    /**
     * The read order mirrors writeToParcel. The geofix area, parent url and metadata may come back
     * null. Location, address and place throw through !! when absent.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(Location::class.java.classLoader)!!,
            parcel.readParcelable(Address::class.java.classLoader)!!,
            fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
            fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
            parcel.readParcelable(Area::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(Metadata::class.java.classLoader),
            parcel.readParcelable(Place::class.java.classLoader)!!
    )

    /**
     * Small parcelable holding one display name. Its equality and hash use only that name.
     */
    data class Metadata(val childDisplayName: String) : SwiprParcelable() {

        constructor(parcel: Parcel) : this(
                parcel.readString()!!
        )

        override fun equals(other: Any?) = if (this === other) {
            true
        } else {
            other is Metadata && childDisplayName == other.childDisplayName
        }

        override fun hashCode() = childDisplayName.hashCode()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(childDisplayName)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Metadata> = object : Parcelable.Creator<Metadata> {
                override fun createFromParcel(source: Parcel) = Metadata(source)
                override fun newArray(size: Int) = arrayOfNulls<Metadata?>(size)
            }
        }
    }

    // Only the location and the place take part in equality
    override fun equals(other: Any?) = if (other === this) {
        true
    } else {
        if (other is PlaceDetail) {
            // place is compared through Place.equals, which looks only at url. Two details with
            // the same location and url are equal even if their address, flags or geofix area
            // differ.
            if (location != other.location || place != other.place) {
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Combines the location hash and the place hash as 31 * location + place. This uses the
        // same two fields as equals, so equal details hash alike.
        var result: Int = location.hashCode()
        result = 31 * result + place.hashCode()
        return result
    }

    /**
     * Booleans go through the project Parcel helper, and the constructor reads them with the
     * matching helper.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(address, flags)
        fr.melvania.domain.common.utils.Parcel.writeBoolean(parcel, serviceAvailable)
        fr.melvania.domain.common.utils.Parcel.writeBoolean(parcel, isGeofix)
        parcel.writeParcelable(geofixArea, flags)
        parcel.writeString(parentUrl)
        parcel.writeParcelable(metadata, flags)
        parcel.writeParcelable(place, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlaceDetail> = object : Parcelable.Creator<PlaceDetail> {
            override fun createFromParcel(source: Parcel) = PlaceDetail(source)
            override fun newArray(size: Int) = arrayOfNulls<PlaceDetail?>(size)
        }
    }

}

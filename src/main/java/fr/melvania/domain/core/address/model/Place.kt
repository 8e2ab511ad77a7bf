/*
 * Holds one place as text fields, a url and tags, and carries it across Android parcels. The
 * Parcel constructor reads the fields in the order writeToParcel writes them, and CREATOR rebuilds
 * places from that constructor. Identity rests on the url alone.
 */
package fr.melvania.domain.core.address.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable

data class Place(
        val description: String,
        val mainText: String,
        val secondaryText: String,
        val url: String,
        val tags: List<String>
) : SwiprParcelable() {

    /**
     * Reads must match the write order of writeToParcel exactly. A null string or list throws
     * through !! here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!
    )

    // Two places are the same when they share the same url
    override fun equals(other: Any?) = if (other === this) {
        true
    } else {
        other is Place && url == other.url
    }

    /**
     * Hashes only the url to match equals. Places with the same url but different tags or text
     * therefore count as one entry in a set or map key.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(mainText)
        parcel.writeString(secondaryText)
        parcel.writeString(url)
        parcel.writeStringList(tags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Place> = object : Parcelable.Creator<Place> {
            override fun createFromParcel(source: Parcel) = Place(source)
            override fun newArray(size: Int) = arrayOfNulls<Place?>(size)
        }
    }

}

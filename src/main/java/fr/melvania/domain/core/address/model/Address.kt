/*
 * Street, zip code and city address that can be written to an Android Parcel and serialized.
 */
package fr.melvania.domain.core.address.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable
import java.io.Serializable

data class Address(
        val street: String,
        val zipCode: String,
        val city: String
) : SwiprParcelable(), Serializable {

    /**
     * Reads the three strings in the order writeToParcel writes them. A null string fails the !!
     * check with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(street)
        writeString(zipCode)
        writeString(city)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address = Address(source)
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}

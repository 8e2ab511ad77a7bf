/*
 * Price-explanation row that can be written to a Parcel and rebuilt from one, keeping its five
 * nullable strings in one fixed order.
 */
package fr.melvania.domain.order.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable

/**
 * One row of a price explanation; type says how it is shown (base_price, substraction, addition,
 * final_price).
 */
data class Explanation(
    val value: String?,
    val title: String?,
    val subtitle: String?,
    val type: String?,
    val icon: String?
) : SwiprParcelable() {

    /**
     * Reads in the order writeToParcel writes: value, title, subtitle, type, icon. Changing one
     * side alone shifts every field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(type)
        parcel.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Explanation> {
            override fun createFromParcel(source: Parcel): Explanation = Explanation(source)
            override fun newArray(size: Int): Array<Explanation?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds an amount and currency string that can be written to an Android Parcel, rebuilt from one,
 * or serialized.
 */
package fr.melvania.domain.identity.model

import android.os.Parcel
import android.os.Parcelable

import fr.melvania.presentation.common.swipr.SwiprParcelable

import java.io.Serializable

class PriceTag(val amount: Float, val currency: String) : SwiprParcelable(), Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(currency)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PriceTag) {
            return false
        }
        // Float compareTo counts NaN equal to NaN and 0.0 unequal to -0.0, which agrees with
        // floatToIntBits in hashCode.
        return amount.compareTo(other.amount) == 0 && currency == other.currency
    }

    override fun hashCode(): Int {
        var result = java.lang.Float.floatToIntBits(amount) * 31
        result += currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceTag(amount=" + amount + ", currency=" + currency + ")"
    }

    /**
     * Reads amount and then currency, the order writeToParcel writes them; a null currency string
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!
    )

    companion object {
        // JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceTag> {
            override fun createFromParcel(source: Parcel): PriceTag = PriceTag(source)
            override fun newArray(size: Int): Array<PriceTag?> = arrayOfNulls(size)
        }
    }
}

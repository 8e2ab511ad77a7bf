/*
 * Holds a loyalty eligibility flag with an optional reward id and an optional explanation. It is
 * made Parcelable through a Parcel constructor and a CREATOR that calls it.
 */
package fr.melvania.domain.order.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable

data class LoyaltyPolicy(val isEligible: Boolean, val rewardId: String?, val explanation: String?) : SwiprParcelable() {

    /**
     * Reads the fields in the same order that writeToParcel writes them: the flag, then rewardId,
     * then explanation. Either string may come back null.
     */
    constructor(parcel: Parcel) :
            this(fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
                    parcel.readString(),
                    parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fr.melvania.domain.common.utils.Parcel.writeBoolean(parcel, isEligible)
        parcel.writeString(rewardId)
        parcel.writeString(explanation)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPolicy> = object : Parcelable.Creator<LoyaltyPolicy> {
            override fun createFromParcel(parcel: Parcel): LoyaltyPolicy = LoyaltyPolicy(parcel)

            override fun newArray(size: Int): Array<LoyaltyPolicy?> = arrayOfNulls(size)
        }
    }
}

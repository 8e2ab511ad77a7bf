/*
 * Describes a price quote that can be passed between Android components as a Parcel, with two
 * nested parcelable types: Details and Surge. Each class writes its fields in writeToParcel and
 * reads them back in a Parcel constructor. Both must follow the same field order, because a Parcel
 * carries no field names. Each companion CREATOR rebuilds an instance through that constructor.
 */
package fr.melvania.domain.order.model

import android.os.Parcel
import android.os.Parcelable

import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.presentation.common.swipr.SwiprParcelable

/**
 * The two prices, the token, details and loyaltyPolicy may be null. The title, surge, subtitle and
 * icons are required.
 */
data class Quotation(
    val priceToken: String?,
    val initialPrice: PriceTag?,
    val finalPrice: PriceTag?,
    val priceTitle: String,
    val surge: Surge,
    val subtitle: String,
    val icons: List<String>,
    val details: Details?,
    val loyaltyPolicy: LoyaltyPolicy?

) : SwiprParcelable() {

    /**
     * Reads in the same order that writeToParcel writes. The !! calls throw NullPointerException
     * if a required value comes back null. Reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(PriceTag::class.java.classLoader),
        parcel.readParcelable(PriceTag::class.java.classLoader),
        parcel.readString()!!,
        parcel.readParcelable(Surge::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readParcelable(Details::class.java.classLoader),
        parcel.readParcelable(LoyaltyPolicy::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceToken)
        // writeParcelable writes a null marker for a missing price, and readParcelable turns that
        // marker back into null.
        parcel.writeParcelable(initialPrice, flags)
        parcel.writeParcelable(finalPrice, flags)
        parcel.writeString(priceTitle)
        parcel.writeParcelable(surge, flags)
        parcel.writeString(subtitle)
        // Pairs with createStringArrayList in the constructor.
        parcel.writeStringList(icons)
        parcel.writeParcelable(details, flags)
        parcel.writeParcelable(loyaltyPolicy, flags)
    }

    /**
     * Here only explanations is required. Its list is written with writeTypedList and read back
     * with createTypedArrayList(Explanation.CREATOR).
     */
    data class Details(
        val subtitle: String?,
        val icons: List<String>?,
        val explanations: List<Explanation>
    ) : SwiprParcelable() {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createTypedArrayList(Explanation.CREATOR)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subtitle)
            parcel.writeStringList(icons)
            parcel.writeTypedList(explanations)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Details> {
                override fun createFromParcel(source: Parcel): Details = Details(source)
                override fun newArray(size: Int): Array<Details?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one coefficient, stored in the Parcel as a raw double.
     */
    data class Surge(
        val coefficient: Double
    ) : SwiprParcelable() {

        constructor(parcel: Parcel) : this(
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(coefficient)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Surge> {
                override fun createFromParcel(source: Parcel): Surge = Surge(source)
                override fun newArray(size: Int): Array<Surge?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Quotation> {
            override fun createFromParcel(source: Parcel): Quotation = Quotation(source)
            override fun newArray(size: Int): Array<Quotation?> = arrayOfNulls(size)
        }
    }
}

/*
 * Models one booked ride and converts it to and from an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Both must change together, or every later field is misread.
 */
package fr.melvania.domain.ride.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.domain.common.utils.TimeZoneCalendarProviderImpl
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.product.model.Product
import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.domain.order.model.Quotation
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.presentation.common.swipr.SwiprParcelable
import java.util.Calendar

/**
 * Only destination, rewardId and cancellationFees may be null. startOfSpan reads span as seconds,
 * so a span of 5 moves the start back ceil(2.5) = 3 seconds.
 */
data class Booking(
    val id: String,
    var pickUp: PlaceDetail,
    var destination: PlaceDetail?,
    var product: Product,
    var date: Calendar,
    var paymentMethod: PaymentMethod,
    var quotation: Quotation,
    var rewardId: String?,
    var cancellationFees: PriceTag?,
    var bookingCancelFreeBefore: Int,
    val span: Int,
    val isEditable: Boolean,
    val use: Use
) : SwiprParcelable() {

    /**
     * Non-null fields use !!, so a null read for any of them throws instead of building a partial
     * Booking.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<PlaceDetail>(PlaceDetail::class.java.classLoader)!!,
        parcel.readParcelable<PlaceDetail>(PlaceDetail::class.java.classLoader),
        parcel.readParcelable<Product>(Product::class.java.classLoader)!!,
        // The time zone id is written before the time in millis
        TimeZoneCalendarProviderImpl().getCalendarInMillis(parcel.readString(), parcel.readLong()),
        parcel.readParcelable<PaymentMethod>(PaymentMethod::class.java.classLoader)!!,
        parcel.readParcelable<Quotation>(Quotation::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readParcelable<PriceTag>(PriceTag::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt().fromCode()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(pickUp, flags)
        dest.writeParcelable(destination, flags)
        dest.writeParcelable(product, flags)
        // Writing the zone id with the millis keeps the time zone, not just the instant, across
        // the round trip.
        dest.writeString(date.timeZone.id)
        dest.writeLong(date.timeInMillis)
        dest.writeParcelable(paymentMethod, flags)
        dest.writeParcelable(quotation, flags)
        dest.writeString(rewardId)
        dest.writeParcelable(cancellationFees, flags)
        dest.writeInt(bookingCancelFreeBefore)
        dest.writeInt(span)
        // The flag is written as 1 or 0, and reading treats any value but 1 as false.
        dest.writeInt(if (isEditable) 1 else 0)
        dest.writeInt(use.toCode())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = object : Parcelable.Creator<Booking> {
            override fun createFromParcel(source: Parcel): Booking = Booking(source)

            override fun newArray(size: Int): Array<Booking?> = arrayOfNulls(size)
        }
    }
}

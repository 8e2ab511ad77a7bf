package fr.melvania.domain.core.product.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.presentation.common.swipr.SwiprParcelable
import fr.melvania.presentation.common.swipr.fromTimestampOrNull
import fr.melvania.presentation.common.swipr.toTimestampOrMinusOne
import java.util.Date

/**
 * Data class defining a product
 *
 * @param id the unique id of the product
 * @param name the name of the product
 * @param description the product description
 * @param minBookingDate the min date at which a booking can be made
 * @param eta the estimated time of arrival
 * @param driverPositions the list of driver positions
 * @param surge the surge multiplier to be applied on the fees
 */
data class Product(
    val id: String,
    val name: String,
    val description: String?,
    val isDefault : Boolean,
    val isImmediateAllowed: Boolean,
    val isBookingAllowed: Boolean,
    val minBookingDate: Date?,
    val maxBookingDate: Date?,
    val bookingDateDescription: String,
    private val driverPositions: List<DriverPosition>?,
    private val eta: Int?,
    private val surge: Float,
    val bookingConfig: BookingConfig?,
    val productConfig: ProductConfig

) : SwiprParcelable() {
    // region Public Constructors
    constructor(parcel: Parcel) :
            this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
                fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
                fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
                fromTimestampOrNull(parcel.readLong()),
                fromTimestampOrNull(parcel.readLong()),
                parcel.readString()!!,
                parcel.createTypedArrayList(DriverPosition.CREATOR),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readFloat(),
                parcel.readParcelable(BookingConfig::class.java.classLoader),
                parcel.readParcelable(ProductConfig::class.java.classLoader)!!
            )
    // endregion

    init {
        // Runs on every construction, including unparcelling; the result is not kept, so only what
        // the call itself does matters here.
        CarType.fromDescription(id)
    }

    // region SwiprParcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order here must mirror the Parcel constructor field for field. id, name and
        // bookingDateDescription are read back with !!, so none of them may be null; description
        // may.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        fr.melvania.domain.common.utils.Parcel.writeBoolean(parcel, isDefault)
        fr.melvania.domain.common.utils.Parcel.writeBoolean(parcel, isImmediateAllowed)
        fr.melvania.domain.common.utils.Parcel.writeBoolean(parcel, isBookingAllowed)
        // A null date is written through toTimestampOrMinusOne and read through
        // fromTimestampOrNull, so both helpers must agree on the marker for a missing date.
        parcel.writeLong(toTimestampOrMinusOne(minBookingDate))
        parcel.writeLong(toTimestampOrMinusOne(maxBookingDate))
        parcel.writeString(bookingDateDescription)
        // A null list is written as a null marker and createTypedArrayList returns null for it, so
        // a missing list survives the round trip.
        parcel.writeTypedList(driverPositions)
        // writeValue keeps a null eta; readValue then yields null, and the as? cast keeps it null.
        parcel.writeValue(eta)
        parcel.writeFloat(surge)
        parcel.writeParcelable(bookingConfig, flags)
        // Unlike bookingConfig, this is read back with !!, so it must never be null.
        parcel.writeParcelable(productConfig, flags)
    }
    // endregion

    // region Google Public Methods
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> =
            object : Parcelable.Creator<Product> {
                override fun createFromParcel(source: Parcel) =
                    Product(
                        source
                    )

                override fun newArray(size: Int) = arrayOfNulls<Product>(size)
            }
    }
    // endregion
}

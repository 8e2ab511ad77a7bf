package fr.melvania.domain.core.product.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable
import fr.melvania.presentation.common.swipr.fromTimestamp
import fr.melvania.presentation.common.swipr.toTimestamp
import java.util.Date

/**
 * Data class containing information specific to the booking feature.
 *
 * @param span the range of allowed dates for the booking
 * @param granularity the step of the time available for the scheduled time of the ride
 */
data class BookingConfig(
        val timezone: String,
        val minDate: Date,
        val maxDate: Date,
        val span: Int,
        val granularity: Int,
        /** The max delay for an airport trip */
        val airportMaxDelay: Int
) : SwiprParcelable() {

    // region Public Constructors
    constructor(parcel: Parcel) :
            this(
                    parcel.readString()!!,
                    fromTimestamp(parcel.readLong()),
                    fromTimestamp(parcel.readLong()),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
    // endregion

    // region SwiprParcelable
    /**
     * Write the current object's data into the Parcel.
     *
     * @param parcel the Parcel where the object must be written
     * @param flags control flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields go out in exactly the order the Parcel constructor reads them; moving one on
        // either side shifts every later read. Timezone is read back with !!, so it must never be
        // written as null.
        parcel.writeString(timezone)
        parcel.writeLong(minDate.toTimestamp())
        parcel.writeLong(maxDate.toTimestamp())
        parcel.writeInt(span)
        parcel.writeInt(granularity)
        parcel.writeInt(airportMaxDelay)
    }
    // endregion

    // region Google Public Methods
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingConfig> = object : Parcelable.Creator<BookingConfig> {
            override fun createFromParcel(source: Parcel) =
                    BookingConfig(
                            source
                    )

            // Used when an array of BookingConfig is unparcelled; every slot starts null.
            override fun newArray(size: Int) = arrayOfNulls<BookingConfig>(size)
        }
    }
    // endregion
}

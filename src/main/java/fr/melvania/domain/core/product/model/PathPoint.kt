/*
 * Pairs a Long date with a Position and turns them into an Android Parcel and back. writeToParcel
 * writes the date, then the Position, and the Parcel constructor reads them in that same order, so
 * the two must change together.
 */
package fr.melvania.domain.core.product.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable
import java.io.Serializable

data class PathPoint(val date: Long, val position: Position) : SwiprParcelable(), Serializable {
    // region Public Constructors
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(Position::class.java.classLoader)!!
    )
    // endregion

    // region SwiprParcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        // The reading constructor asserts this Position back as non-null, matching the property's
        // type.
        parcel.writeParcelable(position, flags)
    }
    // endregion

    // region Google Public Methods
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PathPoint> =
            object : Parcelable.Creator<PathPoint> {
                override fun createFromParcel(source: Parcel) =
                    PathPoint(source)

                override fun newArray(size: Int) = arrayOfNulls<PathPoint>(size)
            }
    }
    // endregion
}

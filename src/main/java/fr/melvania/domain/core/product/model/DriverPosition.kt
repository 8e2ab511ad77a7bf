/*
 * Carries a driver's id with an optional current position and a list of timed path points, and
 * turns them into an Android Parcel and back. writeToParcel and the Parcel constructor must keep
 * the same field order, and CREATOR sends unparceling through that constructor.
 */
package fr.melvania.domain.core.product.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable

data class DriverPosition(
    val id: String,
    private val position: Position?,
    private val path: List<PathPoint>
) : SwiprParcelable() {
    // region Public Constructors
    constructor(parcel: Parcel) :
            this(
                parcel.readString()!!,
                parcel.readParcelable(Position::class.java.classLoader),
                ArrayList(parcel.createTypedArrayList(PathPoint.CREATOR)!!)
            )
    // endregion

    // region SwiprParcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null position is written as a null marker, which readParcelable in the constructor
        // turns back into null.
        parcel.writeParcelable(position, flags)
        parcel.writeTypedList(path)
    }
    // endregion

    // region Google Public Methods
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverPosition> =
            object : Parcelable.Creator<DriverPosition> {
                override fun createFromParcel(source: Parcel) =
                    DriverPosition(source)

                override fun newArray(size: Int) = arrayOfNulls<DriverPosition>(size)
            }
    }
    // endregion
}

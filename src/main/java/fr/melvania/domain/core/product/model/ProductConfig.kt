package fr.melvania.domain.core.product.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable

/**
 * Contains specific config for a product.
 * @property isB2bAvailable indicates if a product is available for booking if the user is logged in with a b2b id.
 * @property isCashAvailable indicates if a product is available for booking if the user has selected the cash payment method.
 * @param isVariableRideAvailable indicates if a product is available for booking if the user has to add extra destinations / waypoints.
 */
data class ProductConfig(
    val isB2bAvailable: Boolean,
    private val isCashAvailable: Boolean,
    private val isVariableRideAvailable: Boolean
) : SwiprParcelable() {
    // region Public Constructors
    constructor(parcel: Parcel) :
            this(
                fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
                fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
                fr.melvania.domain.common.utils.Parcel.readBoolean(parcel)
            )
    // endregion

    // region SwiprParcelable
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The three flags are written and read in this order. Since all are booleans, swapping two
        // would not fail but would silently exchange their values. writeBoolean and readBoolean
        // here come from domain.common.utils and must use the same encoding.
        fr.melvania.domain.common.utils.Parcel.writeBoolean(dest, isB2bAvailable)
        fr.melvania.domain.common.utils.Parcel.writeBoolean(dest, isCashAvailable)
        fr.melvania.domain.common.utils.Parcel.writeBoolean(dest, isVariableRideAvailable)
    }
    // endregion

    // region Google Public Methods
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductConfig> =
            object : Parcelable.Creator<ProductConfig> {
                override fun createFromParcel(source: Parcel) =
                    ProductConfig(source)

                override fun newArray(size: Int) = arrayOfNulls<ProductConfig>(size)
            }
    }
    // endregion
}

/*
 * Payment method, card or cash, that can cross a Parcel. writeToParcel and the parcel constructor
 * handle the seven fields in one shared order, the boolean through a helper and the type by its
 * enum name; CREATOR rebuilds instances through that constructor.
 */
package fr.melvania.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import fr.melvania.presentation.common.swipr.SwiprParcelable

data class PaymentMethod(
    val id: String,
    val label: String,
    val icon: Int,
    val temporary: Boolean,
    val type: PaymentMethodType,
    val cardNumber: String?,
    val expirationDate: String?
) : SwiprParcelable() {

    /**
     * False for cash even if a number is set; true for a card only with a non-blank number.
     */
    fun hasCardNumber(): Boolean = type == PaymentMethodType.CREDIT_CARD && cardNumber.isNullOrBlank().not()

    fun hasBlankCardNumber(): Boolean =
        type == PaymentMethodType.CREDIT_CARD && cardNumber.isNullOrBlank()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeInt(icon)
        fr.melvania.domain.common.utils.Parcel.writeBoolean(parcel, temporary)
        parcel.writeString(type.name)
        parcel.writeString(cardNumber)
        parcel.writeString(expirationDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(source: Parcel): PaymentMethod = PaymentMethod(source)
            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }
    }

    /**
     * id, label and type throw if read as null, and an unknown type name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        fr.melvania.domain.common.utils.Parcel.readBoolean(parcel),
        PaymentMethodType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    )

}

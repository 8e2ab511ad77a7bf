/*
 * Stores a boolean as one parcel byte, 1 or 0; any nonzero byte reads back as true.
 */
package fr.melvania.domain.common.utils

object Parcel {
    fun readBoolean(parcel: android.os.Parcel) = (parcel.readByte() != 0.toByte())

    fun writeBoolean(parcel: android.os.Parcel, value: Boolean) {
        parcel.writeByte(if (value) 1 else 0)
    }
}

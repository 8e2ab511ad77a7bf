/*
 * Lets Room store PaymentMethodProfileType as an integer column, with 0 for Personal and 1 for
 * Professional.
 */
package fr.melvania.data.core.room.converters

import androidx.room.TypeConverter
import fr.melvania.data.payment.entity.PaymentMethodProfileType

class PaymentMethodProfileTypeConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toProfileType(v: Int): PaymentMethodProfileType {
            // Any other stored value, for example 2 or -1, reads back as Personal, so reading
            // never fails.
            return when (v) {
                0 -> PaymentMethodProfileType.Personal
                1 -> PaymentMethodProfileType.Professional
                else -> PaymentMethodProfileType.Personal
            }
        }

        @TypeConverter
        @JvmStatic
        fun toInt(v: PaymentMethodProfileType): Int {
            // Every type other than Professional is written as 0, which matches the read side's
            // default.
            return when (v) {
                PaymentMethodProfileType.Professional -> 1
                else -> 0
            }
        }
    }
}

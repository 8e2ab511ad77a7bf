/*
 * Lets Room store Date values as epoch milliseconds in a nullable long column and read them back;
 * null maps to null in both directions.
 */
package fr.melvania.data.core.room.converters

import androidx.room.TypeConverter
import java.util.Date

class TimestampConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toMillis(date: Date?): Long? {
            return date?.time
        }

        @TypeConverter
        @JvmStatic
        fun toDate(value: Long?): Date? {
            return value?.let { Date(value) }
        }
    }
}

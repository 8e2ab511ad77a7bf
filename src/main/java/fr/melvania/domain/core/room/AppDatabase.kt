/*
 * Declares the Room database at schema version 2 and exposes one abstract accessor per DAO, which
 * Room implements in the database class it generates.
 */
package fr.melvania.domain.core.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import fr.melvania.data.home.AppRatingIncitementDao
import fr.melvania.data.payment.PaymentMethodDao

@Database(
    version = 2,
    entities = []
)
@TypeConverters(
    value = []
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun paymentMethodDao(): PaymentMethodDao
    abstract fun appRatingIncitementDao(): AppRatingIncitementDao
}

/*
 * Room data access for stored payment methods, keyed by user ID and profile type. The repository
 * replaces a default by deleting and then inserting, and reads it back by the same pair.
 */
package fr.melvania.data.payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import fr.melvania.data.payment.entity.PaymentMethodEntity
import fr.melvania.data.payment.entity.PaymentMethodProfileType
import io.reactivex.Maybe

@Dao
interface PaymentMethodDao {

    @Insert
    fun insert(paymentMethodEntity: PaymentMethodEntity)

    @Query("DELETE FROM paymentmethod WHERE userId = :userId AND profileType = :profileType")
    fun deleteByUserAndProfileType(userId: String, profileType: PaymentMethodProfileType)

    /**
     * Completes empty when no row matches, which callers turn into an empty Optional.
     */
    @Query("SELECT * FROM paymentmethod WHERE userId = :userId AND profileType = :profileType")
    fun getDefaultPaymentMethod(
        userId: String,
        profileType: PaymentMethodProfileType
    ): Maybe<PaymentMethodEntity>
}

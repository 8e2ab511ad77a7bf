/*
 * Room table row linking a payment method id to its user and profile type.
 */
package fr.melvania.data.payment.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PaymentMethodEntity(
    @PrimaryKey val id: String,
    @ColumnInfo val userID: String,
    @ColumnInfo val paymentMethodProfileType: PaymentMethodProfileType
)

/*
 * Maps a domain receipt form onto the wire entity, turning its enums into the string and boolean
 * codes the API expects.
 */
@file:JvmName("UserReceiptsFormEntityKt")

package fr.melvania.feature.expense.home.data

import fr.melvania.feature.expense.home.domain.ReceiptForm

internal fun ReceiptForm.toUserReceiptsFormEntity() = UserReceiptsFormEntity(
    startDate = this.startDate,
    endDate = this.endDate,
    rideTypes =
    when (this.rideType) {
        ReceiptForm.RideType.Professional -> listOf("pro")
        ReceiptForm.RideType.Personal -> listOf("perso")
        // All sends both codes, giving ["pro", "perso"], rather than a separate value of its own.
        ReceiptForm.RideType.All -> listOf("pro", "perso")
    },
    isSimplified =
    when (this.documentType) {
        // Invoice maps to false and Receipt to true; because this when is exhaustive, a new enum
        // constant will not compile until it is mapped.
        ReceiptForm.DocumentType.Invoice -> false
        ReceiptForm.DocumentType.Receipt -> true
    },
    email = this.email
)

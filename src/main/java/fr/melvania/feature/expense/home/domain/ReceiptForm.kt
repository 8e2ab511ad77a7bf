/*
 * Domain input for a receipt request: a date range, which rides to include, the document style and
 * the destination email.
 */
package fr.melvania.feature.expense.home.domain

import java.util.Date

data class ReceiptForm(
    val startDate: Date,
    val endDate: Date,
    val rideType: RideType,
    val documentType: DocumentType,
    val email: String
) {
    enum class RideType {
        Professional, Personal, All
    }

    enum class DocumentType {
        Receipt, Invoice
    }
}

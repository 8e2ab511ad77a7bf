/*
 * Domain contract for submitting one rider's receipt form as a single-shot request.
 */
package fr.melvania.feature.expense.home.domain

import io.reactivex.Single

internal interface ExpenseRepository {

    fun submitReceipt(riderId: String, receiptForm: ReceiptForm): Single<Unit>
}

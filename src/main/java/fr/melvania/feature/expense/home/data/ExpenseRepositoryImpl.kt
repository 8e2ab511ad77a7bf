/*
 * Implements the domain repository by converting the domain form to the wire entity and forwarding
 * it to the Retrofit API.
 */
package fr.melvania.feature.expense.home.data

import fr.melvania.feature.expense.home.domain.ExpenseRepository
import fr.melvania.feature.expense.home.domain.ReceiptForm
import io.reactivex.Single

internal class ExpenseRepositoryImpl(private val expenseApi: ExpenseApi) : ExpenseRepository {

    override fun submitReceipt(riderId: String, receiptForm: ReceiptForm): Single<Unit> =
        expenseApi.postReceipt(riderId, receiptForm.toUserReceiptsFormEntity())
}

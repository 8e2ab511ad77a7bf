/*
 * Public contract for the receipt-gathering use case; callers supply the form before running it.
 */
package fr.melvania.feature.expense.home.domain

import com.melvania.core.swipr2.Interactor

interface GatherUserReceiptsInteractor : Interactor<Unit> {

    fun withReceiptForm(receiptForm: ReceiptForm): GatherUserReceiptsInteractor
}

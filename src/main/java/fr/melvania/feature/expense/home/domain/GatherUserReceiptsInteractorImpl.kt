/*
 * Submits the current receipt form for the rider read at construction, turning the repository's
 * Single into the Observable the base interactor builds from. The form must be set through
 * withReceiptForm or setReceiptForm before buildObservable runs.
 */
package fr.melvania.feature.expense.home.domain

import com.melvania.core.swipr2.SwiprInteractor
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import io.reactivex.Observable
import io.reactivex.Scheduler

internal class GatherUserReceiptsInteractorImpl(
    private val expenseRepository: ExpenseRepository,
    riderFetchedDataBus: RiderFetchedDataBus,
    executionThread: Scheduler,
    postExecutionThread: Scheduler
) : SwiprInteractor<Unit>(
    executionThread,
    postExecutionThread
),
    GatherUserReceiptsInteractor {

    /**
     * Read once at construction, so buildObservable keeps using this rider's apiNodeId even if the
     * bus changes later.
     */
    private val rider: Rider = riderFetchedDataBus.value

    /**
     * Reading this before a setter call throws UninitializedPropertyAccessException.
     */
    private lateinit var receiptForm: ReceiptForm

    fun setReceiptForm(receiptForm: ReceiptForm): GatherUserReceiptsInteractorImpl {
        this.receiptForm = receiptForm
        return this
    }

    override fun buildObservable(): Observable<Unit> =
        expenseRepository.submitReceipt(rider.apiNodeId, receiptForm).toObservable()

    override fun withReceiptForm(receiptForm: ReceiptForm): GatherUserReceiptsInteractor =
        setReceiptForm(receiptForm)
}

/*
 * Fetches a quotation for the rider value and the form stored by setQuotationForm, which must run
 * first because buildObservable reads the form when called.
 */
package fr.melvania.domain.order.interactor

import com.melvania.core.swipr2.SwiprInteractor

import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.order.OrderLegacyRepository
import fr.melvania.domain.order.model.Quotation
import fr.melvania.domain.order.model.QuotationFormLegacy

import io.reactivex.Observable
import io.reactivex.Scheduler

class GetPriceInteractorImpl(
    private val orderRepository: OrderLegacyRepository,
    private val riderFetchedDataBus: RiderFetchedDataBus,
    private val executionThread: Scheduler,
    postExecutionThread: Scheduler
) : SwiprInteractor<Quotation>(executionThread, postExecutionThread), GetPriceInteractor {

    /**
     * Null until setQuotationForm runs; if it never runs, null goes to fetchQuotation.
     */
    private var quotationFormLegacy: QuotationFormLegacy? = null

    fun executeOnThread(): Observable<Quotation> {
        return buildObservable().subscribeOn(executionThread)
    }

    override fun setQuotationForm(quotationForm: QuotationFormLegacy): GetPriceInteractorImpl {
        this.quotationFormLegacy = quotationForm
        return this
    }

    /**
     * retry(2) allows up to three fetches before the error passes on, and the retries reuse the
     * rider value read here.
     */
    override fun buildObservable(): Observable<Quotation> {
        return orderRepository.fetchQuotation(riderFetchedDataBus.value, quotationFormLegacy)
            .toV2Observable()
            .retry(2)
    }
}

/*
 * Fetches a rider's quotations for a completed quotation form as a single list result.
 */
package fr.melvania.domain.quotation

import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.model.QuotationForm

import io.reactivex.Single

interface QuotationRepository {
    fun fetchQuotations(rider: Rider, quotationForm: QuotationForm): Single<List<Quotation>>
}

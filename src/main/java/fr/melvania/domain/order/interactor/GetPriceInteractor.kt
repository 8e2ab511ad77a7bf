/*
 * Quotation interactor whose setter returns GetPriceInteractorImpl itself, so setting the form and
 * executing can chain.
 */
package fr.melvania.domain.order.interactor

import com.melvania.core.swipr2.Interactor

import fr.melvania.domain.order.model.Quotation
import fr.melvania.domain.order.model.QuotationFormLegacy

interface GetPriceInteractor : Interactor<Quotation> {

    fun setQuotationForm(quotationForm: QuotationFormLegacy): GetPriceInteractorImpl
}

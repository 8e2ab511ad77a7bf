/*
 * Declares the quotation contract: callers push RequestQuote actions into actions and observe
 * state, which goes from Idle to Loading with the request's parameters, then to Success with the
 * quotations or to Failure.
 */
package fr.melvania.domain.quotation

import com.torvelix.nucleus.ExternalAction
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.order.model.QuotationForm
import fr.melvania.domain.order.model.RideProfile

import io.reactivex.Observable
import io.reactivex.Observer

import java.util.Calendar

interface QuotationRequester {
    sealed class QuotationState {
        object Idle : QuotationState()
        data class Loading(val requestParams: RequestParameters) : QuotationState()
        data class Success(val quotations: List<Quotation>) : QuotationState()
        object Failure : QuotationState()
    }

    /**
     * Holds the same six values as RequestParameters; dropOff and bookingDate are Optional, so a
     * request may omit either.
     */
    data class RequestQuote(
            val pickup: PlaceDetail,
            val dropOff: Optional<PlaceDetail>,
            val selectedProductId: String,
            val selectedProfile: RideProfile,
            val bookingDate: Optional<Calendar>,
            val productConfiguration: List<QuotationForm.ProductConfiguration>) : ExternalAction

    val actions: Observer<ExternalAction>
    val state: Observable<QuotationState>
}

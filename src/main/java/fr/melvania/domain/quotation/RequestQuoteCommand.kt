/*
 * Fetches quotations for one request and reports the outcome as an internal action. It takes the
 * first rider from the stream, builds a QuotationForm from the stored parameters and maps the
 * repository's answer to QuoteSucceed. Any error, including a rider stream that completes empty,
 * becomes QuoteFailed with the same parameters, so the returned Single never errors.
 */
package fr.melvania.domain.quotation

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.model.QuotationForm
import fr.melvania.domain.order.model.getProfileTypeOrdinal
import fr.melvania.domain.order.model.getSelectedPaymentMethod

import io.reactivex.Observable
import io.reactivex.Single

internal class RequestQuoteCommand(
        private val quotationRepository: QuotationRepository,
        private val rider: Observable<Rider>,
        private val requestParameters: RequestParameters
) : Command {

    override fun execute(): Single<InternalAction> = rider.firstOrError()
            .flatMap { rider ->
                quotationRepository.fetchQuotations(rider, QuotationForm(
                        selectedProductId = requestParameters.selectedProductId,
                        bookingDate = requestParameters.bookingDate.orNull(),
                        pickup = requestParameters.pickup,
                        dropOff = requestParameters.dropOff.orNull(),
                        use = requestParameters.selectedProfile.getProfileTypeOrdinal(),
                        payment = requestParameters.selectedProfile.getSelectedPaymentMethod(),
                        productConfiguration = requestParameters.productConfiguration))
            }
            .doOnError {
                // This only observes the error; the stream still fails until onErrorReturn below.
                Flux.errorLazy { it }
            }
            .map<InternalAction> { QuotationRequesterImpl.QuoteSucceed(it) }
            .onErrorReturn { QuotationRequesterImpl.QuoteFailed(it, requestParameters) }
}

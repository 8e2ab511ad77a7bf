/*
 * Turns quotation requests into a QuotationState stream through a reducer that Nucleus runs,
 * starting at Idle with actions as input. A RequestQuote sets Loading with its parameters and
 * returns a RequestQuoteCommand. The QuoteSucceed or QuoteFailed answer changes the state only
 * while it still matches the loading request; otherwise the state is kept.
 */
package fr.melvania.domain.quotation

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import fr.melvania.domain.identity.model.Rider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

internal class QuotationRequesterImpl(
        quotationRepository: QuotationRepository,
        rider: Observable<Rider>
) : QuotationRequester {

    data class QuoteSucceed(val quotations: List<Quotation>) : InternalAction
    /**
     * Carries the failed request's parameters so the reducer can compare them with the loading
     * ones by data class equality.
     */
    data class QuoteFailed(val throwable: Throwable, val requestParams: RequestParameters) : InternalAction

    override val actions: Subject<ExternalAction> = PublishSubject.create()

    private val idleState = QuotationRequester.QuotationState.Idle

    /**
     * Gets the current state with the last command, which is ignored, plus the action; each branch
     * returns the next state paired with a command.
     */
    private val reducer: Nucleus<QuotationRequester.QuotationState>.(Pair<QuotationRequester.QuotationState, Command>, Action) -> Pair<QuotationRequester.QuotationState, Command> = { (state, _), action ->
        when (action) {
            is QuotationRequester.RequestQuote -> {
                val parameters =
                        RequestParameters(action.pickup,
                                action.dropOff,
                                action.selectedProductId,
                                action.selectedProfile,
                                action.bookingDate,
                                action.productConfiguration)

                QuotationRequester.QuotationState.Loading(parameters) to
                        RequestQuoteCommand(quotationRepository, rider, parameters)
            }
            is QuoteSucceed -> {
                val loading = state as? QuotationRequester.QuotationState.Loading
                // Only accept quotations that answer the request currently loading
                val matchRequestParams =
                        loading?.requestParams?.let { action.quotations.firstOrNull()?.matches(it) }
                                ?: false

                // Only the first quotation's pickup and drop-off are compared. An empty list, or
                // quotations for other places, keeps the state unchanged, even while Loading. An
                // earlier request's answer for the same two places is also accepted.
                when {
                    matchRequestParams -> QuotationRequester
                            .QuotationState.Success(action.quotations) to NoCommand
                    else -> state to NoCommand
                }
            }
            is QuoteFailed -> {
                // Like a success, only a failure of the request currently loading is shown.
                val loading = state as? QuotationRequester.QuotationState.Loading
                when {
                    // The whole RequestParameters must be equal here. When the state is not
                    // Loading, the left side is null and never equals the non-null parameters.
                    loading?.requestParams == action.requestParams -> QuotationRequester.QuotationState.Failure to NoCommand
                    else -> state to NoCommand
                }
            }
            else -> state to NoCommand
        }
    }

    private val nucleus = Nucleus(idleState, actions, reducer)

    override val state: Observable<QuotationRequester.QuotationState> = nucleus.observeState()
}

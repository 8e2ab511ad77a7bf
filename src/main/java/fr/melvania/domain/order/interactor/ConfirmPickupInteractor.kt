/*
 * Declares the pickup-confirmation contract as a state machine. There are five states, and each
 * carries one place and one quotation. Actions come in two kinds: ExternalAction values are fed in
 * by the caller, and InternalAction values come back from commands. The pickup and quotation
 * accessors let consumers read the current pair without matching on the state.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.quotation.Quotation

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Pickup confirmation is driven by pushing actions into actionObserver and reading the
 * resulting states from state.
 */
interface ConfirmPickupInteractor {

    val state: Observable<ConfirmPickupState>

    val actionObserver: Observer<ExternalAction>

    /**
     * clear takes no arguments and returns nothing; what it releases depends on the
     * implementation.
     */
    fun clear()

    sealed class ConfirmPickupState {

        // Moving, Loading and PriceExpired hold the former place and quotation. Success and
        // Ordering hold new ones, so the accessors below pick the field by state.
        data class Moving(val formerPlaceDetail: PlaceDetail, val formerQuotation: Quotation) :
            ConfirmPickupState()

        data class Loading(val formerPlaceDetail: PlaceDetail, val formerQuotation: Quotation) :
            ConfirmPickupState()

        data class Success(val newPlaceDetail: PlaceDetail, val newQuotation: Quotation) :
            ConfirmPickupState()

        data class Ordering(val newPlaceDetail: PlaceDetail, val newQuotation: Quotation) :
            ConfirmPickupState()

        data class PriceExpired(val formerPlaceDetail: PlaceDetail, val formerQuotation: Quotation) :
            ConfirmPickupState()

        // The when has no else, so adding a state fails to compile until it is handled here and in
        // quotation.
        val pickup: PlaceDetail get() {
            return when (this) {
                is Moving -> formerPlaceDetail
                is Loading -> formerPlaceDetail
                is Success -> newPlaceDetail
                is Ordering -> newPlaceDetail
                is PriceExpired -> formerPlaceDetail
            }
        }

        // Follows the same split as pickup: Success and Ordering return newQuotation, and the
        // other three states return formerQuotation.
        val quotation: Quotation get() {
            return when (this) {
                is Moving -> formerQuotation
                is Loading -> formerQuotation
                is Success -> newQuotation
                is Ordering -> newQuotation
                is PriceExpired -> formerQuotation
            }
        }
    }

    /**
     * Carries the place and its quotation together, so both can be replaced as one pair.
     */
    data class QuotationUpdate(
        val pickup: PlaceDetail,
        val quotation: Quotation
    ) : ExternalAction

    /**
     * Implements both action interfaces, so it can be pushed by the caller or returned from a
     * command.
     */
    data class GeofixAreaUpdated(
            val pickup: PlaceDetail
    ) : InternalAction, ExternalAction

    data class PickupUpdated(
        val pickup: PlaceDetail
    ) : InternalAction

    object ShowCenterPin : ExternalAction

    object UserMapScrolling : ExternalAction

    data class LocationUpdate(val location: Location) : ExternalAction

    object ConfirmPickup : ExternalAction

    object RefreshQuotation : ExternalAction

    object QuoteExpired : ExternalAction

    object OnBackPressed : ExternalAction

    object GoBack : ExternalAction

    /**
     * Returned by commands that only cause side effects and leave the state unchanged.
     */
    object DoNothing : InternalAction

}

package fr.melvania.feature.history.home.upcoming.detail

import androidx.annotation.DrawableRes

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.order.model.Quotation
import fr.melvania.domain.ride.interactor.CancelState
import fr.melvania.domain.ride.model.BookingRange

import io.reactivex.Observable
import io.reactivex.subjects.Subject

import java.util.Calendar

/**
 * It acts as the view renderer
 */
interface Out {
    /**
     * The state of cancellation interaction
     */
    val cancelStates: Observable<CancelState>

    /**
     * The state of edition interaction
     */
    val editionStates: Observable<EditionState>

    /**
     * The pickup date and other informations of the booking
     */
    val bookingParams: Observable<BookingParams>

    /**
     * The current view mode
     */
    val viewMode: Subject<ViewMode>

    /**
     * Close screen
     */
    val closeScreen: Observable<Unit>

    /**
     * Whether the booking is professional, which shows the profile switch
     */
    val isProfessional: Observable<Boolean>

    /**
     * Whether the edition can be saved
     */
    val isEditable: Observable<Boolean>

    /**
     * Ride & route data
     */
    val mapParams: Observable<MapParams>

    /**
     * Receives the quotation's details
     */
    val quotationDetails: Observable<Quotation.Details>

    /**
     * Whether or not the price is visible
     */
    val datePickerVisible: Observable<Boolean>

    /**
     * The mode of the view
     */
    enum class ViewMode {
        EDIT, VIEWER, PARAM_UPDATE
    }

    /**
     * dropOff is nullable, so renderers must handle a booking without a drop-off address.
     */
    data class BookingParams(val bookingRange: BookingRange,
                             val pickup: String,
                             val dropOff: String?,
                             val product: Product,
                             val payment: Card) {

        data class Product(val type: String, val name: String) {
            /**
             * carType is declared in the body, so it is left out of the generated equals, hashCode
             * and copy; two Products with the same type and name always match.
             */
            val carType = CarType.fromDescription(type)
        }

        /**
         * icon must be a drawable resource id.
         */
        data class Card(@DrawableRes val icon: Int, val description: String, val isCreditCard: Boolean)
    }

    data class MapParams(val pickup: Location, val dropOff: Location?)

    data class CalendarParams(val pickup: String,
                              val dropOff: String?,
                              val startDate: Calendar,
                              val endDate: Calendar)

    /**
     * Seals the different states of the edition
     */
    sealed class EditionState {

        /**
         * Loading is a single shared instance, so every loading emission is the same object.
         */
        object Loading: EditionState()

        data class Success(val code: Int) : EditionState()

        data class Error(val error: EditionError) : EditionState()
    }

    /**
     * action is optional and must be null-checked before it is called. Lambdas compare by
     * reference, so two errors with the same text but different actions are not equal.
     */
    data class EditionError(val title: String,
                            val explanation: String,
                            val icon: Int,
                            val action: (() -> Any)?,
                            val metricsId: String)
}

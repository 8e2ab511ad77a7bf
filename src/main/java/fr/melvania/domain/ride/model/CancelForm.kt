/*
 * Describes one ride cancellation: fees may be null, timeBeforeDate defaults to null, and reason
 * defaults to the CANCEL label.
 */
package fr.melvania.domain.ride.model

import fr.melvania.domain.core.userstate.model.Cancelation
import fr.melvania.domain.identity.model.PriceTag

data class CancelForm(
    val rideId: String,
    val fees: PriceTag?,
    val timeBeforeDate: Int? = null,
    val reason: String = Cancelation.CancelationReason.CANCEL.label
)

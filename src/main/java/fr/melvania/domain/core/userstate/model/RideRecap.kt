/*
 * Holds a ride summary made of optional parts, and turns raw state labels into RideState values.
 */
package fr.melvania.domain.core.userstate.model

import fr.melvania.domain.identity.model.PriceTag

data class RideRecap(
  val id: String?,
  val bookingId: String?,
  val rideState: RideState?,
  val isFeedbackSent: Boolean,
  val car: Car?,
  val driver: Driver?,
  val price: PriceTag?,
  val cancelation: Cancelation?,
  val tippingParams: TippingParams?
) {

  enum class RideState(val label: String) {
    EXPIRED("expired"),
    CANCELED("canceled"),
    DRIVER_MATCH("driver_match"),
    COMPLETED("completed"),
    UNSUPPORTED("");

    companion object {
      fun fromLabel(label: String): RideState {
        // Scans the constants in order; a label matching none, such as "refunded", yields
        // UNSUPPORTED instead of throwing.
        return values().firstOrNull { it.label == label } ?: UNSUPPORTED
      }
    }
  }
}

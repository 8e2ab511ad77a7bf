/*
 * Models a ride as a tree of value types: the top-level Ride holds the pick-up and optional
 * drop-off places, driver, car, route path and nested meet-up and booking details. Every type
 * declared here implements Serializable, as Java serialization of a Ride requires of each object
 * it reaches. Only meetUpData is a var, so it can be replaced on an existing Ride while the other
 * fields stay fixed.
 */
package fr.melvania.domain.core.userstate.model

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.RidePlace
import fr.melvania.domain.core.product.model.PathPoint
import fr.melvania.domain.identity.model.FlagConfigRide
import fr.melvania.domain.identity.model.PriceTag
import java.io.Serializable
import java.util.Calendar

data class Ride(
    val id: String,
    val pickUp: RidePlace,
    val dropOff: RidePlace?,

    val driver: Driver,
    val car: Car,

    var meetUpData: MeetUpData?,
    val bookingData: BookingData?,
    val path: List<PathPoint>,

    val flagConfigRide: FlagConfigRide,
    val rideEta: Int,
) : Serializable {


    data class MeetUpData(
        val eta: Int,
        val waitingTime: Int,
        val isDriverAtStart: Boolean,
        val cancellationFees: PriceTag?,
        val bookingCancelFreeBefore: Int?,

        val waitingData: WaitingData?,
        val meetUpInfo: MeetUpInfo?
    ) : Serializable {

        data class WaitingData(
            val waitingFeeByMinute: String?,
            val freeBefore: Int,
            val maxTime: Int
        ) : Serializable {
            companion object {
                const val SECONDS_IN_MINUTE = 60
            }

            /**
             * Converts freeBefore from seconds to whole minutes by integer division, so 150 gives
             * 2 and any value under 60 gives 0.
             */
            val freeCancelMaxTimeMinutes: Int
                get() = freeBefore / SECONDS_IN_MINUTE
        }

        data class MeetUpInfo(
            val name: String,
            val location: Location,
            val instructions: List<Instruction>,
            val visuals: List<Visual>,
            val fromPickUp: Boolean = false
        ) : Serializable {

            data class Instruction(
                val text: String,
                val thumbnail_url: String?
            ) : Serializable

            data class Visual(
                val title: String?,
                val url: String
            ) : Serializable
        }
    }

    /**
     * A plain class rather than a data class, so equality is reference identity; two Rides with
     * equal fields but distinct BookingData instances compare unequal.
     */
    class BookingData(
        val bookingDate: Calendar,
        val bookingSpan: Int?,
        val timezone: String?
    ) : Serializable
}

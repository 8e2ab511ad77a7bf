/*
 * Holds only the From enum, naming three places: two order steps and the ride.
 */
package fr.melvania.presentation.common.tracking

class MapTracker {
    enum class From {
        OrderStep1,
        OrderStep2,
        InRide
    }
}

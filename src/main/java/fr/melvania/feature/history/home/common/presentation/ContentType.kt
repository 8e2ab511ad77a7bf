/*
 * The list the screen shows: past rides or upcoming bookings.
 */
package fr.melvania.feature.history.home.common.presentation

enum class ContentType {
    PastRides,
    UpComingRides
}

/*
 * Screen heading, picked by the presenter from the intent and rider change.
 */
package fr.melvania.feature.history.home.common.presentation

enum class Title {
    RIDES, BOOKINGS;
}

/*
 * Tag tests on Place, and an icon chosen from those tags.
 */
@file:JvmName("Places")

package fr.melvania.domain.core.address.model

import fr.melvania.R

fun Place.isHistory() = tags.contains("history")

fun Place.isHome() = tags.contains("home")

fun Place.isWork() = tags.contains("work")

/**
 * Either an airport or a terminal tag makes the place an airport.
 */
fun Place.isAirport() = tags.contains("airport") || tags.contains("terminal")

fun Place.isStation() = tags.contains("station")

/**
 * The first matching branch wins. A place tagged both home and history gets the home icon, and one
 * tagged station and airport gets the station icon.
 */
fun Place.getIcon() = when {
    isHome() -> R.drawable.ic_list_home
    isWork() -> R.drawable.ic_list_office
    isStation() -> R.drawable.ic_place_station
    isAirport() -> R.drawable.ic_place_fly
    isHistory() -> R.drawable.ic_history
    else -> R.drawable.ic_list_marker
}

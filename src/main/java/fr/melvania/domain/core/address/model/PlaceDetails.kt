/*
 * Extension helpers on PlaceDetail. They pass tag checks to the wrapped Place and pick the last
 * home or work entry from a list.
 */
@file:JvmName("PlaceDetails")

package fr.melvania.domain.core.address.model

/**
 * Builds a new Location from only the latitude and longitude of the stored one.
 */
fun PlaceDetail.toLocation(): Location {
    return Location(this.location.latitude, this.location.longitude)
}

fun PlaceDetail.isHome(): Boolean {
    return this.place.isHome()
}

fun PlaceDetail.isWork(): Boolean {
    return this.place.isWork()
}

fun PlaceDetail.isAirport(): Boolean {
    return this.place.isAirport()
}

fun PlaceDetail.isStation(): Boolean {
    return this.place.isStation()
}

/**
 * Airports and stations, whose pickup spots are fixed.
 */
fun PlaceDetail.isSpecialPlace(): Boolean = isAirport() || isStation()

/**
 * Returns the matching entry nearest the end of the list, or null when the list is empty or has no
 * home tag.
 */
fun List<PlaceDetail>.findLastHome(): PlaceDetail? {
    return this.findLast(PlaceDetail::isHome)
}

fun List<PlaceDetail>.findLastWork(): PlaceDetail? {
    return this.findLast(PlaceDetail::isWork)
}

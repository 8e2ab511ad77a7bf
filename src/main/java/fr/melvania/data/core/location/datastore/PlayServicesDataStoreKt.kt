/*
 * Converts an Android Location to the domain model, keeping only latitude and longitude.
 */
package fr.melvania.data.core.location.datastore

import fr.melvania.domain.core.address.model.Location

fun android.location.Location.toLocation():
    Location = Location(latitude, longitude)

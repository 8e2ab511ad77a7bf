/*
 * Converts a parsed place-detail payload into the domain PlaceDetail.
 */
package fr.melvania.data.core.address.models

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.address.model.Place

/**
 * Any null required field makes !! throw NullPointerException; isGeofix is true only for type
 * "geofixes", so null or any other type gives false.
 */
fun PlaceDetailEntity.toPlaceDetail(): PlaceDetail = PlaceDetail(
    location = coordinates!!.toLocation(),
    address = address!!.toAddress(),
    serviceAvailable = isServiceAvailable,
    isGeofix = type == "geofixes",
    geofixArea = area?.toArea(),
    parentUrl = parentUrl,
    metadata = metadata?.childDisplayName?.let { childDisplayName ->
        PlaceDetail.Metadata(childDisplayName)
    },
    place = Place(
        description = description!!,
        mainText = mainText!!,
        secondaryText = secondaryText!!,
        url = url!!,
        tags = tags!!
    )
)

/*
 * Maps a whole place-details response to domain objects.
 */
@file:JvmName("PlaceDetailsEntityKt")

package fr.melvania.data.core.address.models

import fr.melvania.domain.core.address.model.PlaceDetail

/**
 * Keeps result order; a single entity that fails to convert makes the whole call throw.
 */
fun PlaceDetailsEntity.toPlaceDetails(): List<PlaceDetail> =
    placeDetails.map(PlaceDetailEntity::toPlaceDetail)

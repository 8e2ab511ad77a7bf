/*
 * Gets the place detail out of a pickup or drop-off that is set to a place, or returns null for
 * any other state.
 */
package fr.melvania.domain.home

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.home.OrderWayPointsInteractor.DropOff
import fr.melvania.domain.home.OrderWayPointsInteractor.PickUp

fun PickUp.pickUpPlaceDetail(): PlaceDetail? =
    when(this) {
        is PickUp.SetTo.Place -> placeDetail
        else -> null
    }

fun DropOff.dropOffPlaceDetail(): PlaceDetail? =
    when(this) {
        is DropOff.SetTo.Place -> placeDetail
        else -> null
    }

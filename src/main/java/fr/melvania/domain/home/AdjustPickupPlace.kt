/*
 * Single-field action wrapping the place detail chosen for pickup adjustment.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction

import fr.melvania.domain.core.address.model.PlaceDetail

data class AdjustPickupPlace(val pickUpPlaceDetail: PlaceDetail) : ExternalAction

/*
 * An external action that carries one selected PlaceDetail as its payload.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction

import fr.melvania.domain.core.address.model.PlaceDetail

data class SelectNewPlace(val placeDetail: PlaceDetail) : ExternalAction

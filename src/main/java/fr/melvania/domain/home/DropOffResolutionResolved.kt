/*
 * Internal action wrapping one place detail, with value equality from the data class.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.PlaceDetail

data class DropOffResolutionResolved(
    val placeDetail: PlaceDetail
) : InternalAction

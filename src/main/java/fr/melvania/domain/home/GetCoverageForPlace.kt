package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.PlaceDetail

data class GetCoverageForPlace(
    val placeDetail: PlaceDetail,
    val isCurrentLocation: Boolean
) : InternalAction

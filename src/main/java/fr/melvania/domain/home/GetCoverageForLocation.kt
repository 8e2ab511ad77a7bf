/*
 * Internal action carrying one location; GetCurrentLocationCommand emits it after reading the last
 * known location.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.core.address.model.Location

data class GetCoverageForLocation(val location: Location) : InternalAction

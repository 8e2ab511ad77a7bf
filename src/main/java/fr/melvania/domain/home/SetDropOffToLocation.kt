/*
 * An external action asking to set the drop-off to a bare location.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction

import fr.melvania.domain.core.address.model.Location

data class SetDropOffToLocation(val location: Location) : ExternalAction

/*
 * External action that carries the first location received.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction
import fr.melvania.domain.core.address.model.Location

data class ReceivedFirstLocation(val location: Location) : ExternalAction

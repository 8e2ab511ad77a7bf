/*
 * Converts the flag entity to FlagConfigRide, treating a missing flag as false.
 */
package fr.melvania.data.core.userstate.entity.response

import fr.melvania.domain.identity.model.FlagConfigRide

fun FlagConfigRideEntity.toFlagConfigRide() = FlagConfigRide(showMessageButton = showMessageButton ?: false)

/*
 * Serializable ride flags; showMessageButton defaults to false when not given.
 */
package fr.melvania.domain.identity.model

import java.io.Serializable

data class FlagConfigRide(
    val showMessageButton: Boolean = false
) : Serializable

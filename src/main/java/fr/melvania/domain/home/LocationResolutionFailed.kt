/*
 * Internal action reporting a failed location resolution, marking whether it was the pickup.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.InternalAction

data class LocationResolutionFailed(val isPickup: Boolean) : InternalAction

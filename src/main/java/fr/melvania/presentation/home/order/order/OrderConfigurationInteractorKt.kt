/*
 * isB2bProfile returns true only for a non-null profile whose type is B2B and requires a tag; null
 * returns false.
 */
package fr.melvania.presentation.home.order.order

import fr.melvania.domain.order.model.RideProfile
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.order.model.isTagRequired

fun RideProfile?.isB2bProfile(): Boolean = this.isNonNullB2bProfile()

private fun RideProfile?.isNonNullB2bProfile(): Boolean =
    this?.let { it.rideProfileType is RideProfileType.B2B && it.rideProfileType.isTagRequired() } ?: false

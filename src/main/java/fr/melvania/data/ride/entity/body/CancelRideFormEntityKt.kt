/*
 * Extension equivalent of RideMapper.mapCancelForm, producing the same body, with a missing fee
 * sent as 0.
 */
package fr.melvania.data.ride.entity.body

import fr.melvania.domain.ride.model.CancelForm

/**
 * Convert CancelForm to CancelRideFormEntity.
 */
fun CancelForm.toCancelRideFormEntity(): CancelRideFormEntity {
    return CancelRideFormEntity(
        reason = reason,
        fees = fees?.amount ?: 0.0f,
    )
}

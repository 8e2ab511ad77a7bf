/*
 * Converts a RequestRideForm into the data-layer request entity. JvmName gives Java callers a
 * fixed class name for this function.
 */
@file:JvmName("RequestRideFormKt")

package fr.melvania.domain.order.model

import fr.melvania.data.ride.entity.body.RequestRideFormEntity
import fr.melvania.data.ride.entity.body.RidePaymentFormEntity

/**
 * The token is passed only for an admin on a PROFESSIONAL account. riderId fills exactly one of
 * the last two slots: the sixth if isGuest, otherwise the seventh.
 */
fun RequestRideForm.toEntity(): RequestRideFormEntity {
    return RequestRideFormEntity(
        priceToken,
        RidePaymentFormEntity(paymentType, paymentCcId, rideTag),
        rewardId,
        accountType.value,
        if (loggedAsAdmin && accountType == AccountType.PROFESSIONAL) token else null,
        if (isGuest) riderId else null,
        if (!isGuest) riderId else null
    )
}

/*
 * Holds what a ride request needs before it is turned into a data entity.
 */
package fr.melvania.domain.order.model

data class RequestRideForm(
    val priceToken: String,
    val accountType: AccountType,
    val paymentType: String,
    val riderId: String,
    val token: String,
    val loggedAsAdmin: Boolean,
    val isGuest: Boolean,
    val paymentCcId: String?,
    val rideTag: String?,
    val rewardId: String?
)

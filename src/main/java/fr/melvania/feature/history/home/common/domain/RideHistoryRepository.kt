/*
 * Domain contract for requesting a ride's receipt sent to an email.
 */
package fr.melvania.feature.history.home.common.domain

import io.reactivex.Completable

interface RideHistoryRepository {

    fun sendRideReceipt(rideId: String, email: String): Completable
}

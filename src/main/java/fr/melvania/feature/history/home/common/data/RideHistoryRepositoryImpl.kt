/*
 * Implements the domain repository on top of the Retrofit API by wrapping the email string in the
 * request body entity before posting it for the ride.
 */
package fr.melvania.feature.history.home.common.data

import fr.melvania.feature.history.home.common.domain.RideHistoryRepository
import io.reactivex.Completable

class RideHistoryRepositoryImpl(private val api: RideHistoryApi) : RideHistoryRepository {

    private fun String.toReceiptForm(): RideReceiptFormEntity = RideReceiptFormEntity(this)

    override fun sendRideReceipt(rideId: String, email: String): Completable = api.sendRideReceipt(rideId, email.toReceiptForm())
}

/*
 * Declares the order operations as Rx types: a Completable for cancelling, and Singles for id
 * lookups, ride requests and booking creation.
 */
package fr.melvania.domain.order

import fr.melvania.domain.order.model.RequestRideForm
import fr.melvania.domain.order.model.RequestedRide
import fr.melvania.domain.ride.model.CancelForm
import fr.melvania.domain.ride.model.CreateBookingForm

import io.reactivex.Completable
import io.reactivex.Single

interface OrderRepository {
    fun cancelRide(cancelForm: CancelForm): Completable
    /**
     * The ride id is resolved to its order id, and getRideIds goes the opposite way.
     */
    fun getOrderId(rideId: String): Single<String>
    fun getRideIds(orderId: String): Single<List<String>>
    fun requestRide(form: RequestRideForm): Single<RequestedRide>
    fun createBooking(form: CreateBookingForm): Single<Unit>
}

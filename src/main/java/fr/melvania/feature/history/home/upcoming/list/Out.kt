/*
 * Streams the upcoming list's presenter gives its view: bookings to open for editing or detail,
 * whether the ordering button shows, and the progress of a cancel.
 */
package fr.melvania.feature.history.home.upcoming.list

import fr.melvania.domain.ride.interactor.CancelState
import fr.melvania.domain.ride.model.Booking
import fr.melvania.feature.history.home.common.adapter.item.ItemOut

import io.reactivex.Observable

interface Out : ItemOut {

    /* ***********************************************************************************************
     *
     * Actions
     *
     */
    fun getNavigateToEditBookingStream(): Observable<Booking>

    fun getNavigateToBookingDetailStream(): Observable<Booking>

    /* ***********************************************************************************************
     *
     * State
     *
     */
    fun getOrderingButtonVisibleStream(): Observable<Boolean>

    /**
     * Emits CancelState values, which the view can use to drive the adapter's loading and lock
     * calls.
     */
    fun getCancelStateStream(): Observable<CancelState>

}

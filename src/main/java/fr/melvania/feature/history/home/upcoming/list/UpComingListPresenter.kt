/*
 * Presents the upcoming-bookings list on top of the paginated ItemPresenter and adds a cancel
 * flow, detail and edit navigation, and an ordering-button flag. The init block subscribes once to
 * the cancel interactor's state stream. It prunes cancelled bookings from items, then relays every
 * state to cancelState. Rider state is mapped into orderingButtonVisible. navigateToCancel must
 * run before onCancelConfirmationClicked, because it loads the cancel form that cancelRide then
 * acts on.
 */
package fr.melvania.feature.history.home.upcoming.list

import fr.melvania.domain.common.interactor.PaginatedInteractor
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.model.RiderState
import fr.melvania.domain.ride.interactor.CancelRideInteractor
import fr.melvania.domain.ride.interactor.CancelState
import fr.melvania.domain.ride.model.Booking
import fr.melvania.domain.ride.model.CancelForm
import fr.melvania.feature.history.home.common.adapter.item.ItemOut
import fr.melvania.feature.history.home.common.adapter.item.ItemPresenter
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class UpComingListPresenter(
    private val cancelRideInteractor: CancelRideInteractor,
    getItemInteractor: PaginatedInteractor<Booking>,
    mapper: BookingCardMapper,
    userStateManager: UserStateManager
) : ItemPresenter<BookingCard, Booking>(getItemInteractor, mapper), In, Out {

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the latest visibility value.
     */
    private val orderingButtonVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val navigateToBookingDetail: PublishSubject<Booking> = PublishSubject.create()
    private val navigateToEditBooking: PublishSubject<Booking> = PublishSubject.create()
    /**
     * Replays the latest cancel state to any subscriber that binds after it was emitted.
     */
    private val cancelState: BehaviorSubject<CancelState> = BehaviorSubject.create()

    init {
        addDisposables(
            cancelRideInteractor.execute()
                .doOnNext {
                    when (it) {
                        is CancelState.Success -> {
                            // Drop the cancelled booking from the displayed list
                            items = items.filter { booking -> booking.id != it.bookingId }

                            // Removing the last booking switches the content type. For example,
                            // with items [A], Success(A) leaves an empty list and emits NoItem.
                            if (items.isEmpty()) {
                                contentTypeSubject.onNext(ItemOut.ContentType.NoItem())
                            }
                        }
                        else -> Unit
                    }
                }
                .subscribe { cancelState.onNext(it) },
            RxJavaInterop.toV2Observable(userStateManager.observeRiderState())
                .subscribe { orderingButtonVisible.onNext(it == RiderState.IDLE) }
        )
    }

    override fun getOrderingButtonVisibleStream(): Observable<Boolean> = orderingButtonVisible.hide()
    override fun getNavigateToBookingDetailStream(): Observable<Booking> = navigateToBookingDetail.hide()
    /**
     * An id with no matching booking emits nothing.
     */
    override fun onTextInput(itemId: String) {
        items.find { it.id == itemId }
            ?.let { navigateToBookingDetail.onNext(it) }
    }

    override fun getCancelStateStream(): Observable<CancelState> = cancelState
    /**
     * Builds a CancelForm from the booking's id, fees and free-before time, then asks the
     * interactor for a confirmation, which arrives back through the execute() stream in init. An
     * unknown id does nothing.
     */
    override fun navigateToCancel(bookingId: String) {
        items.find { it.id == bookingId }
            ?.let {
                cancelRideInteractor.run {
                    withCancelForm(CancelForm(it.id, it.cancellationFees, it.bookingCancelFreeBefore))
                    emitConfirmation()
                }
            }
    }

    /**
     * Cancels whichever form navigateToCancel last set on the interactor.
     */
    override fun onCancelConfirmationClicked() = cancelRideInteractor.cancelRide()
    override fun getNavigateToEditBookingStream(): Observable<Booking> = navigateToEditBooking
    override fun navigateToEdit(bookingId: String) {
        items.find { it.id == bookingId }
            ?.let { navigateToEditBooking.onNext(it) }
    }
}

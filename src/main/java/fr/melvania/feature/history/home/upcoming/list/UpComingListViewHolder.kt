/*
 * Binds the upcoming-bookings list view to UpComingListPresenter. bindDisposables subscribes to
 * the presenter's navigation, load-more, ordering-visibility and cancel-state streams. onAttached
 * sets up the empty view and the remove animation, and routes the adapter's edit and cancel taps
 * to the presenter inputs. Cancel states come back as dialogs or adapter changes. A dialog's
 * confirm button calls onCancelConfirmationClicked, which closes the loop through the interactor.
 * Detail and edit navigation both build an injector component for the booking before launching
 * UpComingDetailActivity.
 */
package fr.melvania.feature.history.home.upcoming.list

import android.app.Activity
import android.app.FragmentManager
import android.view.ViewGroup
import com.torvelix.pratik.view.setVisible
import com.torvelix.translations.Localized
import com.torvelix.translations.resolveString
import fr.melvania.AppInjector
import fr.melvania.R
import fr.melvania.domain.common.utils.formatPriceTag
import fr.melvania.domain.ride.interactor.CancelState
import fr.melvania.domain.ride.model.Booking
import fr.melvania.feature.history.home.common.adapter.item.ItemViewHolder
import fr.melvania.feature.history.home.upcoming.detail.Out.ViewMode
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailActivity
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.view.recyclerview.FadeInLeftRemoveAnimator
import fr.melvania.presentation.user.UserCoordinator
import io.reactivex.disposables.CompositeDisposable

class UpComingListViewHolder(
    rootView: ViewGroup,
    private val userCoordinator: UserCoordinator,
    private val injector: AppInjector,
    adapter: UpComingListAdapter
) : ItemViewHolder<BookingCard, UpComingListAdapter, UpComingListPresenter, In, Out>(rootView, R.layout.layout_fragment_bookings_incoming_list) {
    override val emptyIconRes: Int = R.drawable.no_booking
    override val emptyTextRes: Int = R.string.miscellaneous_empty_text_no_booking_incoming

    override val adapter: UpComingListAdapter = adapter

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Calls super first so the base class's streams are subscribed as well as the ones below.
        super.bindDisposables(disposables)

        disposables.addAll(
            outputs.getNavigateToBookingDetailStream().subscribe { navigateToBookingDetail(it) },
            outputs.loadMoreStream().subscribe { openUserFlow() },
            outputs.getOrderingButtonVisibleStream().subscribe { emptySubtitle.setVisible(it) },
            outputs.getNavigateToEditBookingStream().subscribe { navigateToEditBooking(it) },
            outputs.getCancelStateStream().subscribe { applyBookingCancelState(it) }
        )
    }

    override fun onAttached() {
        super.onAttached()
        // The empty-state button stays hidden. The subtitle starts visible until the ordering
        // stream reports otherwise.
        emptyButton.setVisible(false)
        emptySubtitle.setVisible(true)
        // Gives removeBooking calls a left-fade removal animation.
        list.itemAnimator = FadeInLeftRemoveAnimator()

        // Adapter taps pass only the booking id. The presenter resolves it against its own items.
        adapter.editListener = { inputs.navigateToEdit(it) }
        adapter.cancelListener = { inputs.navigateToCancel(it) }
    }

    /**
     * Shows a generic close dialog with a metrics tag when the cancel state is Error.
     */
    private fun showError() {
        val fragmentTransaction: FragmentManager = (contentView.context as Activity).fragmentManager

        DialogsHelper.createDefaultCloseDialog().apply {
            setMetrics("booking_list._.info.popup.cancel_booking.unknown_error")
            show(fragmentTransaction, "info.popup.cancel_booking.unknown_error")
        }
    }

    private fun applyBookingCancelState(state: CancelState) {
        // Runs for every cancel state, before the state-specific handling below.
        adapter.disableEditing()

        when (state) {
            is CancelState.Confirmation -> showCancelBookingConfirmation(state)
            is CancelState.Loading -> {
                // Resets the adapter state first, then unlocks only the booking named by the
                // Loading state.
                adapter.resetState()
                adapter.unlockBooking(state.bookingId)
            }
            is CancelState.Error -> showError()
            is CancelState.Success -> {
                // Removes the row from the adapter. The presenter has already dropped the same id
                // from its items.
                adapter.removeBooking(state.bookingId)
            }
        }
    }

    private fun navigateToBookingDetail(booking: Booking) {
        // The detail component is built from this booking in VIEWER mode before the activity is
        // launched.
        injector.createUpComingDetailComponent(booking, ViewMode.VIEWER)
        Navigator.NavigatorBuilder(contentView.context as Activity).run {
            addScreen(UpComingDetailActivity::class.java)
            withRequestCode(UPCOMING_REQUEST_CODE)
            build()
        }.navigate()
    }

    private fun navigateToEditBooking(booking: Booking) {
        // Same flow as the detail navigation, but the component is built in EDIT mode.
        injector.createUpComingDetailComponent(booking, ViewMode.EDIT)
        Navigator.NavigatorBuilder(contentView.context as Activity).run {
            addScreen(UpComingDetailActivity::class.java)
            withRequestCode(UPCOMING_REQUEST_CODE)
            build()
        }.navigate()
    }

    private fun openUserFlow() {
        userCoordinator.showHomeActivity(contentView.context as Activity)
    }

    private fun showCancelBookingConfirmation(cancelConfirmation: CancelState.Confirmation) {
        val fragmentTransaction: FragmentManager = (contentView.context as Activity).fragmentManager

        // A free cancellation gets a plain warning dialog. A paid one needs fees, and if fees is
        // null no dialog is shown at all.
        if (cancelConfirmation.isFree) {
            val dialog = DialogsHelper.createWarningDialog { inputs.onCancelConfirmationClicked() }

            dialog.run {
                setMetrics("booking_list._.info.popup.cancel_free")
                show(fragmentTransaction, "showFreeBookingCancelConfirmationView")
            }

        } else {
            cancelConfirmation.fees?.let {
                // The formatted price fills the "amount" placeholder in the title.
                val cancelFrom = formatPriceTag(it, contentView.context)
                val cancelTitle: Localized.String =
                    com.torvelix.translations.Localized.String(
                        R.string.bookings_incoming_details_cancel_popup_bottom_free,
                        mapOf("amount" to cancelFrom)
                    )
                // timeBeforeDate is converted with toString. A value of 30 fills the "minutes"
                // placeholder with "30".
                val cancelMessage: Localized.String =
                    com.torvelix.translations.Localized.String(
                        R.string.bookings_incoming_details_cancel_popup_bottom,
                        mapOf("minutes" to cancelConfirmation.timeBeforeDate.toString())
                    )

                val title = contentView.context.resolveString(cancelTitle)
                val message = contentView.context.resolveString(cancelMessage)

                // Confirming in either dialog calls onCancelConfirmationClicked, which triggers
                // cancelRide on the presenter side.
                DialogsHelper.createTitledDialog(title, message) { inputs.onCancelConfirmationClicked() }.apply {
                    setMetrics("booking_list._.info.popup.cancel_fees")
                    show(fragmentTransaction, "showFreeBookingCancelConfirmationView")
                }
            }
        }
    }

    companion object {
        /**
         * Used as the request code for both the detail and the edit navigation.
         */
        private const val UPCOMING_REQUEST_CODE = 0x3E9
    }

}

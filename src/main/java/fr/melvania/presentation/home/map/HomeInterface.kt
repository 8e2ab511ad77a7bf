package fr.melvania.presentation.home.map

import android.content.Context
import android.view.ViewGroup

import fr.melvania.domain.core.userstate.model.CancelOffer
import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.feature.debt_settlement.PaymentIncidentEmailInformations
import fr.melvania.presentation.common.view.custom.CustomDialog

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * HomeComponent.Module hands this screen surface to HomeCoordinatorImpl, which drives the map,
 * loader, dialogs and overlays through it.
 */
interface HomeInterface {

    val containerView: ViewGroup

    val homePresenter: HomePresenterInterface

    val centerOnClicked: Observable<Unit>

    /**
     * Receives the larger of the order panel's left and bottom insets as an RxJava 2 Observer of Int.
     */
    val insetObserver: Observer<Int>

    val context: Context

    /**
     * Refresh the ride.
     */
    fun refreshRide()

    /**
     * Pushes the ride end screen.
     */
    fun showRideEnd()

    /**
     * Opens loyalty when the rider's loyalty onboarding is enabled.
     */
    fun checkLoyaltyOnboarding()

    /**
     * Shows or hides the modal veil; while shown, a tap on it acts as a back press.
     * @param isVisible true to show, false to hide.
     */
    fun setModalVeilVisible(isVisible: Boolean)

    /**
     * Shows the back button in place of the menu button, or the menu button back.
     * @param isVisible true to show the back button, false to show the menu button.
     */
    fun setBackButtonVisible(isVisible: Boolean)

    /**
     * Sends the payment incident email.
     */
    fun sendPaymentIncidentEmail(paymentIncidentEmailInfo: PaymentIncidentEmailInformations)

    /**
     * Removes the current fragment.
     */
    fun removeCurrentFragment()

    /**
     * Makes the status bar translucent, or gives it its own background
     */
    fun setStatusBarTranslucent(isTranslucent: Boolean)

    /**
     * Locks the drawer closed, or unlocks it
     */
    fun setDrawerLocked(isLocked: Boolean)

    /**
     * Show dialog.
     *
     * @param dialog the [CustomDialog] to show.
     */
    fun showDialog(dialog: CustomDialog)

    /**
     * show cancel offer
     */
    fun showCancelOffer(
            ride: Ride,
            cancelOffer: CancelOffer
    )

    /**
     * Opens the add payment screen
     */
    fun openAddPayment()

    /**
     * Sets the location button visibility
     */
    fun setLocationButtonVisible(isVisible: Boolean)

    /**
     * Enables or disables the in-app messages
     */
    fun setInAppMessagesEnabled(isEnabled: Boolean)

    /**
     * Hides the keyboard
     */
    fun dismissKeyboard()
    /**
     * Uses the same signature as HomeCoordinator.setMapPinOverlayVisible, so the coordinator can pass the
     * values through unchanged.
     */
    fun setMapPinOverlayVisible(isVisible: Boolean, duration: Long, startDelay: Long)
}

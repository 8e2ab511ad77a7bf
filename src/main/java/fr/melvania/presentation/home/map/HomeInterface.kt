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
     * Receives the rating values chosen by the rider as an RxJava 2 Observer of Int.
     */
    val ratingObserver: Observer<Int>

    val context: Context

    /**
     * Refresh the ride.
     */
    fun refreshRide()

    /**
     * Shows the loader.
     */
    fun showLoader()

    /**
     * Hides the loader.
     */
    fun hideLoader()

    /**
     * Enables or Disables map gestures.
     * @param isEnabled true to enable, false to disable.
     */
    fun setMapEnabled(isEnabled: Boolean)

    /**
     * Enables or disables swipe in home tab host
     * @param isEnabled true to enable, false to disable.
     */
    fun setSwipeEnabled(isEnabled: Boolean)

    /**
     * Shows the payment incident.
     */
    fun showPaymentIncident(paymentIncidentEmailInfo: PaymentIncidentEmailInformations)

    /**
     * Clears the map.
     */
    fun clearMap()

    /**
     * Sets the FabVisibility
     */
    fun setFabVisible(isFabVisible: Boolean)

    /**
     * Sets the veil visibility
     */
    fun setVeilVisible(isVeilVisible: Boolean)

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
     * Hides all overlaying views
     */
    fun hideOverlay()

    /**
     * Sets the loading state
     */
    fun setLoading(isLoading: Boolean)

    /**
     * Sets buttons visibility
     */
    fun setButtonsEnabled(areButtonsEnabled: Boolean)

    /**
     * Stops the home
     */
    fun stop()
    /**
     * Uses the same signature as HomeCoordinator.setCountdown, so the coordinator can pass the
     * values through unchanged.
     */
    fun setCountdown(isFree: Boolean, startCountdownTime: Long, endCountdownTime: Long)
}

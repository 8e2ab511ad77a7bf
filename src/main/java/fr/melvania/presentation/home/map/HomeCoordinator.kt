/*
 * Declares the coordinator for the home map screen. It covers foreground and start/stop
 * transitions, the order panel and map camera, ride ETA and summary, and dialogs for reviews, debt
 * settlement, migration and cancel offers. HomeCoordinatorImpl implements it. HomeComponent builds
 * that instance from a HomeInterface and domain collaborators and also hands the same object out
 * as ModalVeilBehavior.
 */
package fr.melvania.presentation.home.map

import android.app.Activity
import android.content.Context

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.userstate.model.CancelOffer
import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.identity.model.Migration
import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.domain.ride.ReviewForm
import fr.melvania.presentation.common.view.custom.CustomDialog

import io.reactivex.Observable

import rx.subjects.BehaviorSubject

/**
 * Extending both behaviours lets one coordinator instance serve the ordering and modal veil
 * contracts, which HomeComponent relies on when it binds ModalVeilBehavior.
 */
interface HomeCoordinator : OrderingBehavior, ModalVeilBehavior {
    /**
     * This is an RxJava 1 BehaviorSubject (rx.subjects), while centerOnClicked is an RxJava 2
     * Observable, so callers mixing the two need a conversion.
     */
    fun getLoadingState(): BehaviorSubject<Boolean>
    fun getActivityContext(): Context
    val centerOnClicked: Observable<Unit>

    fun enterForeground()
    fun clear()

    // back press and panel

    fun onBackPressed(): Boolean

    // panel

    fun setPanelVisible(visible: Boolean)
    fun showDialog(dialog: CustomDialog)
    fun leaveForeground()

    // order

    fun showOrderPanel()
    fun hideOrderPanel()
    fun showPickup(origin: Location)
    fun showDestination(destination: Location)
    fun setDestination(destination: Location, etaMinutes: Int?)
    fun zoomToFit(addresses: List<Location>)
    fun openLoyalty(activity: Activity)
    fun openBusinessHome(activity: Activity)
    fun resetMap()

    // ride

    fun showEta(etaMinutes: Int?)
    fun showRideSummary()

    // callback

    fun start()
    fun stop()

    fun submitReview(reviewForm: ReviewForm)
    fun showDebtSettlement(priceTag: PriceTag)
    fun showOrigin(location: Location)
    fun setLocationButtonVisible(isVisible: Boolean)
    fun showMigration(migration: Migration)
    fun showCancelOffer(
            ride: Ride,
            cancelOffer: CancelOffer
    )
    fun setMapPinOverlayVisible(isVisible: Boolean, duration: Long, startDelay: Long)
}

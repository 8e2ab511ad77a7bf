/*
 * Declares the navigation contract of the order flow: show and hide calls for each screen, dismiss
 * and clear, waypoint selection, an ordering flag with its progress query, and back-press
 * handling, both inherited and for the drawers.
 */
package fr.melvania.presentation.home.order

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.order.interactor.FavouriteType
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.domain.quotation.Quotation

/**
 * OrderComponent.Module.createOrderCoordinator builds the implementation of this interface, which
 * the order interactor and the order creator then receive.
 */
interface OrderCoordinator : BackPressedListener {
    fun hideFavourite()
    fun showOutsideCoverage()
    fun hideSearch()
    fun showFavourite(type: FavouriteType, placeDetail: Optional<PlaceDetail>)
    fun showMissingLocation()
    fun showPlacesList()
    fun showBookings()
    fun showOrderConfiguration()
    fun showAddPayment()
    fun showOrderMigration()
    /**
     * Both the waypoint and the quotation are required.
     */
    fun showConfirmPickup(placeDetailWaypoint: PlaceDetail, quotation: Quotation)
    fun showPhoneValidation()
    fun showThreeDSecure()
    fun dismiss()
    fun clear()
    fun selectWayPoint(wayPoint: SearchInteractor.WayPoint)
    fun hasOrderInProgress(): Boolean
    fun showSearch()
    fun setIsOrdering(isOrdering: Boolean)
    fun handleDrawersBackPressed(): Boolean
}

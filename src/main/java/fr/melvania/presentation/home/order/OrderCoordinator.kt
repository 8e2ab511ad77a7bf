package fr.melvania.presentation.home.order

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.order.interactor.FavouriteType
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.domain.quotation.Quotation

/**
 * Navigation surface for the order drawers. It is also a back-press listener, so it takes part in
 * back handling.
 */
interface OrderCoordinator : BackPressedListener {
    fun showSearch()
    fun hideSearch()
    fun showOutsideCoverage()
    /**
     * placeDetail may be absent when no place is attached yet.
     */
    fun showFavourite(type: FavouriteType, placeDetail: Optional<PlaceDetail>)
    fun showOrderConfiguration()
    fun showConfirmPickup()
    fun showHomeDrawer()
    fun showMissingLocation()
    fun showMigration()
    fun hideDrawers()
    /**
     * Both the waypoint and the quotation are required.
     */
    fun showQuotation(placeDetailWaypoint: PlaceDetail, quotation: Quotation)
    fun showOrderSummary()
    fun hideOrder()
    fun dismiss()
    fun clear()
    fun addWayPoint(wayPoint: SearchInteractor.WayPoint)
    fun hasOrderInProgress(): Boolean
    fun resetOrder()
    fun setMapInteractive(interactive: Boolean)
    fun isDrawerOpen(): Boolean
}

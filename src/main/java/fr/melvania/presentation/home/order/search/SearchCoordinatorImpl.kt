/*
 * Turns navigation calls into operations on the search view holder. Every sheet change first hides
 * the keyboard. On destroy it resets the view before clearing the interactor. Back presses report
 * whether the view holder collapsed an expanded sheet.
 */
package fr.melvania.presentation.home.order.search

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import fr.melvania.domain.order.interactor.SearchInteractor

class SearchCoordinatorImpl(component: SearchComponent)
    : Coordinator<SearchComponent>(component), BackPressedListener {

    internal fun showSearch() {
        component.viewHolder().hideKeyboard()
        component.viewHolder().collapseSheet()
    }

    internal fun selectWayPoint(wayPoint: SearchInteractor.WayPoint) {
        component.viewHolder().hideKeyboard()
        component.viewHolder().showFor(wayPoint)
    }

    internal fun showPlacesList() {
        component.viewHolder().hideKeyboard()
        component.viewHolder().show()
    }

    fun onShown() = Unit

    /**
     * Adds the drawer to its root view, above its siblings.
     */
    fun present() {
        component.viewHolder().bringToFrontOfRoot()
    }

    override fun onDestroy() {
        component.viewHolder().reset()
        component.interactor().clear()
    }

    /**
     * Returns true only when the view holder reports that it collapsed the sheet, which marks the
     * back press as consumed.
     */
    override fun onBackPressed(): Boolean =
        component.viewHolder().collapseIfExpanded()
}

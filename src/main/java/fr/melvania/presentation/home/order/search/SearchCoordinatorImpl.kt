package fr.melvania.presentation.home.order.search

import com.torvelix.koordinator.BackPressedListener
import com.torvelix.koordinator.Coordinator
import fr.melvania.domain.order.interactor.SearchInteractor

class SearchCoordinatorImpl(component: SearchComponent)
    : Coordinator<SearchComponent>(component), BackPressedListener {

    /**
     * Every transition hides the keyboard first, so it never stays open over the next state.
     */
    internal fun showSearch() {
        component.viewHolder().hideKeyboard()
        component.viewHolder().showSearch()
    }

    internal fun selectWayPoint(wayPoint: SearchInteractor.WayPoint) {
        component.viewHolder().hideKeyboard()
        component.viewHolder().selectWayPoint(wayPoint)
    }

    internal fun showPlacesList() {
        component.viewHolder().hideKeyboard()
        component.viewHolder().showPlacesList()
    }

    fun onShown() = Unit

    /**
     * View subscriptions are disposed before the interactor is cleared, so no view callback fires
     * against cleared state.
     */
    override fun onDestroy() {
        component.viewHolder().dispose()
        component.interactor().clear()
    }

    /**
     * Returns true when the view holder consumed the back press, false to let it propagate.
     */
    override fun onBackPressed(): Boolean =
        component.viewHolder().handleBackPressed()
}

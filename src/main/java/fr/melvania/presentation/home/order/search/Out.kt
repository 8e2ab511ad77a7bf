package fr.melvania.presentation.home.order.search

import com.torvelix.translations.Localized
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.presentation.common.view.custom.CustomDialog
import io.reactivex.Observable

internal interface Out {

    /**
     * Streams the view layer subscribes to and renders.
     */
    fun drawerExpanded(): Observable<Boolean>
    fun drawerOffset(): Observable<Float>

    fun titleText(): Observable<Localized>
    fun subtitleText(): Observable<Localized>

    fun loading(): Observable<Boolean>

    /**
     * Each emission is the complete list to show, not a change to apply to the previous one.
     */
    fun items(): Observable<List<SearchListInterface.SearchItem>>
    fun scrollPosition(): Observable<Pair<Int, Int>>

    /**
     * Click and back events carry no payload; subscribers react only to the fact that one
     * occurred.
     */
    fun backPressed(): Observable<Unit>
    fun clearClicks(): Observable<Unit>
    fun homeClicks(): Observable<Unit>

    fun errorDialog(): Observable<CustomDialog>
    fun infoDialog(): Observable<CustomDialog>

    fun wayPointSelected(): Observable<SearchInteractor.WayPoint>
}

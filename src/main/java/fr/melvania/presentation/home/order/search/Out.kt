/*
 * Observable streams that the search presenter exposes to the search view holder, which subscribes
 * to them and applies each value to the drawer, its fields or its list. The presenter is set as
 * both the inputs and the outputs of that view holder, so this interface is the return path for
 * the observers that the view side pushes into.
 */
package fr.melvania.presentation.home.order.search

import com.torvelix.translations.Localized
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.presentation.common.view.custom.CustomDialog
import io.reactivex.Observable

interface Out {

    val expandWithFocus: Observable<SearchInteractor.WayPoint>
    val expandTransition: Observable<Float>

    val setPickup: Observable<Localized>
    val setDropOff: Observable<Localized>

    val emptyResult: Observable<Boolean>
    val enablePickupCursorSelection: Observable<Boolean>

    val searchItems: Observable<List<SearchListInterface.SearchItem>>
    val pickupStyle: Observable<Pair<Int, Int>>

    /**
     * Events carry no payload; subscribers react only to the fact that one occurred.
     */
    val hideKeyboard: Observable<Unit>
    val requestDropOffFocus: Observable<Unit>
    val tracking: Observable<Unit>

    /**
     * Each emits a ready-built dialog, so the subscriber only has to show it and does not need to
     * build the dialog's content itself.
     */
    val coverageError: Observable<CustomDialog>
    val pickUpSameAsDropOff: Observable<CustomDialog>
}

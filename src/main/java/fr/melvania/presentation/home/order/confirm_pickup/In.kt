/*
 * Presenter input observers for the attach signal, confirm-button taps and the sheet-ready signal.
 */
package fr.melvania.presentation.home.order.confirm_pickup

import io.reactivex.Observer

interface In {
    fun onAttached(): Observer<Unit>
    fun confirmClicks(): Observer<Unit>
    fun onSheetReady(): Observer<Unit>
}

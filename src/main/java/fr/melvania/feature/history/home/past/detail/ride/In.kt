/*
 * Declares the events the view pushes into the screen's logic, as subjects for streamed input and
 * as plain calls for one-off actions.
 */
package fr.melvania.feature.history.home.past.detail.ride

import io.reactivex.Observer

interface In {

    val csButtonClicks: Observer<Unit>

    val customerServiceSubject: Observer<String>

    fun onPriceDetailClicked()

    fun onInvoiceButtonClicked()

    fun onMapReady()

    fun onLostItemClicked()

    fun refresh()

    fun loadInvoice()
}

/*
 * Inputs the ride reference screen pushes in: view lifecycle events, query edits and submissions,
 * and retry taps.
 */
package fr.melvania.presentation.home.order.ride_reference

import io.reactivex.Observer

interface In {
    fun onViewAttached(): Observer<Unit>
    fun onViewDetached(): Observer<Unit>
    fun onQueryChanged(): Observer<String>
    fun onQuerySubmitted(): Observer<String>
    fun onRetry(): Observer<Unit>
}

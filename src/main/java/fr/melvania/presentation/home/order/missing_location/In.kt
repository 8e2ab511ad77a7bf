/*
 * Declares the three Unit event sinks that the missing-location view holder pushes into its
 * presenter.
 */
package fr.melvania.presentation.home.order.missing_location

import io.reactivex.Observer

interface In {
    fun viewAttached(): Observer<Unit>
    fun locationChanged(): Observer<Unit>
    fun orderChanged(): Observer<Unit>
}

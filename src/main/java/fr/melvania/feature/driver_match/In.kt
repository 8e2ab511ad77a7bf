/*
 * Observers that receive the driver-match view's clicks and lifecycle signals as Unit events.
 */
package fr.melvania.feature.driver_match

import io.reactivex.Observer

interface In {
    fun onCancelClicked(): Observer<Unit>

    fun onRetryClicked(): Observer<Unit>

    fun onAttached(): Observer<Unit>

    fun onShown(): Observer<Unit>

    fun onDismissed(): Observer<Unit>
}

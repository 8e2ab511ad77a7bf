/*
 * Provides an observer that takes a ride reference, or its absence.
 */
package fr.melvania.domain.order

import com.torvelix.pratik.compat.Optional
import io.reactivex.Observer

interface RideReferenceSelector {
    fun observeRideReference(): Observer<Optional<String>>
}

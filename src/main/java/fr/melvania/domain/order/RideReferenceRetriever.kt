/*
 * Exposes the ride reference as a stream whose values may be absent.
 */
package fr.melvania.domain.order

import com.torvelix.pratik.compat.Optional
import io.reactivex.Observable

interface RideReferenceRetriever {
    fun observeRideReference(): Observable<Optional<String>>
}

/*
 * Declares a source that streams lists of ride profiles and also offers a separate clear call.
 */
package fr.melvania.domain.order.interactor

import fr.melvania.domain.order.model.RideProfile
import io.reactivex.Observable

interface RideProfilesRetriever {
    /**
     * Returns all the available RideProfile
     */
    fun observeRideProfiles(): Observable<List<RideProfile>>

    fun clear()
}

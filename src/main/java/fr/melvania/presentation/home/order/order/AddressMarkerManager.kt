/*
 * Controls the address markers shown on a map. Callers push place details, locations and ETA
 * values into the Observer inputs, read marker and info-window clicks from the two Observable
 * outputs, and call clear to reset. Every input is an Observer, so data only flows into it, while
 * the click streams only flow out.
 */
package fr.melvania.presentation.home.order.order

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.PlaceDetail
import io.reactivex.Observable
import io.reactivex.Observer
import kotlin.Pair

interface AddressMarkerManager {
    fun markerClicks(): Observable<Unit>
    fun infoWindowClicks(): Observable<Unit>

    // region Inputs
    fun optionalPlaceDetail(): Observer<Optional<PlaceDetail>>
    /**
     * The ETA is Optional, so a missing value is sent as an empty Optional rather than null.
     */
    fun eta(): Observer<Optional<Int>>
    fun locationEta(): Observer<Pair<Location, Optional<Int>>>
    /**
     * This has the same Pair shape as the stream that AddressMarkerComponent.Module passes to each
     * marker.
     */
    fun etaPinInfo(): Observer<Pair<Optional<Int>, Boolean>>
    fun placeDetail(): Observer<PlaceDetail>
    /**
     * origin, destination and pickup each take a plain Location, with no Optional, so each event
     * must carry a real location.
     */
    fun origin(): Observer<Location>
    fun destination(): Observer<Location>
    fun pickup(): Observer<Location>
    // endregion

    fun clear()
}

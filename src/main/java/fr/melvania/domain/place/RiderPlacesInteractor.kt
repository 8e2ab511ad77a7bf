/*
 * Exposes rider places as Rx streams: observable home, work and company places, a one-shot
 * favourites list, and Observers that accept favourite updates as key and place pairs and
 * deletions by key.
 */
package fr.melvania.domain.place

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single

interface RiderPlacesInteractor {

    val home: Observable<Optional<PlaceDetail>>
    val work: Observable<Optional<PlaceDetail>>
    val favorites: Single<List<PlaceDetail>>
    val favoriteUpdates: Observer<Pair<String, PlaceDetail>>
    val favoriteDeletions: Observer<String>
    val companyPlaces: Observable<List<Place>>
}

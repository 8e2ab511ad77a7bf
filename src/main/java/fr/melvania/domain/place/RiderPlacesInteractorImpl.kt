/*
 * Keeps rider favourites in a FavoriteDataBus and derives the home, work and favourites streams
 * from its map values. Callers push into the two subjects, and the init subscriptions copy the bus
 * map, change it and write it back for the derived streams to see. Company places are fetched once
 * for the current user, and every subscription is held in disposables.
 */
package fr.melvania.domain.place

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.address.databus.FavoriteDataBus
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.address.model.findLastHome
import fr.melvania.domain.core.address.model.findLastWork
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RiderPlacesInteractorImpl(
    private val favoriteDataBus: FavoriteDataBus,
    private val placeRepository: PlaceRepository,
    userInteractor: UserInteractor,
    private val scheduler: Scheduler
) : RiderPlacesInteractor {

    private val disposables = CompositeDisposable()

    override val favoriteUpdates: Subject<Pair<String, PlaceDetail>> =
        PublishSubject.create<Pair<String, PlaceDetail>>()
    override val favoriteDeletions: Subject<String> =
        PublishSubject.create<String>()

    /**
     * Flattens the bus map to its values in map order; home, work and favorites all read from
     * this.
     */
    private val favoritesObservable =
        favoriteDataBus.asObservable().toV2Observable().map { it.values.toList() }

    override val home: Observable<Optional<PlaceDetail>> = favoritesObservable.map {
        it.findLastHome()?.let { Optional.of(it) } ?: Optional.empty()
    }

    override val work: Observable<Optional<PlaceDetail>> = favoritesObservable.map {
        it.findLastWork()?.let { Optional.of(it) } ?: Optional.empty()
    }

    /**
     * Takes only the first emission, so each subscriber gets one snapshot, and it errors if the
     * bus completes without emitting.
     */
    override val favorites: Single<List<PlaceDetail>> = favoritesObservable.firstOrError()
    override val companyPlaces: Observable<List<Place>> =
        userInteractor.observeUser()
            .firstOrError()
            .flatMap { placeRepository.getPlaces(it.apiNodeId, it.company?.id).observeOn(scheduler) }
            .toObservable()
            .shareReplay(disposables)

    init {
        // Putting the key in first, then copying the bus, then setting the value again moves the
        // updated entry to the front: the bus {a:1,b:2} with the update (b,3) becomes {b:3,a:1}.
        favoriteUpdates.subscribe { (key, value) ->
            val map = linkedMapOf(key to value)
            map.putAll(favoriteDataBus.value)
            map[key] = value
            favoriteDataBus.value = map

        }.addTo(disposables)

        // Writes a fresh copy instead of changing the bus map in place; deleting a key that is
        // absent still writes back the same entries.
        favoriteDeletions.subscribe { key ->
            val map = linkedMapOf<String, PlaceDetail>()
            map.putAll(favoriteDataBus.value)
            map.remove(key)
            favoriteDataBus.value = map

        }.addTo(disposables)
    }
}

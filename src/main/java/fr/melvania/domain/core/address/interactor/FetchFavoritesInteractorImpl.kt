/*
 * Fetches a rider's place details from the legacy repository, converts the RxJava 1 stream to
 * RxJava 2, and publishes the latest home and work entries to FavoriteDataBus as a side effect.
 * withRider or setRider must be called before buildObservable, because rider is lateinit and
 * reading it earlier throws. On error the bus is set to an empty map, and the error still reaches
 * subscribers.
 */
package fr.melvania.domain.core.address.interactor

import com.melvania.core.swipr2.SwiprInteractor
import com.melvania.fluxdelux.Flux
import fr.melvania.domain.core.address.AddressLegacyRepository
import fr.melvania.domain.core.address.databus.FavoriteDataBus
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.address.model.findLastHome
import fr.melvania.domain.core.address.model.findLastWork
import fr.melvania.domain.identity.model.Rider
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Observable
import io.reactivex.Scheduler

class FetchFavoritesInteractorImpl(
        private val legacyRepository: AddressLegacyRepository,
        private val favoriteDataBus: FavoriteDataBus,
        executionThread: Scheduler,
        postExecutionThread: Scheduler
) : SwiprInteractor<List<PlaceDetail>>(executionThread, postExecutionThread), FetchFavoritesInteractor {

    private lateinit var rider: Rider

    /**
     * Builds a new map on each call, with a key only for the entries found. An empty list
     * therefore publishes an empty map.
     */
    private fun onFavoritesLoaded(list: List<PlaceDetail>) {
        val addressMap = hashMapOf<String, PlaceDetail>()

        list.findLastHome()?.let {
            addressMap["home"] = it
        }

        list.findLastWork()?.let {
            addressMap["work"] = it
        }

        favoriteDataBus.value = addressMap
    }

    override fun withRider(rider: Rider): FetchFavoritesInteractor {
        // Returns this same instance, so later calls replace the rider rather than creating a new
        // interactor.
        return this.apply {
            setRider(rider)
        }
    }

    override fun buildObservable(): Observable<List<PlaceDetail>> {
        // The company id falls back to an empty string when the rider has no company.
        return RxJavaInterop.toV2Observable(
                legacyRepository.fetchPlaceDetails(rider.apiNodeId, rider.company?.id.orEmpty()))
                .doOnError {
                    Flux.warningLazy { "fetchFavorites exception $it" }
                    onFavoritesLoaded(emptyList())
                }
                .doOnNext {
                    onFavoritesLoaded(it)
                }
    }
    
    fun setRider(field: Rider): FetchFavoritesInteractorImpl {
        this.rider = field
        return this
    }
}

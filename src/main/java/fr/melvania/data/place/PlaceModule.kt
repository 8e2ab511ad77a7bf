/*
 * Builds the place repository by creating a Retrofit PlaceApi from the connector and wrapping it
 * with the scheduler used for subscriptions.
 */
package fr.melvania.data.place

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.domain.place.PlaceRepository
import io.reactivex.Scheduler

class PlaceModule {

    fun providePlaceRepository(scheduler: Scheduler, retrofitConnector: RetrofitConnector): PlaceRepository = retrofitConnector
            .createService(PlaceApi::class.java)
            .let { PlaceRepositoryImpl(scheduler, it) }
}

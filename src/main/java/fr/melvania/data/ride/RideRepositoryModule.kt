/*
 * Builds the ride repository: the Retrofit connector creates the RideApi service, which is wired
 * with the given mappers.
 */
package fr.melvania.data.ride

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.ride.entity.RideMapper
import fr.melvania.domain.common.mapper.PaginatedMapper
import fr.melvania.domain.ride.RideRepository

class RideRepositoryModule {

    /**
     * Each call constructs a new RideRepositoryImpl.
     */
    fun createRideRepository(
        retrofitConnector: RetrofitConnector,
        rideMapper: RideMapper,
        paginatedMapper: PaginatedMapper,
    ): RideRepository {
        return RideRepositoryImpl(retrofitConnector.createService(RideApi::class.java), rideMapper, paginatedMapper)
    }
}

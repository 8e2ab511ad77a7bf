package fr.melvania.feature.charity.home.data

import fr.melvania.feature.charity.home.domain.Charity
import io.reactivex.Scheduler
import io.reactivex.Single

internal class CharityRepositoryImpl(
    private val charityApi: CharityApi,
    private val ioScheduler: Scheduler
) : CharityRepository {

    /**
     * Fetches the entities from CharityApi and maps each one with toCharity. onErrorReturn turns
     * any error into Result.failure, so the Single itself succeeds. subscribeOn runs the request
     * on ioScheduler.
     */
    override fun getCharities(): Single<Result<List<Charity>>> {
        return charityApi
            .getCharities()
            .map { charities -> Result.success(charities.map { charity -> charity.toCharity() }) }
            .onErrorReturn { Result.failure(it) }
            .subscribeOn(ioScheduler)
    }
}

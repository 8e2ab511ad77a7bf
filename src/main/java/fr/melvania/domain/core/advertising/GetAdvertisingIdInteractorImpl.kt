/*
 * Builds the advertising-identifier interactor on SwiprInteractor and passes both schedulers up
 * unchanged.
 */
package fr.melvania.domain.core.advertising

import com.melvania.core.swipr2.SwiprInteractor

import io.reactivex.Observable
import io.reactivex.Scheduler

class GetAdvertisingIdInteractorImpl(
    private val repository: AdvertisingRepository,
    executionScheduler: Scheduler,
    postExecutionHandler: Scheduler,
) : SwiprInteractor<String>(
    executionScheduler,
    postExecutionHandler,
), GetAdvertisingIdInteractor {
    /**
     * Hands back the repository stream as is, with no caching or mapping here.
     */
    override fun buildObservable(): Observable<String> = repository.observeAdvertisingId()
}

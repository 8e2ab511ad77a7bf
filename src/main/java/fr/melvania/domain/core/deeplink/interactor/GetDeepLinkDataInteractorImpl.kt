/*
 * Adapts DeepLinkRepository into a SwiprInteractor that emits the repository's deepLinkData stream
 * on the given schedulers.
 */
package fr.melvania.domain.core.deeplink.interactor

import com.melvania.core.swipr2.SwiprInteractor

import fr.melvania.domain.core.deeplink.DeepLinkRepository
import fr.melvania.domain.core.deeplink.model.DeepLinkData

import io.reactivex.Observable
import io.reactivex.Scheduler

class GetDeepLinkDataInteractorImpl(
    deepLinkRepository: DeepLinkRepository,
    executionThread: Scheduler,
    postExecutionThread: Scheduler,
) : GetDeepLinkDataInteractor, SwiprInteractor<DeepLinkData>(executionThread, postExecutionThread) {
    /**
     * Keeps the constructor parameter in a private field so buildObservable can reach it.
     */
    private val repository: DeepLinkRepository = deepLinkRepository

    /**
     * Reads the repository property again on every build instead of holding one stream.
     */
    public override fun buildObservable(): Observable<DeepLinkData> {
        return repository.deepLinkData
    }
}

/*
 * Wraps DeepLinkRepository.popDeepLinkData in a SwiprInteractor. withAction stores the action
 * argument before the stream is built.
 */
package fr.melvania.domain.core.deeplink.interactor

import com.melvania.core.swipr2.SwiprInteractor

import fr.melvania.domain.core.deeplink.DeepLinkRepository
import fr.melvania.domain.core.deeplink.model.DeepLinkAction
import fr.melvania.domain.core.deeplink.model.DeepLinkData

import io.reactivex.Observable
import io.reactivex.Scheduler

class PopDeepLinkDataInteractorImpl(
    deepLinkRepository: DeepLinkRepository,
    executionThread: Scheduler,
    postExecutionThread: Scheduler,
) : PopDeepLinkDataInteractor, SwiprInteractor<DeepLinkData>(executionThread, postExecutionThread) {
    private val repository: DeepLinkRepository = deepLinkRepository

    /**
     * Must be set through withAction before buildObservable runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deepLinkAction: DeepLinkAction

    /**
     * Returns the concrete type, as a covariant override, so calls can be chained. The stored
     * action serves every later build until it is replaced.
     */
    override fun withAction(action: DeepLinkAction): PopDeepLinkDataInteractorImpl {
        this.deepLinkAction = action
        return this
    }

    public override fun buildObservable(): Observable<DeepLinkData> {
        return repository.popDeepLinkData(deepLinkAction)
    }
}

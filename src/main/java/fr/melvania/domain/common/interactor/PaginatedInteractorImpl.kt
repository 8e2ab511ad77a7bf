/*
 * Base for paginated interactors: it holds one URL that setUrl stores and reset clears, both
 * returning this so calls can chain. Subclasses read it through getUrl, which gives null after
 * reset.
 */
package fr.melvania.domain.common.interactor

import com.melvania.core.swipr2.SwiprInteractor
import fr.melvania.domain.common.model.PaginatedList
import io.reactivex.Scheduler

abstract class PaginatedInteractorImpl<T> constructor(
    executionThread: Scheduler,
    postExecutionThread: Scheduler
) : SwiprInteractor<PaginatedList<T>>(executionThread, postExecutionThread), PaginatedInteractor<T> {

    private var url: String? = null

    override fun reset(): PaginatedInteractor<T> = apply { url = null }

    override fun setUrl(url: String): PaginatedInteractor<T> = apply { this.url = url }

    fun getUrl() = url
}

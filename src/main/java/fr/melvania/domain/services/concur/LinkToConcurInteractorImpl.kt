/*
 * Passes each token sent on request to the repository's linkTo, and a successful result updates
 * the shared Concur status.
 */
package fr.melvania.domain.services.concur

import fr.melvania.domain.services.Services
import io.reactivex.Scheduler
import io.reactivex.Single

class LinkToConcurInteractorImpl(
    concurInteractor: ConcurInteractor,
    private val repository: ConcurRepository,
    scheduler: Scheduler
) : ConcurRequestInteractorImpl<String>(concurInteractor, scheduler), LinkToConcurInteractor {

    override fun fetchConcur(param: String): Single<Services.Concur> = repository.linkTo(param)
}

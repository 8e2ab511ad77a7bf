/*
 * Runs a disconnect through the repository for each Unit sent, and a successful result goes to the
 * shared Concur status.
 */
package fr.melvania.domain.services.concur

import fr.melvania.domain.services.Services
import io.reactivex.Scheduler
import io.reactivex.Single

class DisconnectConcurInteractorImpl(
    concurInteractor: ConcurInteractor,
    private val repository: ConcurRepository,
    scheduler: Scheduler
) : ConcurRequestInteractorImpl<Unit>(concurInteractor, scheduler), DisconnectConcurInteractor {

    override fun fetchConcur(param: Unit): Single<Services.Concur> = repository.disconnect()
}

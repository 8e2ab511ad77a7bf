/*
 * Calls the repository's resendEmail for each Unit sent, and the returned Concur service is pushed
 * to the shared status on success.
 */
package fr.melvania.domain.services.concur

import fr.melvania.domain.services.Services
import io.reactivex.Scheduler
import io.reactivex.Single

class ResendEmailConcurInteractorImpl(
    concurInteractor: ConcurInteractor,
    private val repository: ConcurRepository,
    scheduler: Scheduler
) : ConcurRequestInteractorImpl<Unit>(concurInteractor, scheduler), ResendEmailConcurInteractor {

    override fun fetchConcur(param: Unit): Single<Services.Concur> = repository.resendEmail()
}

/*
 * Bridges the repository's RxJava 1 referral stream into the RxJava 2 Observable this interactor
 * builds. withRiderId or setRiderId must store the rider id on this same instance before
 * buildObservable runs.
 */
package fr.melvania.domain.referral.interactor

import com.melvania.core.swipr2.SwiprInteractor

import fr.melvania.domain.referral.ReferralInfo
import fr.melvania.domain.referral.ReferralRepository

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.Scheduler

class GetReferralInfoInteractorImpl(
    private val repository: ReferralRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : SwiprInteractor<ReferralInfo>(
    executionScheduler,
    postExecutionScheduler
), GetReferralInfoInteractor {

    /**
     * Lateinit, so building the observable before an id is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var riderId: String

    fun setRiderId(str: String): GetReferralInfoInteractorImpl {
        this.riderId = str
        return this
    }

    override fun withRiderId(riderId: String): GetReferralInfoInteractor {
        return setRiderId(riderId)
    }

    override fun buildObservable(): Observable<ReferralInfo> {
        return RxJavaInterop.toV2Observable(repository.getReferralInfo(riderId))
    }
}

/*
 * Loads the logged-in rider's promo codes. buildObservable reads the rider's node id from the data
 * bus and turns the repository's RxJava 1 stream into an RxJava 2 Observable.
 */
package fr.melvania.domain.promocode.interactor

import com.melvania.core.swipr2.SwiprInteractor

import fr.melvania.domain.common.utils.StringUtils
import fr.melvania.domain.identity.databus.LoggedRiderDataBus
import fr.melvania.domain.promocode.PromoCodeRepository
import fr.melvania.domain.promocode.model.PromoCode

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.Scheduler

class GetPromoCodesInteractorImpl(
        private val repository: PromoCodeRepository,
        private val rider: LoggedRiderDataBus,
        executionThread: Scheduler,
        postExecutionThread: Scheduler
) : SwiprInteractor<List<PromoCode.Code>>(executionThread, postExecutionThread), GetPromoCodesInteractor {

    override fun buildObservable(): Observable<List<PromoCode.Code>> {
        val userNodeId = rider.value?.apiNodeId
        // The throw comes from buildObservable itself, before any stream exists, so the repository
        // is never called.
        if (StringUtils.isEmpty(userNodeId))
            throw IllegalStateException("User should be logged")

        return RxJavaInterop.toV2Observable(repository.getPromoCodes(userNodeId))
    }
}

/*
 * Applies a promo code for the logged-in rider. withPromoCode stores the code first.
 * buildObservable then reads the rider's node id from the data bus and turns the repository's
 * RxJava 1 stream into an RxJava 2 Observable.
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

class AddPromoCodeInteractorImpl(
        private val repository: PromoCodeRepository,
        private val rider: LoggedRiderDataBus,
        executionThread: Scheduler,
        postExecutionThread: Scheduler
) : SwiprInteractor<PromoCode>(executionThread, postExecutionThread), AddPromoCodeInteractor {

    /**
     * Set only through withPromoCode or setPromoCode. Calling buildObservable before either of
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var promoCode: String

    override fun buildObservable(): Observable<PromoCode> {
        val userNodeId = rider.value?.apiNodeId
        // rider.value can be null, so a missing rider or an empty node id throws here, before the
        // repository is called.
        if (StringUtils.isEmpty(userNodeId))
            throw IllegalStateException("User should be logged")

        return RxJavaInterop.toV2Observable(repository.applyPromoCode(userNodeId, promoCode))
    }

    override fun withPromoCode(promoCode: String): AddPromoCodeInteractor {
        return this.apply {
            setPromoCode(promoCode)
        }
    }

    fun setPromoCode(str: String) = this@AddPromoCodeInteractorImpl.apply {
        this.promoCode = str
    }

}

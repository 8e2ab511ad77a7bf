/*
 * Turns each emitted use into an order profile by pairing it with the latest rider, then swaps
 * Professional or Personal for ProfessionalUnavailable when ordering for oneself a product without
 * B2B availability. Uses reach the pipeline only after bindUse feeds useSubject, and
 * withLatestFrom drops any use that arrives before the rider, for-myself and product streams have
 * each emitted. The forMyself and professional subjects only hold values from their setters,
 * starting at false; the pipeline reads the constructor's orderForMyself stream instead. The
 * shared result is handed the disposables that clear empties.
 */
package fr.melvania.domain.history.upcoming.detail

import com.torvelix.pratik.rx.shareReplay

import fr.melvania.domain.core.product.model.Product
import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor.OrderProfile
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.Riders
import fr.melvania.domain.ride.model.Use

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class OrderProfileSwitchInteractorImpl(
    riderOrdering: Observable<Rider>,
    orderForMyself: Observable<Boolean>,
    selectedProduct: Observable<Product>
) : OrderProfileSwitchInteractor {

    override val forMyself = BehaviorSubject.createDefault(false)
    override val professional = BehaviorSubject.createDefault(false)

    private val useSubject = PublishSubject.create<Use>()
    private val disposables = CompositeDisposable()

    /**
     * Determines the order profile for each use, or that the professional profile is unavailable
     */
    override val orderProfile: Observable<OrderProfile> = useSubject
        .withLatestFrom(
            riderOrdering,
            BiFunction<Use, Rider, OrderProfile> { use, rider ->
                if (Riders.isCompanyOrProfessional(rider) && use == Use.PROFESSIONAL) {
                    // A company or professional rider with professional use gets Professional with
                    // the company name and logo; with no company it falls back to B2CProfessional.
                    rider.company?.let { company ->
                        OrderProfile.Professional(company.name, company.logoUrl)
                    } ?: OrderProfile.B2CProfessional
                } else {
                    // Every other case lands here, including a professional rider with personal
                    // use; professional individuals get B2CPersonal, anyone else Personal.
                    if (Riders.isProfessionalIndividual(rider)) {
                        OrderProfile.B2CPersonal
                    } else {
                        OrderProfile.Personal
                    }
                }
            }
        )
        .withLatestFrom(
            orderForMyself,
            selectedProduct,
            Function3<OrderProfile, Boolean, Product, OrderProfile> { orderProfile, forMyself, product ->
                if (forMyself &&
                    product.productConfig.isB2bAvailable.not() &&
                    (orderProfile is OrderProfile.Professional || orderProfile is OrderProfile.Personal)
                ) {
                    // Example: for-myself true, a product without B2B, and Personal in gives
                    // ProfessionalUnavailable; B2C profiles always pass through unchanged.
                    OrderProfile.ProfessionalUnavailable
                } else {
                    orderProfile
                }
            }
        )
        .shareReplay(disposables)

    override fun setProfessional(value: Boolean) {
        professional.onNext(value)
    }

    override fun clear() {
        disposables.clear()
    }

    override fun bindUse(use: Observable<Use>) {
        // The given stream's completion or error is forwarded into useSubject too, which then ends
        // orderProfile for good.
        use.subscribe(useSubject)
    }

    override fun setForMyself(value: Boolean) {
        forMyself.onNext(value)
    }
}

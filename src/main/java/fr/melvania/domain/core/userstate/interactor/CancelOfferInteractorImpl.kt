/*
 * Turns Claim actions into a discount request for the ride and exposes its progress as a shared
 * ClaimStatus stream. Claim actions become Load intents, and applyDiscountEpic maps each intent to
 * a repository call that emits Load and then Succeed or Failed. The reducer, run by scan from
 * Idle, folds those intents into statuses. Cancel actions are filtered out and change no state,
 * and clear disposes what shareReplay registered.
 */
package fr.melvania.domain.core.userstate.interactor

import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.model.CancelOffer
import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.model.ApplyDiscountForm
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class CancelOfferInteractorImpl (
    private val ride: Ride,
    override val cancelOffer: CancelOffer,
    private val rideRepository: RideRepository,
    private val scheduler: Scheduler
) : CancelOfferInteractor {

    sealed class Intent {

        object Load : Intent()

        object Succeed : Intent()

        data class Failed(val error: Throwable) : Intent()
    }

    private val disposables = CompositeDisposable()

    private val intents: PublishSubject<Intent> = PublishSubject.create()

    override val actions: PublishSubject<CancelOfferInteractor.Action> = PublishSubject.create()

    init {
        // Subscribing the subject directly also forwards completion or errors from actions into
        // intents.
        actions
            .filter { action -> action == CancelOfferInteractor.Action.Claim }
            .map { Intent.Load }
            .subscribe(intents)
    }

    /**
     * previousState is only logged: each intent maps straight to one status, so the result depends
     * on the latest intent alone.
     */
    private val reducer = BiFunction<CancelOfferInteractor.ClaimStatus, Intent, CancelOfferInteractor.ClaimStatus> { previousState, action ->
        val nextState = when (action) {

            Intent.Load -> CancelOfferInteractor.ClaimStatus.Loading

            Intent.Succeed -> CancelOfferInteractor.ClaimStatus.Success

            is Intent.Failed -> CancelOfferInteractor.ClaimStatus.Error(action.error)
        }
        Timber.d("prev state => %s \naction => %s\nnext state => %s", previousState, action, nextState)
        nextState
    }

    /**
     * flatMap starts a new request for each incoming intent, so repeated Claims run side by side
     * without cancelling earlier ones. onErrorReturn turns a failure into Failed, which keeps the
     * outer stream alive for later claims.
     */
    private val applyDiscountEpic = ObservableTransformer<Intent, Intent> { intent ->
        intent.flatMap {
            // The request's Void item is mapped before the RxJava 2 bridge, which takes no null.
            rideRepository.applyDiscount(ride.id, ApplyDiscountForm(cancelOffer.catchType))
                .map { Intent.Succeed }
                .toV2Observable()
                .cast(Intent::class.java)
                .onErrorReturn { throwable -> Intent.Failed(throwable) }
                .subscribeOn(scheduler)
                .startWith(Intent.Load)
        }

    }


    /**
     * Example: one Claim yields inner intents Load then Succeed, and scan emits Idle, Loading,
     * Success. With two overlapping Claims, Load arrives twice, and distinctUntilChanged reports
     * Loading only once.
     */
    override val claimStatus = intents
        .compose(applyDiscountEpic)
        .scan(CancelOfferInteractor.ClaimStatus.Idle, reducer)
        .distinctUntilChanged()
        .shareReplay(disposables)

    override fun clear() {
        disposables.clear()
    }

}

/*
 * Turns cancellation requests into a stream of CancelState values. buildObservable merges
 * confirmations pushed directly by emitConfirmation with a trigger subject. Each cancelRide push
 * runs a routine that emits Loading, cancels through the repository, refreshes user state, then
 * emits Success, Error or a fee Confirmation. The form must be set with withCancelForm or
 * setCancelForm before cancelRide or emitConfirmation, because both read the lateinit form.
 */
package fr.melvania.domain.ride.interactor

import com.melvania.core.swipr2.SwiprInteractor

import fr.melvania.data.common.exception.api.ApiConflictExceptionLegacy
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.ride.RideRepository
import fr.melvania.domain.ride.model.CancelForm

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

import rx.schedulers.Schedulers

/**
 * Implementation of the [CancelRideInteractor].
 */
class CancelRideInteractorImpl(
        private val rideRepository: RideRepository,
        private val riderFetchDataBus: RiderFetchedDataBus,
        private val userStateManager: UserStateManager,
        executionThread: Scheduler,
        postExecutionThread: Scheduler
) : SwiprInteractor<CancelState>(executionThread, postExecutionThread), CancelRideInteractor {

    /**
     * Read by the routine and by confirmations; a conflict response replaces it with a copy that
     * carries the fees returned by the server.
     */
    private lateinit var cancelForm: CancelForm

    /**
     * Each Unit starts one cancellation run, and concatMap in buildObservable queues runs so they
     * never overlap.
     */
    private val cancelTrigger = PublishSubject.create<Unit>()

    private val confirmationSubject = PublishSubject.create<CancelState.Confirmation>()

    private fun cancelRideRoutine(): Observable<CancelState> =
        Observable.create { emitter ->
            emitter.onNext(CancelState.Loading(cancelForm.rideId))
            rideRepository.cancelRide(cancelForm)
                .flatMap { userStateManager.fetchUserState(riderFetchDataBus.value.apiNodeId) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // Success is emitted only after both the cancel call and the
                            // user-state refresh succeed.
                            emitter.onNext(CancelState.Success(cancelForm.rideId, 100))
                            emitter.onComplete()
                        },
                        {
                            // A legacy conflict with reason 1 leads to a fee confirmation for the
                            // user; if cancelApiError is null, nothing is emitted before
                            // completion.
                            if (it is ApiConflictExceptionLegacy && it.reason == 1) {
                                val cancelApiError = it.cancelApiError
                                if(cancelApiError != null) {
                                    cancelForm = cancelForm.copy(fees = cancelApiError.cancellationFees)
                                    emitter.onNext(buildConfirmation(cancelForm))
                                }
                            } else {
                                emitter.onNext(CancelState.Error)
                            }
                            emitter.onComplete()
                        }
                )
        }

    /**
     * The cancellation counts as free when fees are null or their amount is 0f; for example, a fee
     * amount of 5f gives isFree false.
     */
    private fun buildConfirmation(form: CancelForm): CancelState.Confirmation =
            CancelState.Confirmation(
                    form.fees == null || form.fees.amount == 0f,
                    form.fees,
                    form.timeBeforeDate
            )

    /**
     * Apply the cancellation form.
     */
    fun setCancelForm(cancelForm: CancelForm): CancelRideInteractorImpl {
        this.cancelForm = cancelForm
        return this
    }

    /**
     * Submit the ride cancellation.
     */
    override fun cancelRide() {
        cancelTrigger.onNext(Unit)
    }

    /**
     * Emit the cancellation confirmation.
     */
    override fun emitConfirmation() {
        confirmationSubject.onNext(buildConfirmation(cancelForm))
    }

    override fun withCancelForm(form: CancelForm): CancelRideInteractor {
        setCancelForm(form)
        return this
    }

    public override fun buildObservable(): Observable<CancelState> {
        return Observable.merge(confirmationSubject, cancelTrigger.concatMap {
            cancelRideRoutine()
        })
    }

}

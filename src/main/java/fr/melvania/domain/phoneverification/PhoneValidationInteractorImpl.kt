package fr.melvania.domain.phoneverification

import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PhoneValidationInteractorImpl(
        private val phoneValidationRepository: PhoneValidationRepository,
        private val userInteractor: UserInteractor,
        private val scheduler: Scheduler
): PhoneValidationInteractor {
        override val codeSubject: Subject<String> = PublishSubject.create()
        override val validationResult: Observable<Boolean>

        init {
                // Codes sent before the rider first emits are dropped by withLatestFrom. Errors
                // map to false, so one failure never ends the stream. Subscribers share one request
                // per code. The rider is refreshed only when the call doesn't error.
                validationResult = codeSubject
                        .withLatestFrom(userInteractor.observeUser())
                        .flatMap { (code, rider) ->
                                phoneValidationRepository.verifyCode(rider.apiNodeId, code)
                                        .toObservable()
                                        .flatMap { valid -> userInteractor.updateUser().map { valid } }
                                        .onErrorReturn { false }
                                        .subscribeOn(scheduler)
                        }
                        .share()
        }
}

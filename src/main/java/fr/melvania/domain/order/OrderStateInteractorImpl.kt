/*
 * Keeps the current order step in a BehaviorSubject that starts at FIRST.
 */
package fr.melvania.domain.order

import fr.melvania.domain.order.OrderStateInteractor.Step
import io.reactivex.subjects.BehaviorSubject

class OrderStateInteractorImpl : OrderStateInteractor {
    private val stateSubject = BehaviorSubject.createDefault(OrderStateInteractor.Step.FIRST)

    /**
     * The step is emitted and true returned only when it differs from the current one. Setting the
     * same step again returns false and emits nothing.
     */
    override fun updateStep(step: Step): Boolean =
        if (stateSubject.value != step) {
            stateSubject.onNext(step)
            true
        } else {
            false
        }
}

package fr.melvania.domain.payment.interactor

import io.reactivex.Observer

/**
 * Callers must call clear when done to release the subscriptions.
 */
interface PaymentSelectorInteractor : PaymentSelectorInputs {
    /**
     * Told when a payment method has been chosen, which closes the selector like back does.
     */
    val paymentSelectedObserver: Observer<Unit>

    fun clear()

    enum class PaymentType {
        Personal,
        Professional;
    }

    sealed class RequestState {
        object Idle : RequestState()
    }
}

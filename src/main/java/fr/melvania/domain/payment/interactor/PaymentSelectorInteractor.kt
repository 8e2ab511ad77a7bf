package fr.melvania.domain.payment.interactor

/**
 * Callers must call clear when done to release the subscriptions.
 */
interface PaymentSelectorInteractor : PaymentSelectorInputs {
    fun clear()

    enum class PaymentType {
        Personal,
        Professional;
    }

    sealed class RequestState {
        object Idle : RequestState()
    }
}

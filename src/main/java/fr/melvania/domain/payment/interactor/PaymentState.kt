/*
 * Stages of the payment flow: idle, then loading or done, for fetching the rider's payments and
 * for setting a personal or professional default.
 */
package fr.melvania.domain.payment.interactor

sealed class PaymentState {
    object Idle : PaymentState()
    object GetRiderPaymentsLoading : PaymentState()
    object GetRiderPaymentsSucceed : PaymentState()
    object SetPersonalPaymentLoading : PaymentState()
    object SetProfessionalPaymentLoading : PaymentState()
    object SetPaymentSucceed : PaymentState()
}

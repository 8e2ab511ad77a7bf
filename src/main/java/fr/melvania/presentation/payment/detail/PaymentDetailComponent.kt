/*
 * Declares injection for the payment detail screen and a Module that carries the id of the payment
 * being shown. The Module builds the delete interactor from repositories and user dependencies and
 * exposes the presenter as both In and Out.
 */
package fr.melvania.presentation.payment.detail

import fr.melvania.domain.identity.IdentityRepository
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.payment.interactor.DeletePaymentInteractor
import fr.melvania.domain.payment.interactor.DeletePaymentInteractorImpl
import fr.melvania.domain.profile.interactor.UserInteractor

interface PaymentDetailComponent {

  fun inject(activity: PaymentDetailActivity)

  class Module(private val paymentId: String) {

    fun deletePaymentInteractor(
        paymentRepository: PaymentRepository,
        identityRepository: IdentityRepository,
        riderFetchedDataBus: RiderFetchedDataBus,
        userInteractor: UserInteractor
    ): DeletePaymentInteractor = DeletePaymentInteractorImpl(
        paymentRepository,
        identityRepository,
        riderFetchedDataBus,
        userInteractor
    )

    // Hands the constructor's paymentId to whatever needs the id of the card on screen.
    fun providePaymentId(): String = paymentId

    fun provideIn(
        presenter: PaymentDetailPresenter
    ): In = presenter

    fun provideOut(
        presenter: PaymentDetailPresenter
    ): Out = presenter
  }
}

/*
 * Wires the add-payment screen: inject fills an AddPaymentActivity, and the nested Module's
 * functions build its collaborators from other dependencies. The encrypter and tracker feed the
 * interactor and presenter. The finished presenter is handed back twice, typed as In and as Out,
 * so the activity's inputs and outputs reach one object.
 */
package fr.melvania.presentation.payment.add

import com.torvelix.pratik.analytics.Analytics
import fr.melvania.AppInjector
import fr.melvania.data.payment.adyen.AdyenEncrypterImpl
import fr.melvania.domain.common.utils.LocalCalendarProvider
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.payment.AdyenEncrypter
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.payment.interactor.AddPaymentInteractor
import fr.melvania.domain.payment.interactor.AddPaymentInteractorImpl
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.presentation.common.tracking.AddPaymentTracker
import fr.melvania.presentation.common.tracking.AddPaymentTrackerImpl
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

interface AddPaymentComponent {

  fun inject(activity: AddPaymentActivity)

  class Module {

    fun provideAddPaymentInteractor(
        riderFetchedDataBus: RiderFetchedDataBus,
        paymentRepository: PaymentRepository,
        userInteractor: UserInteractor,
        adyenEncrypter: AdyenEncrypter,
        appInjector: AppInjector,
        ioScheduler: Scheduler
    ): AddPaymentInteractor {
      // Each call creates a new subject, and that interactor owns it. As a PublishSubject it
      // replays nothing, so an observer sees only the 3-D Secure states emitted after it
      // subscribes.
      val subject = PublishSubject.create<ThreeDSecureInteractor.ThreeDSecureState>()
      return AddPaymentInteractorImpl(
          riderFetchedDataBus,
          paymentRepository,
          userInteractor,
          adyenEncrypter,
          appInjector,
          subject,
          ioScheduler)
    }

    fun provideAddPaymentTracker(
        analytics: Analytics
    ): AddPaymentTracker = AddPaymentTrackerImpl(analytics)

    // Takes no arguments and builds a new AdyenEncrypterImpl on each call.
    fun provideAdyenEncrypter(): AdyenEncrypter = AdyenEncrypterImpl()

    fun provideAddPaymentPresenter(
        addPaymentInteractor: AddPaymentInteractor,
        addPaymentTracker: AddPaymentTracker,
        calendarProvider: LocalCalendarProvider
    ) = AddPaymentPresenter(
        addPaymentInteractor,
        addPaymentTracker,
        calendarProvider
    )

    // Returns the presenter unchanged. provideOut does the same, so In and Out share its state.
    fun provideIn(
        presenter: AddPaymentPresenter
    ): In = presenter

    fun provideOut(
        presenter: AddPaymentPresenter
    ): Out = presenter
  }
}

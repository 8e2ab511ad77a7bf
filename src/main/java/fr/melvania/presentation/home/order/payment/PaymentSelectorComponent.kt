/*
 * Declares the dependency graph for the payment selector. The component exposes the coordinator,
 * view holder and interactor. Module builds each part from the root view, payment type and dismiss
 * callback. The same dismissCallback goes to both the coordinator and the interactor, so back
 * presses and interactor-side dismissals end in one place. The adapter serves both as the view
 * holder's list adapter and, through provideInterface, as the presenter's
 * PaymentSelectorInterface.
 */
package fr.melvania.presentation.home.order.payment

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.payment.interactor.PaymentInteractor
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractorImpl
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.quotation.QuotationRequester
import io.reactivex.Scheduler

interface PaymentSelectorComponent {

    fun coordinator(): PaymentSelectorCoordinatorImpl
    fun viewHolder(): PaymentSelectorViewHolder
    fun interactor(): PaymentSelectorInteractor

    /**
     * Build takes the Module whose root view, payment type and callback the factory methods use.
     */
    interface Builder {
        fun module(module: Module): Builder
        fun build(): PaymentSelectorComponent
    }

    class Module(private val rootView: ViewGroup,
                 private val paymentType: PaymentSelectorInteractor.PaymentType,
                 private val dismissCallback: () -> Unit) {

        fun createCoordinator(component: PaymentSelectorComponent): PaymentSelectorCoordinatorImpl {
            // The component itself is passed in so the coordinator can later reach the view holder
            // and interactor through it.
            return PaymentSelectorCoordinatorImpl(component, dismissCallback)
        }

        fun createInteractor(tracker: PaymentSelectorTracker,
                             scheduler: Scheduler): PaymentSelectorInteractor {
            return PaymentSelectorInteractorImpl(tracker, dismissCallback, scheduler)
        }

        fun createAdapter(scheduler: Scheduler): PaymentSelectorAdapterImpl {
            return PaymentSelectorAdapterImpl(scheduler)
        }

        fun createViewHolder(scheduler: Scheduler,
                             paymentSelectorPresenter: PaymentSelectorPresenter,
                             adapter: PaymentSelectorAdapterImpl,
                             interactor: PaymentSelectorInteractor): PaymentSelectorViewHolder {

            // The presenter fills both the presenter and outputs slots, and the interactor fills
            // inputs. The holder is created with the module's root view and the given adapter.
            return PaymentSelectorViewHolder(rootView, scheduler, adapter).apply {
                presenter = paymentSelectorPresenter
                outputs = paymentSelectorPresenter
                inputs = interactor
            }
        }

        fun createPresenter(paymentSelectorInteractor: PaymentSelectorInteractor,
                            paymentInteractor: PaymentInteractor,
                            secondaryPaymentInteractor: SecondaryPaymentInteractor,
                            paymentSelectorInterface: PaymentSelectorInterface,
                            quotationRequester: QuotationRequester,
                            selectedProductTypeRetriever: SelectedProductTypeRetriever,
                            userInteractor: UserInteractor): PaymentSelectorPresenter {

            // paymentType comes from the module instead of being passed in, so it is fixed for
            // each module instance.
            return PaymentSelectorPresenter(paymentType,
                                            paymentSelectorInteractor,
                                            paymentInteractor,
                                            secondaryPaymentInteractor,
                                            paymentSelectorInterface,
                                            quotationRequester,
                                            selectedProductTypeRetriever,
                                            userInteractor)
        }

        fun createTracker(analytics: Analytics): PaymentSelectorTracker {
            return PaymentSelectorTrackerImpl(analytics)
        }

        fun provideInterface(adapter: PaymentSelectorAdapterImpl): PaymentSelectorInterface {
            // Returns the adapter itself, so when one adapter instance is used, the presenter
            // pushes items to and reads taps from the same object that renders the rows.
            return adapter
        }

    }

}

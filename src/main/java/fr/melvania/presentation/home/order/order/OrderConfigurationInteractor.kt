package fr.melvania.presentation.home.order.order

import com.torvelix.nucleus.ExternalAction

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * unitObserver and actionObserver are inputs, and state emits the drawer's state. The nested objects
 * are the ExternalAction values sent to actionObserver.
 */
interface OrderConfigurationInteractor {

    fun unitObserver(): Observer<Unit>

    fun actionObserver(): Observer<ExternalAction>

    val state: Observable<OrderConfigurationInteractorImpl.OrderConfigurationState>

    object PaymentClicked : ExternalAction

    object NavigateToPhoneValidation : ExternalAction

    fun clear()

    object ProductClicked : ExternalAction

    object RequestOrder : ExternalAction

    object RefreshQuotation : ExternalAction

    object ScheduleClicked : ExternalAction
}

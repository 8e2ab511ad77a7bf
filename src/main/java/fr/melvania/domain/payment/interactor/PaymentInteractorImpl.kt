/*
 * Keeps the rider's payment state in a Nucleus store. Each rider update from the data bus becomes
 * a GetRiderDefaultPayments action. The reducer turns every action into a new PaymentStatus and a
 * command that either fetches the rider's payment methods or sets a personal or professional
 * default. Callers push actions into actions and read status. Every fetch and every set is
 * followed by a fetch, so the stored default methods are reloaded after each change.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay
import fr.melvania.data.payment.entity.PaymentMethodProfileType
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.payment.model.Wallet
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class PaymentInteractorImpl(
    riderFetchedDataBus: RiderFetchedDataBus,
    paymentRepository: PaymentRepository,
    secondaryPaymentInteractor: SecondaryPaymentInteractor
) : PaymentInteractor {

    private val repository = paymentRepository
    private val disposables = CompositeDisposable()
    /**
     * Entry point for all actions. The init block relays rider updates here, and callers push set
     * requests and results here too.
     */
    override val actions: PublishSubject<ExternalAction> = PublishSubject.create<ExternalAction>()

    /**
     * Starts Idle with an empty wallet and no default methods. These stay empty until a
     * GetRiderPaymentsSucceed action supplies them.
     */
    private val initialStatus = PaymentStatus(
        paymentState = PaymentState.Idle,
        wallet = Wallet(emptyList(), emptyList()),
        personalPaymentMethod = Optional.empty(),
        professionalPaymentMethod = Optional.empty()
    )

    /**
     * Returns the next state paired with a command. Actions without a case, such as
     * ResetSecondaryPayment, keep the state and produce NoCommand.
     */
    private val reducer = { _: Nucleus<PaymentStatus>, (state, _): Pair<PaymentStatus, Command>, action: Action ->
        var newState = state

        val shouldGetRiderInfos = when (action) {
            is GetRiderDefaultPayments -> {
                newState = newState.copy(
                    paymentState = PaymentState.GetRiderPaymentsLoading,
                    wallet = action.wallet
                )
                // true means the command step below issues a fetch for the wallet that was just
                // stored.
                true
            }
            is GetRiderPaymentsSucceed -> {
                newState = newState.copy(
                    paymentState = PaymentState.GetRiderPaymentsSucceed,
                    personalPaymentMethod = action.personalPaymentMethod,
                    professionalPaymentMethod = action.professionalPaymentMethod
                )
                false
            }
            is SetPersonalPayment -> {
                newState = newState.copy(
                    paymentState = PaymentState.SetPersonalPaymentLoading
                )
                false
            }
            is SetProfessionalPayment -> {
                newState = newState.copy(
                    paymentState = PaymentState.SetProfessionalPaymentLoading
                )
                false
            }
            is SetDefaultPaymentSucceed -> {
                newState = newState.copy(
                    paymentState = PaymentState.SetPaymentSucceed
                )
                // Setting a default is always followed by a fetch, so the stored methods reflect
                // the change. For example, SetPersonalPayment goes to SetPersonalPaymentLoading,
                // then SetDefaultPaymentCommand, then SetDefaultPaymentSucceed, then a fetch, then
                // GetRiderPaymentsSucceed.
                true
            }
            else -> false
        }

        val command = if (shouldGetRiderInfos || action == SetDefaultPaymentSucceed) {
            GetRiderPaymentsCommand(
                rider = riderFetchedDataBus.asObservable().toV2Observable(),
                paymentRepository = repository
            )
        } else if (action is SetPersonalPayment) {
            // The action's paymentId is sent with the Personal profile type. The Professional
            // branch below is identical apart from the profile type.
            SetDefaultPaymentCommand(
                rider = riderFetchedDataBus.asObservable().toV2Observable(),
                paymentRepository = repository,
                paymentMethodId = action.paymentId,
                paymentMethodProfileType = PaymentMethodProfileType.Personal,
                secondaryPaymentInteractor = secondaryPaymentInteractor
            )
        } else if (action is SetProfessionalPayment) {
            SetDefaultPaymentCommand(
                rider = riderFetchedDataBus.asObservable().toV2Observable(),
                paymentRepository = repository,
                paymentMethodId = action.paymentId,
                paymentMethodProfileType = PaymentMethodProfileType.Professional,
                secondaryPaymentInteractor = secondaryPaymentInteractor
            )
        } else {
            NoCommand
        }

        newState to command
    }

    /**
     * Wires the initial status, the action stream and the reducer together. The resulting state
     * stream becomes status.
     */
    private val nucleus = Nucleus(initialStatus, actions, reducer)
    private val states = nucleus.observeState()

    override val status: Observable<PaymentStatus> = states

    init {
        // distinctUntilChanged only drops an action that is equal to the previous one, so a
        // repeated wallet does not trigger a second fetch.
        riderFetchedDataBus
            .asObservable()
            .toV2Observable()
            .map {
                GetRiderDefaultPayments(
                    wallet = it.payments
                )
            }
            .distinctUntilChanged()
            .relay(actions)
            .addTo(disposables)
    }
}

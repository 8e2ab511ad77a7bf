/*
 * Shows one of the user's payment methods and lets the user delete it. Delete clicks are relayed
 * in init as DeletePayment actions for the constructor's paymentId into the delete interactor. The
 * interactor's status stream then drives both the button state and the closing of the view. The
 * detail itself comes from the observed user, kept only while a method with paymentId is present,
 * and is rebuilt with a masked card number.
 */
package fr.melvania.presentation.payment.detail

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprActivityPresenter
import fr.melvania.domain.payment.interactor.DeletePaymentInteractor
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class PaymentDetailPresenter(userInteractor: UserInteractor,
                             private val deletePaymentInteractor: DeletePaymentInteractor,
                             paymentId: String)
    : SwiprActivityPresenter(), In, Out {

    /**
     * Each emission is turned in init into one DeletePayment action for paymentId.
     */
    override val deleteCardClick = PublishSubject.create<Unit>()

    /**
     * The base presenter disposes its subscriptions first, and then the delete interactor is
     * cleared.
     */
    override fun onDispose() {
        super.onDispose()
        deletePaymentInteractor.clear()
    }

    /**
     * Each request state maps one to one onto a button state; a Failure becomes ERROR whatever it
     * carries.
     */
    override val deleteState: Observable<MorphingButton.State> =
            deletePaymentInteractor.status.map {
                when (it) {
                    DeletePaymentInteractor.RequestState.Idle -> MorphingButton.State.IDLE
                    DeletePaymentInteractor.RequestState.Loading -> MorphingButton.State.PROGRESS
                    DeletePaymentInteractor.RequestState.Success -> MorphingButton.State.COMPLETED
                    is DeletePaymentInteractor.RequestState.Failure -> MorphingButton.State.ERROR
                }
            }

    /**
     * Emits only on Success, so the view closes once the deletion completes; every other state is
     * dropped.
     */
    override val dismissView: Observable<Unit> = deletePaymentInteractor.status
            .filter { it == DeletePaymentInteractor.RequestState.Success }.map { Unit }

    // The card number is shown masked, keeping only its last digits
    override val paymentMethodDetail: Observable<PaymentMethod> = userInteractor.observeUser()
            // Once the card is deleted, the refreshed rider no longer holds it: nothing to show.
            .filter { rider -> rider.payments.personalPaymentMethods.any { it.id == paymentId } }
            .map<PaymentMethod> { rider -> rider.payments.personalPaymentMethods.firstOrNull { it.id == paymentId } }
            .map {
                // The issuer is taken from the label. A cardNumber of "4242" is shown as "••••
                // •••• •••• 4242"; a card without a number shows none.
                PaymentMethod(
                        id = it.id,
                        icon = it.icon,
                        label = it.label,
                        type = it.type,
                        cardNumber = it.cardNumber?.let { number -> "•••• •••• •••• $number" },
                        expirationDate = it.expirationDate,
                        temporary = it.temporary
                )
            }

    init {
        // The relay subscription is added to disposables so that it ends with the presenter.
        relay(deleteCardClick.map { DeletePaymentInteractor.DeletePayment(paymentId) },
                deletePaymentInteractor.actions).addTo(disposables)
    }

}

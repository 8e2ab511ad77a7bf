/*
 * Builds the list of payment choices for a payment selector screen and turns the user's picks into
 * payment actions. In the constructor, one combined stream joins wallet status, secondary payment
 * state and loyalty info from the latest successful quotation into an item list, which it forwards
 * to the interface. Separate streams split the selected items by type and forward them as
 * personal, professional or secondary payment actions, or as the add-payment activity class. A
 * last stream notifies the selector interactor when a payment is set or the secondary method
 * changes. Every subscription is built in init and added to the presenter's disposables.
 */
package fr.melvania.presentation.home.order.payment

import android.app.Activity
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.payment.interactor.PaymentInteractor
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor.PaymentType
import fr.melvania.domain.payment.interactor.PaymentState
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.payment.interactor.SetPersonalPayment
import fr.melvania.domain.payment.interactor.SetProfessionalPayment
import fr.melvania.domain.payment.interactor.SetSecondaryPayment
import fr.melvania.domain.payment.model.SecondaryPaymentMethod
import fr.melvania.domain.payment.model.displayLabel
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.domain.quotation.findQuotationOrNull
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface.Item
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface.PaymentSelectorType.AddPayment
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface.PaymentSelectorType.Card
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface.PaymentSelectorType.Cash
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface.PaymentSelectorType.Loyalty
import fr.melvania.presentation.payment.add.AddPaymentActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom

/**
 * The paymentType passed in is fixed for the presenter's lifetime. It decides both which wallet is
 * listed and which set-payment action a card pick produces.
 */
class PaymentSelectorPresenter(
  paymentType: PaymentType,
  paymentSelectorInteractor: PaymentSelectorInteractor,
  paymentInteractor: PaymentInteractor,
  secondaryPaymentInteractor: SecondaryPaymentInteractor,
  paymentSelectorInterface: PaymentSelectorInterface,
  quotationRequester: QuotationRequester,
  selectedProductTypeRetriever: SelectedProductTypeRetriever,
  userInteractor: UserInteractor
) : SwiprActivityPresenter(), Out {

    /**
     * Emits the AddPaymentActivity class each time the add-payment item is selected; any other
     * selection emits nothing here.
     */
    override val activityClasses: Observable<Class<out Activity>> = paymentSelectorInterface.selectedItems
        .filter { it is AddPayment }
        .cast(AddPayment::class.java)
        .map { AddPaymentActivity::class.java }

    init {

        // combineLatest emits nothing until all three sources have emitted once. So no list
        // appears until a quotation Success arrives while a selected product type is already
        // known, because withLatestFrom drops quotations that arrive before any product type. A
        // quotation without loyalty info still yields an empty Optional, so it does not hold the
        // list back.
        Observables.combineLatest(
            paymentInteractor.status,
            secondaryPaymentInteractor.observeState(),
            quotationRequester
                .state
                .filter { it is QuotationRequester.QuotationState.Success }
                .cast(QuotationRequester.QuotationState.Success::class.java)
                .map { it.quotations }
                .withLatestFrom(
                    selectedProductTypeRetriever.observeSelectedProductType().filterIfPresent()
                ) { quotations, product: String ->
                    Optional.ofNullable(quotations.findQuotationOrNull(product)?.loyaltyPaymentInfo)
                }
        ) { paymentStatus, secondaryPaymentStatus, loyaltyPaymentInfo ->

            val (defaultPayment, paymentMethods) = when (paymentType) {
                PaymentType.Personal ->
                    paymentStatus.personalPaymentMethod to
                        paymentStatus.wallet.personalPaymentMethods
                PaymentType.Professional ->
                    paymentStatus.professionalPaymentMethod to
                        paymentStatus.wallet.professionalPaymentMethods
            }

            val paymentItemList = ArrayList<Item>()

            // With no default payment method nothing is added and an empty list is emitted, so
            // even the add-payment entry is absent. Otherwise each wallet method becomes an item
            // whose flag is set only when its id matches the default's id.
            defaultPayment.ifPresent { defaultPaymentMethod ->

                paymentMethods.map { it.toItem(it.id == defaultPaymentMethod.id) }.let(paymentItemList::addAll)

                // The cash entry appears only while cash is available, and its subtitle names the
                // current default method.
                if (secondaryPaymentStatus.cashAvailability) {
                    paymentItemList.add(
                        Item(
                            2131231056,
                            Localized.String(2131821318),
                            Localized.String(2131821319, mapOf("card" to defaultPaymentMethod.displayLabel)),
                            false,
                            Cash,
                            true
                        )
                    )
                }

                // Loyalty is offered only for personal payments and only when the matched
                // quotation carries loyalty info.
                if (paymentType == PaymentType.Personal && loyaltyPaymentInfo.isPresent) {
                    paymentItemList.add(
                        with(loyaltyPaymentInfo.get()) {
                            // The last argument is true only when rewardId is neither null nor
                            // empty.
                            Item(
                                2131231364,
                                Localized.Literal(this.explanation),
                                Localized.String(2131821096, mapOf("card" to defaultPaymentMethod.displayLabel)),
                                false,
                                Loyalty,
                                this.rewardId.isNullOrEmpty().not()
                            )
                        }
                    )
                }

                // The add-payment entry is always appended last, after the cards and any cash or
                // loyalty entries.
                paymentItemList.add(
                    Item(
                        0,
                        Localized.String(2131821320),
                        null,
                        false,
                        AddPayment,
                        true
                    )
                )
            }

            // Emits a read-only copy, so the mutable list built above is never handed out.
            paymentItemList.toList()
        }
            .relay(paymentSelectorInterface.itemsObserver)
            .addTo(disposables)

        paymentSelectorInterface.selectedItems
            .filter { it is Card }
            .cast(Card::class.java)
            .map {
                // A card pick sets the default for the same wallet that was listed.
                when (paymentType) {
                    PaymentType.Personal -> SetPersonalPayment(it.cardId)
                    PaymentType.Professional -> SetProfessionalPayment(it.cardId)
                }
            }
            .relay(paymentInteractor.actions)
            .addTo(disposables)

        // Cash and loyalty picks go to the secondary interactor and leave the card default
        // unchanged.
        paymentSelectorInterface.selectedItems
            .filter { it is Cash }
            .cast(Cash::class.java)
            .map { SetSecondaryPayment(SecondaryPaymentMethod.Cash) }
            .relay(secondaryPaymentInteractor.actionObserver)
            .addTo(disposables)

        paymentSelectorInterface.selectedItems
            .filter { it is Loyalty }
            .cast(Loyalty::class.java)
            .map { SetSecondaryPayment(SecondaryPaymentMethod.Loyalty) }
            .relay(secondaryPaymentInteractor.actionObserver)
            .addTo(disposables)

        // Every status emission whose paymentState is SetPaymentSucceed signals, even if the
        // previous status was already in that state, because no distinct filter is applied on this
        // side.
        paymentInteractor.status
            .map { paymentStatus -> paymentStatus.paymentState }
            .filter { paymentState -> paymentState is PaymentState.SetPaymentSucceed }
            .cast(PaymentState.SetPaymentSucceed::class.java)
            .map { Unit }
            .mergeWith(
                secondaryPaymentInteractor.observeState()
                    .map { secondaryPaymentStatus -> secondaryPaymentStatus.secondaryPaymentMethod }
                    // the current secondary payment method is emitted first and is not a change
                    .distinctUntilChanged()
                    .skip(1)
                    .map { Unit }
            )
            .relay(paymentSelectorInteractor.paymentSelectedObserver)
            .addTo(disposables)
    }
}

/*
 * Presenter for an add-card screen: the view pushes field text and clicks into the input subjects,
 * and the presenter maps them to icons, colors, CVV length and a combined Card. Save clicks are
 * paired with the latest Card and sent to the interactor as AddCard actions. The interactor's
 * status stream in turn drives the button state, 3-D Secure navigation, error dialogs and
 * dismissal. Scan events only reach the tracker. Subscriptions made in init are added to
 * disposables.
 */
package fr.melvania.presentation.payment.add

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized
import fr.melvania.domain.common.utils.CalendarProvider
import fr.melvania.domain.payment.interactor.AddPaymentInteractor
import fr.melvania.domain.payment.interactor.AddPaymentInteractorImpl
import fr.melvania.domain.payment.model.Card
import fr.melvania.domain.payment.model.CardBrands
import fr.melvania.domain.payment.model.isLuhnValid
import fr.melvania.domain.payment.model.isNotExpired
import fr.melvania.domain.payment.model.isValid
import fr.melvania.domain.payment.model.isValidMonth
import fr.melvania.domain.payment.model.parseExpiry
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.tracking.AddPaymentTracker
import fr.melvania.presentation.common.utils.formatInteger
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class AddPaymentPresenter(
    addPaymentInteractor: AddPaymentInteractor,
    paymentTracker: AddPaymentTracker,
    calendarProvider: CalendarProvider
) : SwiprActivityPresenter(), In, Out {

    /**
     * Inputs are PublishSubjects, so values pushed before a derived stream is subscribed are not
     * replayed to it.
     */
    override val cardNumber: Subject<String> = PublishSubject.create<String>()
    override val cardExpirationDate: Subject<String> = PublishSubject.create<String>()
    override val cardCvv: Subject<String> = PublishSubject.create<String>()
    override val cardHolderName: Subject<String> = PublishSubject.create<String>()
    override val cardLabel: Subject<String> = PublishSubject.create<String>()
    override val cardCompleted: Subject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * The Boolean is the temporary flag handed to AddCard; the refuse dialog also emits into this
     * subject.
     */
    override val savePaymentClick: Subject<Boolean> = PublishSubject.create<Boolean>()
    override val refusePaymentClick: Subject<Unit> = PublishSubject.create<Unit>()
    override val scanAvailable: Subject<Unit> = PublishSubject.create<Unit>()
    override val scanCardClick: Subject<Unit> = PublishSubject.create<Unit>()
    override val scannedCard: Subject<Optional<CreditCard>> = PublishSubject.create<Optional<CreditCard>>()
    override val scanCanceled: Subject<Unit> = PublishSubject.create<Unit>()

    /**
     * Loading and ThreeDSecure both show progress, and any state not listed, such as an Error,
     * falls through to ERROR.
     */
    override val addCardState: Observable<MorphingButton.State> = addPaymentInteractor.status.map {
        when (it.requestState) {
            AddPaymentInteractor.RequestState.Idle -> MorphingButton.State.IDLE
            AddPaymentInteractor.RequestState.Loading,
            AddPaymentInteractor.RequestState.ThreeDSecure -> MorphingButton.State.PROGRESS
            AddPaymentInteractor.RequestState.Success -> MorphingButton.State.COMPLETED
            else -> MorphingButton.State.ERROR
        }
    }

    /**
     * Empty Optionals are dropped, so only scans that carry a card reach the view.
     */
    override val creditCard: Observable<CreditCard> = scannedCard.filterIfPresent()

    /**
     * The brand is detected again on every number change, and an unrecognised brand gets the
     * default icon.
     */
    override val cardIcon: Observable<Int> = cardNumber.map {
        when (CardBrands.detectBrand(it)) {
            CardBrands.AMEX -> R.drawable.amex
            CardBrands.VISA -> R.drawable.visa
            CardBrands.MASTERCARD -> R.drawable.mastercard
            else -> R.drawable.default_card
        }
    }

    /**
     * The CVV length comes from the detected brand, so it can change while the user types the
     * number.
     */
    override val cardCvvMaxLength: Observable<Int> = cardNumber.map {
        CardBrands.detectBrand(it).cvvLength
    }

    /**
     * A color is only emitted once the text is longer than the brand's maxLength: with a maxLength
     * of 16, a 16-character string emits nothing and a 17-character one emits green or white after
     * the Luhn check. For shorter input the view keeps the last emitted color.
     */
    override val cardNumberColor: Observable<Int> = cardNumber.filter {
        it.isNotEmpty() && it.length > CardBrands.detectBrand(it).maxLength
    }.map {
        if (it.isLuhnValid()) R.color.green_icon_check
        else R.color.white_color
    }

    override val cardExpirationColor: Observable<Int> = cardExpirationDate.map {
        // The first element of parseExpiry's pair is checked as the month, and the date must also
        // not be expired according to calendarProvider.
        when (it.parseExpiry().first.isValidMonth() && it.isNotExpired(calendarProvider)) {
            true -> R.color.green_icon_check
            false -> R.color.white_color
        }
    }

    /**
     * Because of combineLatest, nothing is emitted until both a non-empty CVV and a card number
     * have arrived. Clearing the CVV emits nothing, so the previous color stays. Green needs an
     * exact length match, for example 4 digits when maxLength is 4.
     */
    override val cardCvvColor: Observable<Int> =
        Observables.combineLatest(cardCvv.filter { it.isNotEmpty() }, cardCvvMaxLength)
            .map { (cvv, maxLength) ->
                when (cvv.length == maxLength) {
                    true -> R.color.green_icon_check
                    false -> R.color.white_color
                }
            }

    // The card number is typed with spaces; they are stripped before building the card
    private val newCard: Observable<Card> = Observables.combineLatest(cardNumber,
            cardExpirationDate.map { it.parseExpiry() }, cardCvv, cardHolderName, cardLabel,
        { number, date, cvv, holderName, label ->
            Card(date.first, date.second, number.replace("\\s".toRegex(), ""),
                cvv, holderName, label) })

    /**
     * Only the first status is used. With 0 cards the plain name is shown; with 2 cards the number
     * 3 is inserted.
     */
    override val defaultCardLabel: Single<Localized.String> = addPaymentInteractor.status.map {
        if (it.cardCount == 0) Localized.String(R.string.my_cards_card_name) else
            Localized.String(R.string.my_cards_card_name_num,
                hashMapOf("number" to formatInteger(it.cardCount.inc())), null)
    }.firstOrError()

    /**
     * Like defaultCardLabel, this takes only the first status and fails if the status stream ends
     * empty.
     */
    override val userName: Single<Localized.Literal> = addPaymentInteractor.status.map {
        Localized.Literal(it.userFullName)
    }.firstOrError()

    /**
     * Each ThreeDSecure state emits one Unit.
     */
    override val navigateToThreeDSecure: Observable<Unit> =
        addPaymentInteractor.status.map { it.requestState }
            .filter { it is AddPaymentInteractor.RequestState.ThreeDSecure }
            .cast(AddPaymentInteractor.RequestState.ThreeDSecure::class.java)
            .map {}

    override val showError: Observable<CustomDialog> =
        addPaymentInteractor.status.map { it.requestState }
            .filter { it is AddPaymentInteractor.RequestState.Error }
            .cast(AddPaymentInteractor.RequestState.Error::class.java)
            .map {
                // The 3-D Secure error gets its own message, and every other Error value shares
                // the generic add-card error.
                if (it == AddPaymentInteractor.RequestState.Error.ThreeDSecureError) {
                    DialogsHelper.createStringResDialog(R.string.label_error_payment).apply {
                        setMetrics("add.card.err.popup.3ds")
                    }
                } else {
                    DialogsHelper.createStringResDialog(R.string.my_cards_add_error).apply {
                        setMetrics("add.card.err.popup.unknown")
                    }
                }
            }

    override val showRefusePaymentDialog: Observable<CustomDialog> =
        refusePaymentClick.map {
            // Either dialog action feeds savePaymentClick, so both lead to an AddCard action, with
            // temporary set to false or true.
            DialogsHelper.createTwoActionDialog(Runnable { savePaymentClick.onNext(false) },
                Runnable { savePaymentClick.onNext(true) }).apply {
                setMetrics("add.card.confirmation.refuse.payment")
            }
        }

    /**
     * Each Success state emits one Unit.
     */
    override val dismiss: Observable<Unit> =
        addPaymentInteractor.status.map { it.requestState }
            .filter { it is AddPaymentInteractor.RequestState.Success }
            .cast(AddPaymentInteractor.RequestState.Success::class.java)
            .map {}

    init {
        // newCard emits only after all five fields have each emitted at least once, so
        // cardCompleted stays silent until then.
        newCard.map { it.isValid() }.relay(cardCompleted).addTo(disposables)

        // withLatestFrom ignores clicks made before newCard has a value, and otherwise pairs the
        // temporary flag with the latest Card.
        savePaymentClick.withLatestFrom(newCard).subscribe { (temporary, card) ->
            addPaymentInteractor.actions.onNext(AddPaymentInteractorImpl.AddCard(card, temporary))
        }.addTo(disposables)

        // The scan events only feed tracking calls.
        scanAvailable.subscribe { paymentTracker.trackCardScanEligible() }.addTo(disposables)
        scanCardClick.subscribe { paymentTracker.trackCardScanTap() }.addTo(disposables)
        scanCanceled.subscribe { paymentTracker.trackCardScanCanceled() }.addTo(disposables)
    }
}

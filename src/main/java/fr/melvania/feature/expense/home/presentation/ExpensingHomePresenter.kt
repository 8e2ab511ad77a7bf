/*
 * Drives the expense-export form screen. It mirrors the shared ExpensingStateHolder state into
 * four text rows of a FormAdapter, turns row taps into click streams, and sends the
 * receipt-gathering request on submit. In init, each state field becomes its own stream that also
 * refreshes its adapter row, and combineLatest rebuilds the whole item list whenever any field
 * changes. Submission reads the current state snapshot and converts it to a ReceiptForm. It
 * reports progress, completion or failure through PublishSubjects, which don't replay, so a view
 * must subscribe before submit runs or it misses those events.
 */
package fr.melvania.feature.expense.home.presentation

import android.content.Context

import com.torvelix.pratik.rx.disposeSafely
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized

import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.domain.common.utils.CalendarProvider
import fr.melvania.feature.expense.common.domain.ExpensingState
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder
import fr.melvania.feature.expense.common.domain.PeriodFormat
import fr.melvania.feature.expense.common.domain.format2
import fr.melvania.feature.expense.common.domain.toRange
import fr.melvania.feature.expense.home.domain.GatherUserReceiptsInteractor
import fr.melvania.feature.expense.home.domain.ReceiptForm
import fr.melvania.presentation.common.tracking.ExpensingTracker
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.common.view.recyclerview.FormAdapter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class ExpensingHomePresenter(
        private val formAdapter: FormAdapter,
        private val gatherUserReceiptsInteractor: GatherUserReceiptsInteractor,
        private val calendarProvider: CalendarProvider,
        private val stateHolder: ExpensingStateHolder,
        private val expensingTracker: ExpensingTracker,
        private val context: Context
) : SwiprActivityPresenter(),
        In,
        Out {
    /**
     * Holds the request in flight so that a later submit or onDispose can cancel it; it is null
     * until the first submit.
     */
    private var submitDisposable: Disposable? = null

    /**
     * onClick feeds these tap streams from adapter positions, and taps made before a view
     * subscribes are dropped.
     */
    private val documentTypeClicks = PublishSubject.create<Unit>()
    private val periodClicks = PublishSubject.create<Unit>()
    private val emailSelectionClicks = PublishSubject.create<Unit>()

    /**
     * submit and its callbacks emit PROGRESS, then COMPLETED or ERROR; each failure fires exactly
     * one of networkErrors or genericErrors.
     */
    private val buttonStates = PublishSubject.create<MorphingButton.State>()
    private val networkErrors = PublishSubject.create<Unit>()
    private val genericErrors = PublishSubject.create<Unit>()
    /**
     * Receives SUCCESS_DELAY once per successful request.
     */
    private val completionDelays = PublishSubject.create<Long>()

    init {
        // Each field stream subscribes to observeState on its own, and with no
        // distinctUntilChanged the row refresh runs on every state emission, even when this field
        // kept its value.
        val sourceForDocumentTypeField = stateHolder.observeState()
                .map(ExpensingState::documentType)
                .doOnNext { formAdapter.notifyItemChanged(0) }

        val sourceForPeriodField = stateHolder.observeState()
                .map(ExpensingState::period)
                .doOnNext { formAdapter.notifyItemChanged(1) }

        // This flag has no row of its own; it only feeds the enabled flag of rideTypeField.
        val sourceForRestrictOnProfessionalRideTypeField = stateHolder.observeState()
                .map(ExpensingState::canSelectProfessionalRideType)

        val sourceForRestrictOnRideTypeField = stateHolder.observeState()
                .map(ExpensingState::rideType)
                .doOnNext { formAdapter.notifyItemChanged(2) }

        val sourceForEmailToField = stateHolder.observeState()
                .map(ExpensingState::emailTo)
                .doOnNext { formAdapter.notifyItemChanged(3) }

        // combineLatest waits until all five streams have a value. If observeState notifies each
        // subscriber, one state change can rebuild the list up to five times.
        val sourceForFormItems = Observables.combineLatest(
                sourceForDocumentTypeField,
                sourceForPeriodField,
                sourceForRestrictOnProfessionalRideTypeField,
                sourceForRestrictOnRideTypeField,
                sourceForEmailToField
        ) { documentType, period, canSelectProfessional, rideType, email ->
            buildFieldValues(documentType, period, canSelectProfessional, rideType, email)
        }
                .subscribe { formAdapter.items = it }

        // Adapter clicks are routed by row position to onClick.
        val sourceForClicks = formAdapter
                .clicks
                .subscribe { onClick(it.position) }

        // Only these two subscriptions go through addDisposables, because submitDisposable is
        // replaced on each submit and disposed separately.
        val disposables = arrayOf(sourceForFormItems, sourceForClicks)

        addDisposables(*disposables)
    }

    private fun buildFieldValues(
            documentType: ExpensingState.DocumentType,
            period: ExpensingState.Period,
            restrictOnProfessionalRideType: Boolean,
            rideType: ExpensingState.RideType,
            email: String
    ): ArrayList<FormAdapter.FieldValue> {
        // The list order sets the row positions (0 document type, 1 period, 2 ride type, 3 email),
        // and the notifyItemChanged indexes in init depend on them.
        return arrayListOf(
                documentTypeField(documentType),
                periodField(period),
                rideTypeField(rideType, restrictOnProfessionalRideType),
                emailField(email)
        )
    }

    /**
     * Reads the synchronous state snapshot rather than the stream, so the form holds the values
     * current at submit time.
     */
    private fun buildReceiptForm(): ReceiptForm {
        val state = stateHolder.state
        // toRange resolves the period against the injected calendar into a start and end pair.
        val (start, end) = state.period.toRange(calendarProvider.calendar)
        return ReceiptForm(
                start,
                end,
                when (state.rideType) {
                    ExpensingState.RideType.Personal -> ReceiptForm.RideType.Personal
                    ExpensingState.RideType.Professional -> ReceiptForm.RideType.Professional
                    ExpensingState.RideType.All -> ReceiptForm.RideType.All
                },
                when (state.documentType) {
                    ExpensingState.DocumentType.Receipt -> ReceiptForm.DocumentType.Receipt
                    ExpensingState.DocumentType.Invoice -> ReceiptForm.DocumentType.Invoice
                },
                state.emailTo
        )
    }

    /**
     * Completion callback: COMPLETED is pushed before the delay so the button switches state
     * first.
     */
    private fun handleGatherUserReceiptsComplete() {
        buttonStates.onNext(MorphingButton.State.COMPLETED)
        // The constant 2000 is pushed to subscribers of finishWithNotification once the button has
        // switched to COMPLETED.
        completionDelays.onNext(SUCCESS_DELAY)
    }

    /**
     * Error callback: after the button shows ERROR, NetworkExceptionLegacy goes to networkError
     * subscribers and any other error goes to serverError.
     */
    private fun handleGatherUserReceiptsError(error: Throwable) {
        buttonStates.onNext(MorphingButton.State.ERROR)
        if (error is NetworkExceptionLegacy) {
            networkErrors.onNext(Unit)
        } else {
            genericErrors.onNext(Unit)
        }
    }

    private fun documentTypeField(documentType: ExpensingState.DocumentType) =
            FormAdapter.TextFieldValue(
                    Localized.String(2131820836),
                    Localized.String(
                            when (documentType) {
                                ExpensingState.DocumentType.Receipt -> 2131820832
                                ExpensingState.DocumentType.Invoice -> 2131820827
                            }
                    )
            )

    /**
     * The period text is formatted again on every rebuild, using the injected calendar and
     * context.
     */
    private fun periodField(period: ExpensingState.Period) =
            FormAdapter.TextFieldValue(
                    Localized.String(2131820841),
                    Localized.Literal(period.format2(PeriodFormat.DEFAULT, calendarProvider, context))
            )

    /**
     * The row can be disabled by canSelectProfessionalRideType while still showing the current
     * ride type.
     */
    private fun rideTypeField(rideType: ExpensingState.RideType, restrictOnProfessionalRideType: Boolean) =
            FormAdapter.TextFieldValue(
                    Localized.String(2131820840),
                    Localized.String(
                            when (rideType) {
                                ExpensingState.RideType.Personal -> 2131820844
                                ExpensingState.RideType.Professional -> 2131820845
                                ExpensingState.RideType.All -> 2131820843
                            }
                    ),
                    enabled = restrictOnProfessionalRideType
            )

    /**
     * The email is shown as a literal string rather than looked up.
     */
    private fun emailField(email: String) =
            FormAdapter.TextFieldValue(
                    Localized.String(2131820837),
                    Localized.Literal(email)
            )

    /**
     * Positions without a branch are only logged through Timber.
     */
    private fun onClick(position: Int) {
        stateHolder.state

        when (position) {
            0 -> documentTypeClicks.onNext(Unit)
            1 -> periodClicks.onNext(Unit)
            2 -> emailSelectionClicks.onNext(Unit)
            else -> Timber.w("should show email selection")
        }
    }

    override fun serverError(): Observable<Unit> {
        return genericErrors
    }

    override fun networkError(): Observable<Unit> {
        return networkErrors
    }

    override fun openRangeSelection(): Observable<Unit> {
        return periodClicks
    }

    override fun openRideTypeSelection(): Observable<Unit> {
        return emailSelectionClicks
    }

    override fun openDocumentTypeSelection(): Observable<Unit> {
        return documentTypeClicks
    }

    /**
     * Delegates to submit, so both entry points behave the same way.
     */
    override fun onSubmitClick() {
        submit()
    }

    // region Out
    override fun buttonState(): Observable<MorphingButton.State> {
        return buttonStates
    }

    override fun finishWithNotification(): Observable<Long> {
        return completionDelays
    }
    // endregion

    // region In
    override fun submit() {
        // PROGRESS and the tracking call happen before the request is built, so each tap repeats
        // both.
        buttonStates.onNext(MorphingButton.State.PROGRESS)
        expensingTracker.tapInvoiceExport()

        // Because the previous request is disposed first, only the latest submit can report a
        // result; two quick taps give two PROGRESS states but one COMPLETED or ERROR.
        disposeSafely(submitDisposable)

        // onNext values are ignored; only the terminal error or completion events drive the UI.
        submitDisposable = gatherUserReceiptsInteractor
                .withReceiptForm(buildReceiptForm())
                .execute()
                .subscribe({}, ::handleGatherUserReceiptsError, ::handleGatherUserReceiptsComplete)
    }
    // endregion

    override fun onDispose() {
        // Base teardown runs first, then the submit request is disposed, since it was never passed
        // to addDisposables.
        super.onDispose()

        disposeSafely(submitDisposable)
    }

    companion object {
        /**
         * Passed through finishWithNotification after a successful request.
         */
        private const val SUCCESS_DELAY = 2000L
    }
}

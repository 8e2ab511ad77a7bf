/*
 * Drives the detail screen of one upcoming booking as a set of Rx streams. Three view modes
 * (viewer, edit, and date-picker update) switch on clicks, and the latest mode decides which
 * booking parameters, price state and back behaviour apply. Picking a new date updates the
 * selected date, reloads a quotation and, once a price is loaded, lets a save send the new date
 * with the price token to the booking edit interactor. Cancel, add-to-calendar and the map are
 * handled beside this. Child date-picker and price presenters are wired in through the two
 * `...Ready` methods, which return disposables the caller owns.
 */
package fr.melvania.feature.history.home.upcoming.detail

import android.content.Context
import com.torvelix.pratik.format.getDifferenceNowInMin
import com.torvelix.pratik.format.getDifferenceNowInMonth
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.replaceWithLatestFrom
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Contexts
import com.torvelix.translations.Localized
import fr.melvania.domain.common.exception.ApiResponseException
import fr.melvania.domain.common.exception.ResponseErrorType.DELAY_BEFORE_DATE_TOO_SHORT
import fr.melvania.domain.common.exception.ResponseErrorType.GENERIC_RIDE_ERROR
import fr.melvania.domain.common.exception.ResponseErrorType.INVALID_DATE
import fr.melvania.domain.common.exception.ResponseErrorType.NO_PRICE_AVAILABLE
import fr.melvania.domain.common.exception.ResponseErrorType.OVERLAPPING_BOOKING
import fr.melvania.domain.common.exception.ResponseErrorType.PRICE_EXPIRED
import fr.melvania.domain.common.exception.ResponseErrorType.TOO_MANY_BOOKINGS
import fr.melvania.domain.common.exception.ResponseErrorType.TOO_MANY_BOOKINGS_FOR_CAR_TYPE
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.Riders
import fr.melvania.domain.order.interactor.GetPriceInteractor
import fr.melvania.domain.order.model.Quotation
import fr.melvania.domain.order.model.QuotationFormLegacy
import fr.melvania.domain.ride.interactor.CancelRideInteractor
import fr.melvania.domain.ride.interactor.CancelState
import fr.melvania.domain.ride.interactor.EditBookingInteractor
import fr.melvania.domain.ride.model.Booking
import fr.melvania.domain.ride.model.BookingEditForm
import fr.melvania.domain.ride.model.CancelForm
import fr.melvania.domain.ride.model.Use
import fr.melvania.domain.ride.model.startOfSpan
import fr.melvania.feature.history.home.upcoming.detail.Out.BookingParams
import fr.melvania.feature.history.home.upcoming.detail.Out.CalendarParams
import fr.melvania.feature.history.home.upcoming.detail.Out.EditionError
import fr.melvania.feature.history.home.upcoming.detail.Out.EditionState
import fr.melvania.feature.history.home.upcoming.detail.Out.MapParams
import fr.melvania.feature.history.home.upcoming.detail.Out.ViewMode
import fr.melvania.feature.history.home.upcoming.detail.Out.ViewMode.EDIT
import fr.melvania.feature.history.home.upcoming.detail.Out.ViewMode.PARAM_UPDATE
import fr.melvania.feature.history.home.upcoming.detail.Out.ViewMode.VIEWER
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerPresenter
import fr.melvania.presentation.common.tracking.UpComingRideDetailTracker
import fr.melvania.presentation.common.utils.createBookingRange
import fr.melvania.presentation.common.utils.formatInteger
import fr.melvania.presentation.common.viewholders.PricePresenter
import fr.melvania.presentation.common.viewholders.PriceViewState.PriceStatus
import fr.melvania.presentation.common.viewmodel.PriceMapper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Calendar

/**
 * Builds its whole stream graph in `init` against the single booking it is given. The interactors
 * and tracker are called only from inside those streams. The `BehaviorSubject` fields hold screen
 * state and replay their latest value to new subscribers, so the child presenters attached later
 * still receive the current date, mode and price. The `PublishSubject` fields only carry clicks as
 * they happen.
 */
class UpComingDetailPresenter(
    private val context: Context,
    private val booking: Booking,
    initialViewMode: Out.ViewMode,
    private val getPriceInteractor: GetPriceInteractor,
    private val cancelInteractor: CancelRideInteractor,
    private val editBookingInteractor: EditBookingInteractor,
    orderProfileSwitchInteractor: OrderProfileSwitchInteractor,
    rider: Observable<Rider>,

    /* Tracker */
    private val tracker: UpComingRideDetailTracker,

    /* Utils */
    private val calendarProvider: TimeZoneCalendarProvider,
    private val priceMapper: PriceMapper
) : SwiprActivityPresenter(), In, Out {

    /* Relays */
    private val requestPriceReload: Subject<Unit> = PublishSubject.create()
    /**
     * Latest price state. It is seeded with the booking's own quotation, and edit-saving, the
     * editable flag and price-layout clicks all read it, so a save only goes ahead while it holds
     * `Success`.
     */
    private val quotationStatus: Subject<QuotationStatus> = BehaviorSubject.create()
    /**
     * Date currently chosen for the booking, seeded with the booking's start of span. A save sends
     * this date, and it is compared with the original start to decide whether anything has
     * changed.
     */
    private val selectedDate: Subject<Calendar> = BehaviorSubject.create()
    /**
     * Current screen mode. Every mode change is pushed here, and the back, booking-params and
     * date-picker streams react to it.
     */
    override val viewMode: Subject<ViewMode> = BehaviorSubject.create()

    /* Intents */
    private val confirmClicked: Subject<Unit> = PublishSubject.create()
    override val cancelBookingClicked: Subject<Unit> = PublishSubject.create()
    override val addToCalendarClicked: Subject<Unit> = PublishSubject.create()
    override val editBookingClicked: Subject<Unit> = PublishSubject.create()
    override val cancelConfirmationClicked: Subject<Unit> = PublishSubject.create()
    override val updateDateClicked: Subject<Unit> = PublishSubject.create()
    override val priceLayoutClicked: Subject<Unit> = PublishSubject.create()
    private val productConfirmed: Subject<Unit> = PublishSubject.create()

    /**
     * Confirming the date picker is routed to productConfirmed, which is what applies the picked date
     * below.
     */
    override val confirmParamUpdateClicked: Subject<Unit> get() = productConfirmed
    override val backButtonClicked: Subject<Unit> = PublishSubject.create()
    override val cancelStates: Subject<CancelState> get() = cancelState
    override val bookingParams: Subject<BookingParams> get() = bookingParamsSubject

    override val mapReady: Subject<Unit> = PublishSubject.create()

    override val mapParams: Observable<MapParams>
    override val datePickerVisible: Subject<Boolean> get() = datePickerVisibleSubject
    override val isProfessional: Subject<Boolean> get() = professionalAccount
    override val isEditable: Subject<Boolean> get() = bookingEditable
    override val editionStates: Subject<EditionState> get() = editionState
    private val professionalAccount = BehaviorSubject.create<Boolean>()
    private val cancelState = BehaviorSubject.create<CancelState>()
    private val bookingEditable = BehaviorSubject.create<Boolean>()
    private val bookingParamsSubject = BehaviorSubject.create<BookingParams>()
    private val editionState = BehaviorSubject.create<EditionState>()
    /**
     * Each save click paired with the date and price state current at that moment.
     */
    private val edition: Observable<Pair<Calendar, QuotationStatus>>
    private val datePickerVisibleSubject = BehaviorSubject.create<Boolean>()
    /**
     * Each back press turned into the view mode that was active when it was pressed, shared by
     * every back-handling stream.
     */
    private val backClicked: Observable<ViewMode>
    /**
     * Back presses made in the viewer mode, which should close the screen instead of switching
     * mode.
     */
    private val finish: Observable<Unit>
    /**
     * Quotation details shown when the price layout is clicked while a price is loaded.
     */
    private val priceDetails: Observable<Quotation.Details>

    init {

        // Computed only once the map reports ready. The destination may be null for a booking
        // without one.
        mapParams = mapReady
            .map { MapParams(booking.pickUp.location, booking.destination?.location) }

        // Reads `saveEditionClicked`, whose backing `confirmClicked` is initialised above `init`,
        // so it is not null here.
        edition = saveEditionClicked.withLatestFrom(
            selectedDate,
            quotationStatus,
            Function3<Unit, Calendar, QuotationStatus, Pair<Calendar, QuotationStatus>>
            { _, calendar, status -> Pair(calendar, status) })

        // `publish` with `autoConnect(1)` makes all back handlers share one upstream subscription,
        // so every branch sees the same mode for one press. Without it, the `viewMode` change made
        // by `backToggle` could be read by a branch that looked up the mode later. The connection
        // disposable is kept in `disposables`.
        backClicked = backButtonClicked
            .replaceWithLatestFrom(viewMode)
            .publish()
            .autoConnect(1) { disposables.add(it) }

        // In the viewer mode back finishes the screen. In the edit modes it only steps back a
        // level through `backToggle`.
        finish = backClicked
            .filter { it != EDIT && it != PARAM_UPDATE }
            .map { Unit }

        /* Components init */
        cancelInteractor.withCancelForm(CancelForm(booking.id, booking.cancellationFees, booking.bookingCancelFreeBefore))

        /* Relays subscriptions */

        selectedDate.onNext(booking.startOfSpan())

        // These three subjects are seeded before the streams below subscribe, so each of them
        // immediately gets a current value.
        quotationStatus.onNext(QuotationStatus.Success(booking.quotation))

        viewMode.onNext(initialViewMode)

        /* Relays streams */

        val bookingEdit = viewMode
            .filter { it === EDIT }
            .replaceWithLatestFrom(selectedDate)
            .map { buildEditParams(booking, it) }

        // The viewer always shows the booking's original date. The edit mode uses the selected
        // date, and `PARAM_UPDATE` emits no params here.
        val bookingViewer = viewMode.filter { it === VIEWER }
            .map { buildViewerParams(booking) }

        /* Subscriptions */
        orderProfileSwitchInteractor.bindUse(Observable.just(booking.use))
        // The order profile is reset to not professional and not for myself after the booking's
        // use is bound.
        orderProfileSwitchInteractor.setProfessional(false)
        orderProfileSwitchInteractor.setForMyself(false)

        // True if the booking itself is professional use, or if the rider account is a company or
        // professional one.
        val professional = rider.map { booking.use == Use.PROFESSIONAL || Riders.isCompanyOrProfessional(it) }
        professional.relay(isProfessional).addTo(disposables)

        // Cancellation progress comes from the interactor configured with the cancel form above.
        // Clicks only trigger its confirm and cancel steps.
        cancelInteractor.execute().relay(cancelStates).addTo(disposables)

        // `Loading` is relayed on each reload request before the network result, which also makes
        // `editable` false while the request runs.
        val reloadStatus = requestPriceReload.map { QuotationStatus.Loading as QuotationStatus }
        reloadStatus.relay(quotationStatus).addTo(disposables)

        // Each reload builds a quotation form for the latest selected date. `flatMapSingle` runs
        // reloads independently and relays results in the order they complete.
        val reloadedQuotation = requestPriceReload
            .replaceWithLatestFrom(selectedDate)
            .map { buildQuotationForm(booking, it) }
            .flatMapSingle {
                // Only the first price from the interactor is used. Any error becomes
                // `QuotationStatus.Error` instead of ending the stream, so later reloads still
                // work.
                getPriceInteractor.setQuotationForm(it)
                    .execute()
                    .firstOrError()
                    .map<QuotationStatus> { quotation -> QuotationStatus.Success(quotation) }
                    .onErrorReturn { QuotationStatus.Error }
            }

        reloadedQuotation.relay(quotationStatus).addTo(disposables)

        // Editable only when a price is loaded and the date differs from the original. For
        // example, after a new date is confirmed, the reload first emits `Loading` (false), then
        // `Success` with the new date (true). Choosing the original start again gives false even
        // when a price is loaded.
        val editable = Observable.combineLatest(quotationStatus, selectedDate,
            BiFunction<QuotationStatus, Calendar, Boolean>
            { status, calendar ->
                status is QuotationStatus.Success
                        && booking.startOfSpan() != calendar
            })

        editable.relay(isEditable).addTo(disposables)

        val bookingParamsMerged = Observable.merge(bookingEdit, bookingViewer)

        bookingParamsMerged.relay(bookingParams).addTo(disposables)

        // Every save click shows loading, including clicks where the price is not a `Success`.
        val editionLoading = edition.map { EditionState.Loading as EditionState }
        editionLoading.relay(editionStates).addTo(disposables)

        // Saves proceed only with a loaded quotation. The tracker is called and then the booking
        // is edited with the quotation's price token and the selected time. Errors are mapped to a
        // displayable `EditionError`, so the stream survives a failed save.
        val editionResult = edition
            .filter { it.second is QuotationStatus.Success }
            .map { Triple(booking, it.first, it.second as QuotationStatus.Success) }
            .doOnNext { tracker.tapSaveEditBooking() }
            .flatMapSingle { (b, calendar, success) ->
                editBookingInteractor.withRideId(b.id)
                    .withForm(BookingEditForm(success.quotation.priceToken!!, calendar.time))
                    .observe()
                    .firstOrError()
                    .map<EditionState> { EditionState.Success(101) }
                    .onErrorReturn { EditionState.Error(toEditionError(b, it)) }
            }

        editionResult.relay(editionStates).addTo(disposables)

        /* Subscriptions */

        val cancelClick = cancelBookingClicked
            .subscribe {
                // Cancelling takes two steps: this asks the interactor for confirmation, and
                // `cancelConfirmationClicked` below performs the cancellation.
                cancelInteractor.emitConfirmation()
                tracker.tapCancelBooking()
            }

        cancelClick.addTo(disposables)

        // Calendar params are built from the booking's original date, not from the selected one.
        val addToCalendarClick = addToCalendarClicked
            .map { buildCalendarParams(booking) }
            .doOnNext { tracker.tapAddToCalendar() }
            .subscribe { addToCalendar(it) }

        addToCalendarClick.addTo(disposables)

        val editClick = editBookingClicked
            .map { EDIT }

        editClick.relay(viewMode).addTo(disposables)

        // Back from the date-picker mode hides the picker. `backToggle` returns that press to the
        // edit mode.
        val backFilter = backClicked
            .filter { it === PARAM_UPDATE }
            .map { false }

        backFilter.relay(datePickerVisible).addTo(disposables)

        // Back goes one level up: from edit to viewer, and from date-picker update to edit.
        val backToggle = backClicked
            .filter { it === EDIT || it === PARAM_UPDATE }
            .map { if (it === EDIT) VIEWER else EDIT }

        backToggle.relay(viewMode).addTo(disposables)

        // Runs only after the confirmation step started by `cancelBookingClicked`.
        val confirmCancel = cancelConfirmationClicked
            .subscribe { cancelInteractor.cancelRide() }

        confirmCancel.addTo(disposables)

        val updateDate = updateDateClicked
            .map { PARAM_UPDATE }

        updateDate.relay(viewMode).addTo(disposables)

        // Entering `PARAM_UPDATE`, by the update-date click, shows the date picker.
        val paramUpdate = viewMode.filter { it == PARAM_UPDATE }
            .map { true }

        paramUpdate.relay(datePickerVisible).addTo(disposables)

        // A price-layout click retries the quotation only when the last attempt failed. When a
        // price is loaded, the same click opens `priceDetails` instead.
        val priceRetry = priceLayoutClicked
            .replaceWithLatestFrom(quotationStatus)
            .filter { it == QuotationStatus.Error }
            .map { Unit }

        priceRetry.relay(requestPriceReload).addTo(disposables)

        // Clicks are dropped when the quotation carries no details, or while a reload is still
        // loading.
        priceDetails = priceLayoutClicked
            .replaceWithLatestFrom(quotationStatus)
            .filter { it is QuotationStatus.Success }
            .cast(QuotationStatus.Success::class.java)
            .map { it.quotation }
            .filter { it.details != null }
            .map { it.details!! }
    }

    private fun addToCalendar(calendarParams: CalendarParams) {

        // The title template depends on whether the booking has a drop-off: one names only the
        // pickup, the other names both.
        val string = if (calendarParams.dropOff == null) {
            Localized.String(R.string.booking_detail_calendar_title_single_destination,
                mapOf("pick_up" to calendarParams.pickup))
        } else {
            Localized.String(R.string.booking_detail_calendar_title_multiple_destinations,
                mapOf("pick_up" to calendarParams.pickup,
                    "drop_off" to calendarParams.dropOff))
        }

        val title = context.getString(R.string.booking_detail_calendar_event_title)

        // The pickup description is passed as the event location, and the resolved localised
        // string as its description.
        com.torvelix.pratik.context.Contexts.addToCalendar(context,
            calendarParams.startDate,
            calendarParams.endDate,
            calendarParams.pickup, title,
            Contexts.resolveString(context, string))
    }

    override val closeScreen: Observable<Unit> get() = finish
    /**
     * The save intent is exposed under this name but backed by the private `confirmClicked`.
     */
    override val saveEditionClicked: Subject<Unit> get() = confirmClicked

    override val quotationDetails: Observable<Quotation.Details> get() = priceDetails

    /* Components */

    private fun toPriceStatus(status: QuotationStatus): PriceStatus =
        if (status == QuotationStatus.Loading) PriceStatus.Loading else PriceStatus.Error

    /**
     * Reuses every field of the booking except the date, which is replaced by the newly selected
     * one.
     */
    private fun buildQuotationForm(booking: Booking, date: Calendar): QuotationFormLegacy =
        QuotationFormLegacy(
            booking.product.id,
            date,
            booking.pickUp,
            booking.destination,
            0,
            booking.paymentMethod, booking.rewardId
        )

    /**
     * The event starts `span` seconds before the booking date and lasts 30 minutes. For example, a
     * date of 10:00 with a span of 600 gives 9:50 to 10:20. A span of zero or less leaves the
     * start at the booking date.
     */
    private fun buildCalendarParams(booking: Booking): CalendarParams {

        // Cloned because `Calendar.add` mutates, and the booking's own date must stay unchanged.
        val startDate = booking.date.clone() as Calendar

        val span = booking.span

        if (span > 0) startDate.add(Calendar.SECOND, -span)

        val endDate = startDate.clone() as Calendar

        endDate.add(Calendar.MINUTE, 30)

        return CalendarParams(booking.pickUp.description, booking.destination?.description, startDate, endDate)
    }

    /**
     * The range is built from the given date and the booking's span. Everything else comes from
     * the booking unchanged.
     */
    private fun buildEditParams(booking: Booking, calendar: Calendar): BookingParams {
        val range = calendar.createBookingRange(booking.span)
        val s = booking.pickUp.description
        val detail = booking.destination
        val s1 = detail?.description
        val product = BookingParams.Product(booking.product.id, booking.product.name)
        val method = booking.paymentMethod
        // Shows the card number when there is one and the payment method's label otherwise.
        val card = BookingParams.Card(method.icon,
            method.cardNumber ?: method.label,
            method.hasBlankCardNumber())
        return BookingParams(range, s, s1, product, card)
    }

    /**
     * Same params as the edit mode, but pinned to the booking's original start.
     */
    private fun buildViewerParams(booking: Booking): BookingParams {
        return buildEditParams(booking, booking.startOfSpan())
    }

    /**
     * Maps API error types to dialogs. Non-API exceptions, the generic and no-price types, and any
     * unlisted type all fall through to the unknown-error dialog.
     */
    private fun toEditionError(booking: Booking, e: Throwable): EditionError {
        if (e is ApiResponseException) {
            when (e.type) {
                INVALID_DATE -> return buildInvalidDateError(booking)
                OVERLAPPING_BOOKING -> return buildOverlappingBookingError()
                PRICE_EXPIRED -> return buildPriceExpiredError()
                TOO_MANY_BOOKINGS, TOO_MANY_BOOKINGS_FOR_CAR_TYPE -> return buildTooManyBookingsError(booking)
                DELAY_BEFORE_DATE_TOO_SHORT -> return buildDelayBeforeDateError()
                GENERIC_RIDE_ERROR,
                NO_PRICE_AVAILABLE -> return buildUnknownError()
                else -> { }
            }
        }

        return buildUnknownError()
    }

    /**
     * The last argument of each `EditionError` is its key string. The fourth is an optional
     * action, null when the dialog offers none.
     */
    private fun buildUnknownError(): EditionError {
        return EditionError(context.getString(R.string.dialog_unknown_error_title),
            context.getString(R.string.order_error_unknow_error),
            R.drawable.ic_error,
            null,
            "booking_detail.update.err.popup.unknown")
    }

    /**
     * The message names the booking's product, for two error types: too many bookings in general
     * and too many for one car type.
     */
    private fun buildTooManyBookingsError(booking: Booking): EditionError {
        val message = Contexts.resolveString(context,
            Localized.String(R.string.booking_detail_update_err_popup_message_too_many_bookings,
                mapOf("product" to booking.product.name)))

        return EditionError(context.getString(R.string.order_error_no_driver_available_title),
            message,
            R.drawable.ic_reset,
            null,
            "booking_detail.update.err.popup.booking_capacity")
    }

    /**
     * The only error with an action: it requests a price reload, which shows loading and fetches a
     * fresh quotation for the selected date.
     */
    private fun buildPriceExpiredError(): EditionError {
        return EditionError(context.getString(R.string.order_error_price_expired_title),
            context.getString(R.string.order_error_price_expired_message),
            R.drawable.ic_error,
            { requestPriceReload.onNext(Unit) },
            "booking_detail.update.err.popup.price_expired")
    }

    private fun buildOverlappingBookingError(): EditionError {
        return EditionError(context.getString(R.string.dialog_unknown_error_title),
            context.getString(R.string.order_error_booking_overlaping_message),
            R.drawable.ic_error,
            null,
            "booking_detail.update.err.popup.booking_overlap")
    }

    private fun buildInvalidDateError(booking: Booking): EditionError {

        // Falls back to 30 minutes and 1 month when the product has no minimum or maximum booking
        // date.
        val duration = booking.product.minBookingDate?.let { it.getDifferenceNowInMin() } ?: 30

        val monthRange = booking.product.maxBookingDate?.let { it.getDifferenceNowInMonth() } ?: 1

        val message = Contexts.resolveString(context,
            Localized.String(R.string.booking_detail_update_err_popup_message_invalid_date,
                mapOf("minutes" to formatInteger(duration),
                    "months" to formatInteger(monthRange))))

        return EditionError(context.getString(R.string.order_error_invalid_booking_date_title),
            message,
            R.drawable.ic_reset,
            null,
            "booking_detail.update.err.popup.booking_date")
    }

    private fun buildDelayBeforeDateError(): EditionError {
        return EditionError(context.getString(R.string.dialog_unknown_error_title),
            context.getString(R.string.booking_detail_update_forbidden),
            R.drawable.ic_error,
            null,
            "booking_detail.update.err.popup.delay_before_date_too_short")
    }

    /**
     * Connects a date picker to this presenter and returns its subscriptions. They are separate
     * from `disposables`, so the caller must dispose them when the picker goes away.
     */
    fun datePickerPresenterReady(presenter: DatePickerPresenter): ArrayList<Disposable> {

        val subscriptions = ArrayList<Disposable>()

        val product = booking.product

        // A range is set only when both bounds exist, each converted in the product's timezone.
        if (product.minBookingDate != null && product.maxBookingDate != null) {
            val min = calendarProvider.getCalendar(product.bookingConfig?.timezone, product.minBookingDate)
            val max = calendarProvider.getCalendar(product.bookingConfig?.timezone, product.maxBookingDate)
            presenter.setDateRange(min, max, product.bookingDateDescription)
        }

        // `selectedDate` replays its latest value at once, so the picker opens on the current
        // choice. It falls back to the UTC timezone when the product has none.
        subscriptions.add(selectedDate.subscribe {
            presenter.setDate(it.time, booking.product.bookingConfig?.timezone ?: "UTC", booking.span)
        })

        /* Subscriptions */

        val dismissEdit = presenter.backgroundClicks()
            .map { EDIT }

        // Dismissing the picker returns to EDIT and hides the date picker, mirroring back from
        // PARAM_UPDATE.
        subscriptions.add(dismissEdit.relay(viewMode))

        val dismissFalse = presenter.backgroundClicks()
            .map { false }

        subscriptions.add(dismissFalse.relay(datePickerVisible))

        /* Streams */

        val confirmedProduct = confirmParamUpdateClicked
            .map { booking.product }

        // Reads the picker's date at confirm time and converts it in the product's timezone.
        val withCalendar = confirmedProduct
            .map { calendarProvider.getCalendar(it.bookingConfig?.timezone, presenter.getSelectedDate()) }

        // Subscribed before the reload and mode relays, so the subject delivers the new date
        // first. The reload and the edit params then read it rather than the old date.
        subscriptions.add(withCalendar.relay(selectedDate))

        subscriptions.add(confirmedProduct.map { Unit }.relay(requestPriceReload))

        subscriptions.add(confirmedProduct.map { EDIT }.relay(viewMode))

        subscriptions.add(confirmedProduct.map { false }.relay(datePickerVisible))

        return subscriptions
    }

    /**
     * Feeds a price view from this presenter and relays its clicks back. The returned
     * subscriptions belong to the caller.
     */
    fun quotationPresenterReady(presenter: PricePresenter): ArrayList<Disposable> {

        val subscriptions = ArrayList<Disposable>()

        // Switching to the viewer mode pushes the booking's original quotation. Otherwise the view
        // follows `quotationStatus`, whose latest value is replayed on subscribe.
        val status = Observable.merge(viewMode
            .filter { it === VIEWER }
            .map { QuotationStatus.Success(booking.quotation) },
            quotationStatus
        )

        // Non-success states map straight to `Loading` or `Error`. Success prices go through
        // `priceMapper`, and its formatted output comes back as `PriceStatus.Success`.
        val priceStatuses = Observable.merge(status
            .filter { it !is QuotationStatus.Success }
            .map(::toPriceStatus),
            priceMapper.formattedPrice.map { PriceStatus.Success(it) }
        )

        subscriptions.add(priceStatuses.subscribe { presenter.updatePriceStatus(it) })

        val quotations = status
            .filter { it is QuotationStatus.Success }
            .cast(QuotationStatus.Success::class.java)
            .map { it.quotation }

        // Quotations are handed to the mapper, which produces the formatted price consumed above.
        subscriptions.add(quotations.relay(priceMapper.quotationSubject))

        // Price-view clicks drive both the retry and the details streams built in `init`.
        subscriptions.add(presenter.getClicks().relay(priceLayoutClicked))

        return subscriptions
    }

    /**
     * Price state of the selected date. `Loading` and `Error` are singletons and are compared with
     * `==`, while `Success` carries the quotation.
     */
    sealed class QuotationStatus {
        object Loading: QuotationStatus()
        data class Success(val quotation: Quotation): QuotationStatus()
        object Error: QuotationStatus()
    }
}

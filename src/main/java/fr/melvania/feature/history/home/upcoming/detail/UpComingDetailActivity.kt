/*
 * Shows the detail screen of an upcoming booking and lets the user view, edit, re-parameter or
 * cancel it. User actions such as clicks, menu items, the back press and the map becoming ready
 * are pushed into the presenter's `inputs`. `bindDisposables` subscribes to the presenter's
 * `outputs`, and those streams fill the text views, map pins and dialogs. `viewMode` and
 * `saveEnabled` are stored by output handlers and then read back by `onCreateOptionsMenu` through
 * `invalidateOptionsMenu`. Edition and cancel states toggle a loading overlay, open dialogs, or
 * set a result and finish. Injection in `setUpViews` has to run before `buildContentView`, which
 * reads the injected builders and scheduler.
 */
package fr.melvania.feature.history.home.upcoming.detail

import android.content.res.Resources
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setDrawable
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprActivity
import com.torvelix.translations.Contexts
import com.torvelix.translations.Localized
import fr.melvania.App
import fr.melvania.AppInjector
import fr.melvania.domain.common.utils.formatPriceTag
import fr.melvania.domain.core.userstate.model.getIcon
import fr.melvania.domain.order.model.Quotation
import fr.melvania.domain.ride.interactor.CancelState
import fr.melvania.domain.ride.model.BookingRange
import fr.melvania.feature.history.home.upcoming.detail.Out.EditionState
import fr.melvania.feature.history.home.upcoming.detail.Out.ViewMode.EDIT
import fr.melvania.feature.history.home.upcoming.detail.Out.ViewMode.PARAM_UPDATE
import fr.melvania.feature.history.home.upcoming.detail.Out.ViewMode.VIEWER
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerPresenter
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerViewHolder
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent
import fr.melvania.feature.history.home.upcoming.detail.view.PriceExplanationLayout
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.utils.formatDateRange
import fr.melvania.presentation.common.view.setTextAppearance
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.common.viewholders.PriceViewHolder
import fr.melvania.presentation.home.map.view.map.MapFragment
import fr.melvania.presentation.home.map.view.map.MapWrapper
import fr.melvania.presentation.home.map.view.map.StepPinMarker
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Passes itself to the `MapWrapper` built in `buildContentView` as its listener, which is how
 * `onMapLoaded` gets called.
 */
class UpComingDetailActivity : SwiprActivity<UpComingDetailPresenter, In, Out>(), MapWrapper.MapListener {

    private val priceContainer: ViewGroup by bindView(R.id.viewPriceContainer)
    private val overlayContainer: FrameLayout by bindView(R.id.viewOverlayContainer)
    private val productName: TextView by bindView(R.id.bookingProductName)
    private val productIcon: ImageView by bindView(R.id.bookingCarTypeIcon)
    private val pickup: TextView by bindView(R.id.bookingValueAddressFrom)
    private val pickupPlaceholder: TextView by bindView(R.id.bookingPlaceholderAddressFrom)
    private val dropOff: TextView by bindView(R.id.bookingValueAddressTo)
    private val dropOffPlaceholder: TextView by bindView(R.id.bookingPlaceholderAddressTo)
    private val dateContainer: View by bindView(R.id.bookingDate)
    private val date: TextView by bindView(R.id.bookingDateValue)
    private val paymentIcon: ImageView by bindView(R.id.bookingPaymentIcon)
    private val creditCardDots: TextView by bindView(R.id.bookingPaymentDots)
    private val paymentLabel: TextView by bindView(R.id.bookingPaymentLabel)
    private val addressStepsContainer: LinearLayout by bindView(R.id.bookingAddressesSteps)
    private val loading: LinearLayout by bindView(R.id.bookingDetailProgress)
    private val loadingMessage: TextView by bindView(R.id.bookingDetailProgressMessage)
    private val orderContainer: View by bindView(R.id.bookingDetailOrderContainer)
    private val orderProfileSwitchContainer: ViewGroup by bindView(R.id.bookingFamilyProfileContainer)
    /**
     * Opacity used by `dimDetailViews`; setting a view's alpha back to 1f, as `applyEditMode` does
     * for the date, undoes it.
     */
    private val dimmedAlpha = 0.4f

    @Inject
    lateinit var injector: AppInjector

    @Inject
    lateinit var scheduler: Scheduler

    @Inject
    lateinit var datePickerBuilder: DatePickerComponent.Builder

    @Inject
    lateinit var orderProfileSwitchBuilder: OrderProfileSwitchComponent.Builder

    private lateinit var actionBarHelper: ActionBarHelper
    private lateinit var datePickerHolder: DatePickerViewHolder
    private lateinit var mapWrapper: MapWrapper
    /**
     * Last value of `outputs.isEditable`, read only by `onCreateOptionsMenu` to enable the save
     * item.
     */
    private var saveEnabled: Boolean = false
    /**
     * Starts as VIEWER, so a menu built before any `viewMode` output shows the viewer actions.
     */
    private var viewMode: Out.ViewMode = VIEWER

    override fun setUpViews() {
        (application as App).injector
                .getUpComingDetailComponent()
                .inject(this)
    }

    override fun buildContentView() {
        setContentView(R.layout.activity_booking_detail)
        // Home/up is routed to `onBackPressed`, which forwards to the presenter instead of
        // finishing directly.
        actionBarHelper = ActionBarHelper(this, { supportActionBar }, { onBackPressed() })
                .apply { enableHomeUp() }
        // Of the layout's error and detail views, only the detail and order containers are made
        // visible here; `setViewVisible` is called nowhere else in this class.
        setViewVisible(R.id.bookingError, false)
        setViewVisible(R.id.bookingErrorTitle, false)
        setViewVisible(R.id.bookingErrorSubtitle, false)
        setViewVisible(R.id.bookingDetailsContainer, true)
        setViewVisible(R.id.bookingErrorButton, false)
        setViewVisible(R.id.bookingOrderLayout, true)
        // Throws ClassCastException if the fragment under `view_map` is not a `MapFragment`.
        mapWrapper = MapWrapper(fragmentManager.findFragmentById(R.id.view_map) as MapFragment, this)

        // The module gets the overlay container the picker later attaches to, plus a constant
        // stream of false.
        datePickerBuilder.module(DatePickerComponent.Module(overlayContainer, Observable.just(false)))
        datePickerHolder = datePickerBuilder.build().viewHolder().apply {
            // When the picker needs its subscriptions, the presenter supplies them; the cast
            // throws if the value handed in is not a `DatePickerPresenter`.
            setDisposableProvider(Function {
                this@UpComingDetailActivity.presenter.datePickerPresenterReady(it as DatePickerPresenter)
            })
        }

        // Same pattern as the date picker: the price view asks the presenter for its disposables,
        // then adds itself into `priceContainer`.
        PriceViewHolder(priceContainer, scheduler).run {
            setDisposablesProvider(Function {
                this@UpComingDetailActivity.presenter.quotationPresenterReady(it)
            })
            addTo(priceContainer)
        }
    }

    /**
     * Every subscription goes into one CompositeDisposable so they are disposed together. Only
     * `editionStates` is moved to the injected scheduler; the other streams call their handlers on
     * whatever thread emits. `isProfessional` is filtered with `distinctUntilChanged` because each
     * true builds and attaches a new profile switch view.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        disposables.addAll(
            dateContainer.clicks() relay inputs.updateDateClicked,
            outputs.viewMode.subscribe(this::applyViewMode),
            outputs.isEditable.subscribe(this::setSaveEnabled),
            outputs.datePickerVisible.subscribe {
                // The same holder instance is attached and detached, so picker state lives in the
                // holder, not in this view tree.
                if (it) datePickerHolder.attachToRoot(overlayContainer)
                else datePickerHolder.detachFromRoot()
            },
            outputs.bookingParams.subscribe(this::applyBookingParams),
            outputs.mapParams.subscribe(this::applyMapParams),
            outputs.quotationDetails.subscribe(this::showPriceExplanation),
            outputs.cancelStates.subscribe(this::applyCancelState),
            outputs.editionStates.observeOn(scheduler).subscribe(this::applyEditionState),
            outputs.isProfessional.distinctUntilChanged().subscribe(this::setOrderProfileSwitchVisible),
            outputs.closeScreen.subscribe {
                finish()
            }
        )
    }

    /**
     * Bottom padding is two left paddings plus four top paddings. With `map_padding_left` = 16px
     * and `map_padding_top` = 8px this gives left 16, top 32, right 16, bottom 64. The padding is
     * set before `mapReady` is emitted, so whatever the presenter does in response sees the padded
     * map.
     */
    override fun onMapLoaded() {
        val mapTopPadding = resources.getDimensionPixelSize(R.dimen.map_padding_top)
        val mapLeftPadding = resources.getDimensionPixelSize(R.dimen.map_padding_left)
        mapWrapper.setPadding(
            mapLeftPadding,
            2 * mapLeftPadding,
            mapLeftPadding,
            2 * mapLeftPadding + mapTopPadding * 4
        )
        mapWrapper.setMyLocationEnabled(false)
        inputs.mapReady.onNext(Unit)
    }

    /**
     * `super` is not called: the presenter decides, and only `closeScreen` finishes the activity.
     */
    override fun onBackPressed() {
        inputs.backButtonClicked.onNext(Unit)
    }

    /**
     * Rebuilt on every `invalidateOptionsMenu`. In VIEWER only edit, calendar and cancel are
     * shown; in EDIT only save, enabled according to `saveEnabled`; in PARAM_UPDATE only confirm.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_up_coming_detail, menu)
        menu.findItem(R.id.action_edit_booking).isVisible = viewMode == VIEWER
        menu.findItem(R.id.action_add_to_calendar).isVisible = viewMode == VIEWER
        menu.findItem(R.id.action_cancel_booking).isVisible = viewMode == VIEWER
        menu.findItem(R.id.action_save_booking_edition).isVisible = viewMode == EDIT
        menu.findItem(R.id.action_save_booking_edition).isEnabled = saveEnabled
        menu.findItem(R.id.action_confirm_param_update).isVisible = viewMode == PARAM_UPDATE
        return true
    }

    /**
     * `isFinishing` is false when the activity is recreated after a configuration change, so the
     * component survives recreation and is released only on a real exit.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) injector.releaseUpComingDetailComponent()
    }

    /**
     * The `when` only pushes the click into the matching input, and its result is dropped by
     * `let`. Every item, including home, then goes to `actionBarHelper` and falls back to `super`
     * if that returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_edit_booking -> inputs.editBookingClicked.onNext(Unit)
        R.id.action_cancel_booking -> inputs.cancelBookingClicked.onNext(Unit)
        R.id.action_add_to_calendar -> inputs.addToCalendarClicked.onNext(Unit)
        R.id.action_save_booking_edition -> inputs.saveEditionClicked.onNext(Unit)
        R.id.action_confirm_param_update -> inputs.confirmParamUpdateClicked.onNext(Unit)
        else -> null
    }.let { actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item) }

    /**
     * Each true builds a fresh component and attaches its view; false empties the container.
     */
    private fun setOrderProfileSwitchVisible(visible: Boolean) {
        if (visible) {
            orderProfileSwitchBuilder
                .module(OrderProfileSwitchComponent.Module(orderProfileSwitchContainer))
                .build()
                .viewHolder()
                .attachToRoot(orderProfileSwitchContainer)
        } else {
            orderProfileSwitchContainer.removeAllViews()
        }
    }

    /**
     * Stores the flag first, because the menu rebuild triggered next reads it.
     */
    private fun setSaveEnabled(enabled: Boolean) {
        saveEnabled = enabled
        invalidateOptionsMenu()
    }

    /**
     * The pickup pin is always added, and the drop-off pin only when present. The camera then fits
     * whichever locations are non-null, inset by the page margin.
     */
    private fun applyMapParams(params: Out.MapParams) {
        mapWrapper.addMarker(
            StepPinMarker(
                this,
                params.pickup,
                R.color.pin_from
            )
        )

        params.dropOff?.let {
            mapWrapper.addMarker(
                StepPinMarker(
                    this,
                    it,
                    R.color.pin_to
                )
            )
        }

        val mapPadding = resources.getDimensionPixelSize(R.dimen.page_horizontal_margin)
        // params.dropOff can be null here, so it is left out of the list.
        mapWrapper.showLocations(
            mapPadding,
            listOfNotNull(params.pickup, params.dropOff),
            false
        )
    }

    /**
     * A null `dropOff` leaves the drop-off text view as the layout left it, showing only the
     * placeholder.
     */
    private fun applyBookingParams(params: Out.BookingParams) {
        applyProduct(params.product)
        applyBookingRange(params.bookingRange)
        applyCard(params.payment)
        showPickupText(params.pickup)
        params.dropOff?.let { showDropOffText(it) }
    }

    /**
     * Hiding the overlay first means Error and Success leave it hidden, while Loading turns it
     * back on. The dialog's OK button runs the error's optional action, and `metricsId` doubles as
     * the fragment tag.
     */
    private fun applyEditionState(state: EditionState) {
        loading.visibility = View.GONE
        when (state) {
            is EditionState.Loading -> {
                loadingMessage.text = getString(R.string.loading_message_default)
                loading.visibility = View.VISIBLE
            }
            is EditionState.Error -> {
                val dialog = CustomDialog.newInstance(state.error.icon)
                dialog.setTitle(state.error.title)
                dialog.setSubtitle(state.error.explanation)
                dialog.addAction(CustomDialog.Action(R.string.error_dialog_ok), DialogsHelper.CloseListener(
                    Runnable { state.error.action?.invoke() }))
                dialog.setMetrics(state.error.metricsId)
                dialog.show(fragmentManager, state.error.metricsId)
            }
            is EditionState.Success -> {
                setResult(state.code)
                finish()
            }
        }
    }

    /**
     * Mirrors `applyEditionState`: hide the overlay, then act on the state. Confirmation opens a
     * dialog whose confirm button feeds `cancelConfirmationClicked`.
     */
    private fun applyCancelState(state: CancelState) {
        loading.visibility = View.GONE
        when (state) {
            is CancelState.Confirmation -> showCancelConfirmation(state)
            is CancelState.Loading -> {
                loadingMessage.text = getString(R.string.cancel_booking_processing)
                loading.visibility = View.VISIBLE
            }
            is CancelState.Error -> DialogsHelper.createDefaultCloseDialog().run {
                setMetrics("booking_detail._.info.popup.cancel_booking.unknown_error")
                show(this@UpComingDetailActivity.fragmentManager, "info.popup.cancel_booking.unknown_error")
            }
            is CancelState.Success -> {
                setResult(state.code)
                finish()
            }
        }
    }

    /**
     * A free cancellation gets a plain warning. Otherwise the title carries the formatted fee and
     * the message the `timeBeforeDate` value, so a value of 30 fills "minutes" with "30". If it is
     * not free and `fees` is null, no dialog is shown.
     */
    private fun showCancelConfirmation(confirmation: CancelState.Confirmation) {
        if (confirmation.isFree) {
            DialogsHelper.createWarningDialog(Runnable {
                inputs.cancelConfirmationClicked.onNext(Unit)
            }).run {
                setMetrics("booking_detail._.info.popup.cancel_free")
                show(this@UpComingDetailActivity.fragmentManager, "showFreeBookingCancelConfirmationView")
            }
        } else confirmation.fees?.let {
            val title = Localized.String(R.string.cancel_booking_paid_title, mapOf(
                "amount" to formatPriceTag(it, this)))
            val message = Localized.String(R.string.cancel_booking_paid_explanation,
                mapOf("minutes" to confirmation.timeBeforeDate.toString()))
            DialogsHelper.createTitledDialog(
                Contexts.resolveString(this, title),
                Contexts.resolveString(this, message),
                Runnable { inputs.cancelConfirmationClicked.onNext(Unit) }
            ).run {
                setMetrics("booking_detail._.info.popup.cancel_fees")
                show(this@UpComingDetailActivity.fragmentManager, "showFreeBookingCancelConfirmationView")
            }
        }
    }

    /**
     * `viewMode` is stored before `invalidateOptionsMenu` so the rebuilt menu matches the new
     * mode.
     */
    private fun applyViewMode(mode: Out.ViewMode) {
        viewMode = mode
        invalidateOptionsMenu()

        when (mode) {
            EDIT -> applyEditMode()
            VIEWER -> applyViewerMode()
            PARAM_UPDATE -> applyParamUpdateMode()
        }
    }

    /**
     * INVISIBLE hides the order panel but keeps its space, and map touch is enabled so the map can
     * be used.
     */
    private fun applyParamUpdateMode() {
        orderContainer.visibility = View.INVISIBLE
        mapWrapper.setTouchEnabled(true)
    }

    /**
     * The map is locked and every detail is dimmed, including the date, which is not clickable
     * here.
     */
    private fun applyViewerMode() {
        mapWrapper.setTouchEnabled(false)
        orderContainer.visibility = View.VISIBLE
        actionBarHelper.setTitleRes(R.string.booking_detail)
        actionBarHelper.showCloseButton()

        dimDetailViews()
    }

    /**
     * The order matters: `dimDetailViews` dims the date and makes it unclickable, so the two lines
     * after it must follow it to leave only the date active.
     */
    private fun applyEditMode() {
        mapWrapper.setTouchEnabled(false)
        orderContainer.visibility = View.VISIBLE
        actionBarHelper.setTitleRes(R.string.order_detail_title)
        actionBarHelper.showBackButton()

        dimDetailViews()
        date.alpha = 1f
        dateContainer.isClickable = true
    }

    /**
     * Also turns off date clicks; `applyEditMode` is the only place here that turns them back on.
     */
    private fun dimDetailViews() {
        addressStepsContainer.alpha = dimmedAlpha
        pickup.alpha = dimmedAlpha
        dropOff.alpha = dimmedAlpha
        creditCardDots.alpha = dimmedAlpha
        paymentIcon.alpha = dimmedAlpha
        paymentLabel.alpha = dimmedAlpha
        productName.alpha = dimmedAlpha
        productIcon.alpha = dimmedAlpha
        date.alpha = dimmedAlpha
        dateContainer.isClickable = false
    }

    private fun applyProduct(product: Out.BookingParams.Product) {
        productIcon.setDrawable(product.carType.getIcon())
        productName.text = product.name
    }

    /**
     * If `card.icon` cannot be resolved as a resource, the generic wallet icon is shown instead.
     */
    private fun applyCard(card: Out.BookingParams.Card) {
        creditCardDots.setVisible(card.isCreditCard)
        paymentLabel.text = card.description
        try {
            paymentIcon.setDrawable(card.icon)
        } catch (e: Resources.NotFoundException) {
            paymentIcon.setImageResource(R.drawable.ic_wallet)
        }
    }

    /**
     * The date view is made visible each time a range arrives.
     */
    private fun applyBookingRange(bookingRange: BookingRange) {
        date.run {
            visibility = View.VISIBLE
            // formatDateRange runs on the beginning and takes the context, then the end.
            text = bookingRange.run { beginning.formatDateRange(this@UpComingDetailActivity, end) }
        }
    }

    /**
     * Once an address is present, the placeholder label is restyled with `TextBody_SansSerif`.
     */
    private fun showPickupText(address: String) {
        pickup.text = address
        pickup.visibility = View.VISIBLE
        pickupPlaceholder.setTextAppearance(R.style.TextBody_SansSerif)
    }

    /**
     * Same as `showPickupText`, but for the optional drop-off; it is only called when `dropOff` is
     * non-null.
     */
    private fun showDropOffText(address: String) {
        dropOff.text = address
        dropOff.visibility = View.VISIBLE
        dropOffPlaceholder.setTextAppearance(R.style.TextBody_SansSerif)
    }

    /**
     * Opens a new dialog on each `quotationDetails` emission, showing the price explanation for
     * that quotation.
     */
    private fun showPriceExplanation(quotationDetail: Quotation.Details) {
        DialogsHelper.createPriceExplanationDialog(PriceExplanationLayout(this, quotationDetail)).run {
            setMetrics("booking_detail._.info.popup.price")
            show(this@UpComingDetailActivity.fragmentManager, "showDialogPriceExplanation")
        }
    }

    /**
     * Throws if no view with that id exists in the current content view.
     */
    private fun setViewVisible(@IdRes id: Int, visible: Boolean) =
        findViewById<View>(id).setVisible(visible)
}

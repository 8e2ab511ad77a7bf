/*
 * Drives the order-configuration screen by turning the single state stream of
 * OrderConfigurationInteractor into display streams, and turning view taps into interactor
 * actions. Taps arrive on PublishSubjects, are mapped to action objects, tracked where needed, and
 * relayed into the interactor's action observer. The interactor's state then flows back through
 * mapped, filtered and deduplicated Observables that the In/Out accessors expose. The init block
 * also feeds pickup, drop-off, ETA, route and zoom data to the address marker manager and the map
 * action resolver, and turns order failures into dialogs. All subscriptions are added to
 * disposables, and disposal also hides the route.
 */
package fr.melvania.presentation.home.order.order

import android.content.Context
import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.context.Contexts
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.utils.image.Image
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.data.order.InsufficientRights
import fr.melvania.data.order.InvalidRideReference
import fr.melvania.data.order.NeedBankingInformation
import fr.melvania.data.order.NeedPhoneValidation
import fr.melvania.data.order.NoDriverAvailable
import fr.melvania.data.order.OverlappingBooking
import fr.melvania.data.order.PriceExpired
import fr.melvania.data.order.Three3DSecureCanceled
import fr.melvania.data.order.Three3DSecureError
import fr.melvania.data.order.TooManyBookings
import fr.melvania.data.order.UserIsBusy
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.core.userstate.model.getIcon
import fr.melvania.domain.home.OrderInteractor
import fr.melvania.domain.order.OrderCreator
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.RideProfile
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.order.model.getPaymentMethodLabel
import fr.melvania.domain.order.model.getProfileImage
import fr.melvania.domain.order.model.getProfileLabel
import fr.melvania.domain.order.model.isNotPersonal
import fr.melvania.domain.order.tracker.OrderConfigurationTracker
import fr.melvania.domain.payment.model.SecondaryPaymentMethod
import fr.melvania.domain.product.findProductType
import fr.melvania.domain.quotation.Quotation
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.domain.quotation.findByProductId
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.utils.createBookingRange
import fr.melvania.presentation.common.utils.formatDayAndTime
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * The constructor-only parameters are used solely by property initializers and the init block. The
 * init block runs after every property above it, so its calls to the input accessors see subjects
 * that already exist.
 */
class OrderConfigurationPresenter(
    addressMarkerManager: AddressMarkerManager,
    orderInteractor: OrderInteractor,
    orderConfigurationInteractor: OrderConfigurationInteractor,
    orderConfigurationTracker: OrderConfigurationTracker,
    context: Context,
    private val mapActionResolver: MapActionResolver,
    private val imageLoader: ImageLoader
) : SwiprPresenter(), In, Out {
    /**
     * Read once at construction and reused for every ShowRoute action built below.
     */
    private val routeWidth: Float = context.resources.getDimension(R.dimen.map_route_width)
    private val routeColor: Int = Contexts.getCompatColor(context, R.color.background)
    /**
     * Emits only when the quote state is a Success, so loading or failed quotations leave every
     * price-derived stream silent.
     */
    private val quotations: Observable<List<Quotation>> = orderConfigurationInteractor.state
        .map { it.quoteState }
        .ofType(QuotationRequester.QuotationState.Success::class.java)
        .map { it.quotations }
    /**
     * Public so that callers, and the price-expired dialog in init, can request a new quotation.
     * Each emission becomes a RefreshQuotation action.
     */
    val priceRefresh: Subject<Unit> = PublishSubject.create()
    private val orderClicked: Subject<Unit> = PublishSubject.create()
    private val productClicked: Subject<Unit> = PublishSubject.create()
    private val scheduleClicked: Subject<Unit> = PublishSubject.create()
    private val paymentClicked: Subject<Unit> = PublishSubject.create()

    private val mapRefresh: Subject<Unit> = PublishSubject.create()
    private val searchQuery: Subject<String> = PublishSubject.create()
    private val viewAttached: Subject<Unit> = PublishSubject.create()

    /**
     * Emits nothing until the state holds a ride profile.
     */
    override fun rideProfiles(): Observable<Out.RideProfile> = rideProfile

    /**
     * Echoes whatever strings are pushed into the promo-code input subject.
     */
    override fun subtitle(): Observable<String> = searchQueryStream
    /**
     * True when the selected product has no booking configuration, or when no product type is
     * found for it (see hideSchedule).
     */
    override fun loadingVisible(): Observable<Boolean> = hideSchedule

    /**
     * The generic type allows any Optional. It matches only when a value is present and equal to
     * the Cash object.
     */
    private fun <T> isCashPayment(optional: Optional<T>) = optional.isPresent &&
            optional.get() == SecondaryPaymentMethod.Cash

    /**
     * Unlike the cash check, this is a type test, so any Loyalty instance matches.
     */
    private fun <T> isLoyaltyPayment(optional: Optional<T>) = optional.isPresent &&
            optional.get() is SecondaryPaymentMethod.Loyalty

    /**
     * Returns the label with its color resource. A cash or loyalty secondary method takes priority
     * over the profile's own payment state.
     */
    private fun resolvePaymentLabel(
        hasMultipleProfile: Boolean,
        profile: RideProfile,
        secondaryPaymentMethod: Optional<SecondaryPaymentMethod>
    ) = when {
        // Cash is checked before loyalty, so an Optional holding Cash never reaches the loyalty
        // branch.
        isCashPayment(secondaryPaymentMethod) -> {
            Localized.String(R.string.payment_received_by_driver) to R.color.text
        }
        isLoyaltyPayment(secondaryPaymentMethod) -> {
            Localized.String(R.string.payment_method_voucher) to R.color.text
        }
        else -> when (val state = profile.paymentMethodState) {
            is PaymentMethodState.Selected -> {
                // The B2B flag is passed so the label can differ for business profiles.
                state.getPaymentMethodLabel(
                    profile.rideProfileType is RideProfileType.B2B
                ) to when {
                    // With several profiles this label becomes the subtitle under the profile
                    // name, so it uses the secondary text color.
                    hasMultipleProfile -> R.color.textSecondary
                    else -> R.color.text
                }
            }
            is PaymentMethodState.CanAddACard -> {
                // Shown in the primary color, which marks it as an action rather than a status.
                Localized.String(R.string.bottom_sheet_payment_add) to R.color.primary
            }
            is PaymentMethodState.Unusable -> {
                // Every Unusable reason gets the error color. Both unavailability reasons share
                // one message.
                Localized.String(
                    when (state.reason) {
                        // A missing payment points the user to the voucher text.
                        PaymentMethodState.Unusable.Reason.MissingPayment -> R.string.voucher_link
                        PaymentMethodState.Unusable.Reason.UnavailableForOthers,
                        PaymentMethodState.Unusable.Reason.UnavailableInZone -> R.string.payment_method_unavailable
                    }
                ) to R.color.errorPrimary
            }
        }
    }

    /**
     * Icon priority is profile image, then cash, then loyalty, then the payment state. With
     * several profiles, the profile image wins even when cash is selected.
     */
    private fun resolvePaymentIcon(
        hasMultipleProfile: Boolean,
        profile: RideProfile,
        secondaryPaymentMethod: Optional<SecondaryPaymentMethod>
    ) = when {
        // Needs imageLoader because the profile image may not be a local resource.
        hasMultipleProfile -> profile.getProfileImage(imageLoader)
        isCashPayment(secondaryPaymentMethod) -> Image.Resource(R.drawable.ic_cash)
        isLoyaltyPayment(secondaryPaymentMethod) -> Image.Resource(R.drawable.ic_loyalty)
        else -> when (val state = profile.paymentMethodState) {
            is PaymentMethodState.Selected -> Image.Resource(state.paymentMethod.icon)
            // Both unselected states fall back to the generic card icon.
            PaymentMethodState.CanAddACard, is PaymentMethodState.Unusable -> {
                Image.Resource(R.drawable.ic_card_vector)
            }
        }
    }

    /**
     * Returns the title and subtitle. With one profile, the payment label moves up to the title
     * and the subtitle is null.
     */
    private fun splitRideProfileTexts(
        hasMultipleProfile: Boolean,
        profile: RideProfile,
        paymentMethod: Pair<Localized, Int>
    ) = when {
        // With several profiles, the profile name becomes the black title and the payment label
        // becomes the subtitle, keeping the color chosen by resolvePaymentLabel.
        hasMultipleProfile -> {
            Out.RideProfile.Text(
                text = profile.getProfileLabel(),
                color = R.color.text
            ) to Out.RideProfile.Text(
                text = paymentMethod.first,
                color = paymentMethod.second
            )
        }
        else -> Out.RideProfile.Text(
            text = paymentMethod.first,
            color = paymentMethod.second
        ) to null
    }

    /**
     * Each tap becomes a RequestOrder action in init.
     */
    override fun orderInput(): Subject<Unit> = orderClicked
    /**
     * Each successful quotation list is paired with the latest state to pick the selected
     * product's discounted price.
     */
    private val displayedPrice: Observable<String> = quotations
        .withLatestFrom(orderConfigurationInteractor.state)
        .map { (quotations, state) ->
            quotations.findByProductId(state.selectedProduct).formattedPriceAfterDiscount
        }
    /**
     * The booking title shows the discounted price.
     */
    override fun bookingTitle(): Observable<String> = displayedPrice

    /**
     * Emits string resource ids from requestOrderText, not pixel values.
     */
    override fun bottomSheetHeight(): Observable<Int> = requestOrderText

    /**
     * Null when the quotation has no pre-discount price. The view can then hide the struck-through
     * price.
     */
    private val displayedFullPrice: Observable<Optional<String>> = quotations
        .withLatestFrom(orderConfigurationInteractor.state)
        .map { (quotations, state) ->
            Optional.ofNullable(quotations.findByProductId(state.selectedProduct).formattedPriceBeforeDiscount)
        }

    /**
     * Each emission triggers the step-viewed tracking and a Unit on the interactor's unit
     * observer.
     */
    override fun viewAttachedInput(): Subject<Unit> = viewAttached

    /**
     * True only while the selected product has a surge above 1.0.
     */
    override fun actionEnabled(): Observable<Boolean> = surgeIconVisibility

    /**
     * Skips states whose selected product has no matching product type.
     */
    override fun productInformation(): Observable<Out.ProductInformation> = productInformation

    /**
     * For example, a surgeValue of 1.2 gives true, while exactly 1.0 gives false.
     */
    private val surgeIconVisibility: Observable<Boolean> = quotations
        .withLatestFrom(orderConfigurationInteractor.state)
        .map { (quotations, state) ->
            quotations.findByProductId(state.selectedProduct).surgeValue > 1.0
        }
    /**
     * Mapped to ProductClicked in init.
     */
    override fun productInput(): Subject<Unit> = productClicked

    /**
     * Mapped to PaymentClicked in init.
     */
    override fun paymentInput(): Subject<Unit> = paymentClicked

    /**
     * Tracked with a schedule tap and then mapped to ScheduleClicked in init.
     */
    override fun scheduleInput(): Subject<Unit> = scheduleClicked

    /**
     * Carries the pre-discount price, when there is one.
     */
    override fun optionalSubtitle(): Observable<Optional<String>> = displayedFullPrice

    /**
     * Emits a color resource id from orderButtonColor, not a list position.
     */
    override fun selectedIndex(): Observable<Int> = orderButtonColor

    /**
     * Carries either the pickup ETA or the booking time range, from productEta.
     */
    override fun localizedMessage(): Observable<Localized> = productEta

    /**
     * Drives the zoom-to-fit stream in init.
     */
    override fun refreshInput(): Subject<Unit> = mapRefresh

    /**
     * Emits the schedule label, either the immediate-booking text or the formatted booking date.
     */
    override fun errorMessage(): Observable<String> = scheduleDate

    /**
     * Also backs searchQueryStream and therefore subtitle().
     */
    override fun promoCodeInput(): Subject<String> = searchQuery

    /**
     * Returns the BehaviorSubject, so a new subscriber receives the last dialog that was emitted.
     */
    override fun dialog(): Subject<CustomDialog> = dialogs

    /**
     * Only InsufficientRights failures reach this stream; the dialog stream in init skips them.
     */
    override fun insufficientRights(): Observable<Out.InsufficientRightsViewData> = insufficientRights

    /**
     * Shows progress while an order is loading or the user state is updating.
     */
    override fun buttonState(): Observable<LoadingActionButton.State> = orderButtonState

    /**
     * A BehaviorSubject replays the latest dialog to a view that subscribes after the failure
     * happened.
     */
    private val dialogs: Subject<CustomDialog> = BehaviorSubject.create()
    /**
     * distinctUntilChanged on the order state keeps unrelated state changes from re-emitting the
     * same failure.
     */
    private val insufficientRights: Observable<Out.InsufficientRightsViewData> = orderConfigurationInteractor.state
        .map { it.orderState }.distinctUntilChanged()
        .ofType(OrderCreator.OrderState.Failure::class.java)
        .map { it.throwable }.ofType(InsufficientRights::class.java)
        .map { Out.InsufficientRightsViewData(it.explanations, it.url) }
    /**
     * The safe call makes a missing product type count as "no booking config", which gives true.
     */
    private val hideSchedule: Observable<Boolean> = orderConfigurationInteractor.state
        .map {
            // Null when the product type is missing or its booking configuration is absent.
            it.pickupLocationData.findProductType(it.selectedProduct)?.bookingConfig == null
        }
    /**
     * Recomputed on every state emission, without deduplication.
     */
    private val scheduleDate: Observable<String> = orderConfigurationInteractor.state
        .map {
            // An empty bookingDate means an immediate ride.
            when {
                // Formats the booking date with its day and time.
                it.bookingDate.isPresent.not() -> context.getString(R.string.immediate_booking)
                else -> it.bookingDate.get().formatDayAndTime(context)
            }
        }
    /**
     * Any other order state, including failures, returns the button to Idle.
     */
    private val orderButtonState: Observable<LoadingActionButton.State> = orderConfigurationInteractor.state
        .map {
            when {
                // Loading is compared by equality, while UserStateUpdating is a type check, so any
                // instance of it matches.
                it.orderState == OrderCreator.OrderState.Loading ||
                        it.orderState is OrderCreator.OrderState.UserStateUpdating -> {
                    // Progress is shown while the order is in flight.
                    LoadingActionButton.State.Progress
                }
                else -> LoadingActionButton.State.Idle
            }
        }
    /**
     * States without a ride profile are skipped, so the color stays at its last value.
     */
    private val orderButtonColor: Observable<Int> = orderConfigurationInteractor.state
        .map { it.rideProfile }.filter { it.isPresent }
        .map {
            // Non-personal profiles (per isNotPersonal) use the text color, and personal ones use
            // primary.
            when {
                // Picks the color from the profile kind.
                it.get().isNotPersonal() -> R.color.text
                else -> R.color.primary
            }
        }
    /**
     * Deduplicating the triple skips re-rendering when other state fields change but the profile
     * inputs are equal.
     */
    private val rideProfile = orderConfigurationInteractor.state
        .filter { it.rideProfile.isPresent }
        .map {
            // The profile is read with get() only after the filter above has ensured it is
            // present.
            Triple(
                it.hasMultipleProfiles,
                it.rideProfile.get(),
                it.secondaryPaymentMethod
            )
        }
        .distinctUntilChanged()
        .map { (hasMultipleProfile, profile, secondaryPaymentMethod) ->
            val icon: Image = resolvePaymentIcon(hasMultipleProfile, profile, secondaryPaymentMethod)
            // Computed before the split, because its text and color feed whichever slot holds the
            // payment label.
            val paymentMethod: Pair<Localized, Int> = resolvePaymentLabel(
                hasMultipleProfile,
                profile,
                secondaryPaymentMethod
            )
            // The subtitle is null when there is a single profile.
            val (profileText, paymentMethodText) = splitRideProfileTexts(hasMultipleProfile, profile, paymentMethod)
            // The arrow shows only when there are several profiles to choose between.
            Out.RideProfile(
                title = profileText,
                subTitle = paymentMethodText,
                icon = icon,
                displayArrow = hasMultipleProfile
            )
        }
    /**
     * The filter guarantees the lookup found a product type before the non-null assertion on the
     * next line.
     */
    private val productInformation: Observable<Out.ProductInformation> = orderConfigurationInteractor.state
        .filter { it.pickupLocationData.findProductType(it.selectedProduct) != null }
        .map { it.pickupLocationData.findProductType(it.selectedProduct)!! }
        .map { Out.ProductInformation(it.name, CarType.fromDescription(it.id).getIcon()) }
    /**
     * For immediate rides, shows the nearby product's ETA in minutes. For booked rides, shows the
     * booking time window.
     */
    private val productEta: Observable<Localized> = orderConfigurationInteractor.state
        .map {
            // A missing bookingDate means an immediate ride.
            when {
                // Takes the branch for an immediate ride.
                it.bookingDate.isPresent.not() -> {
                    // Null when the selected product is not nearby or has no ETA. That case falls
                    // back to the no-ETA text.
                    val eta = (it.nearbyProducts[it.selectedProduct])?.eta?.toInt()
                    when {
                        // The ETA is in seconds and is truncated to minutes. For example, 300
                        // gives "5" and 90 gives "1".
                        eta != null -> Localized.String(
                            R.string.product_eta,
                            mapOf("etaInMinutes" to TimeUnit.SECONDS.toMinutes(eta.toLong()).toString())
                        )
                        else -> Localized.String(
                            R.string.no_product_eta
                        )
                    }
                }
                else -> {
                    // Builds the range from the booking date and the config's span, then formats
                    // it. If the product type or its booking config is missing, the literal is
                    // empty.
                    Localized.Literal(
                        it.pickupLocationData.findProductType(it.selectedProduct)?.let { productType ->
                            productType.bookingConfig?.let { bookingConfig ->
                                it.bookingDate.get().createBookingRange(bookingConfig.span)
                            }?.let { range ->
                                com.torvelix.pratik.format.Dates.formatInTimeRange(
                                    range.beginning,
                                    context,
                                    range.end
                                )
                            }
                        } ?: ""
                    )
                }
            }
        }
    /**
     * Reads the promo-code subject through its accessor. This works because searchQuery is
     * declared above.
     */
    private val searchQueryStream: Observable<String> = promoCodeInput()
    /**
     * Switches between the booking and request titles, and deduplicates so the title only emits
     * when bookingDate presence flips.
     */
    private val requestOrderText = orderConfigurationInteractor.state
        .map {
            when {
                it.bookingDate.isPresent -> R.string.order_booking_button_title
                else -> R.string.request_order
            }
        }.distinctUntilChanged()

    /**
     * Wiring order does not matter between streams here, but every subscription must be added to
     * disposables so onDispose releases it.
     */
    init {
        // Only a change of pickup is pushed to the marker manager.
        orderConfigurationInteractor.state
            .map { it.pickUp }.distinctUntilChanged()
            .relay(addressMarkerManager.placeDetail())
            .addTo(disposables)
        // The drop-off may be absent, so it goes to the optional place-detail observer.
        orderConfigurationInteractor.state
            .map { it.dropOff }.distinctUntilChanged()
            .relay(addressMarkerManager.optionalPlaceDetail())
            .addTo(disposables)
        // Marker clicks reopen pickup selection.
        addressMarkerManager.markerClicks()
            .relay(orderInteractor.selectPickUpObserver)
            .addTo(disposables)
        // Info-window clicks reopen drop-off selection.
        addressMarkerManager.infoWindowClicks()
            .relay(orderInteractor.selectDropOffObserver)
            .addTo(disposables)

        // Tracking runs in doOnNext, before the action is relayed.
        scheduleInput()
            .map { OrderConfigurationInteractor.ScheduleClicked }
            .doOnNext { orderConfigurationTracker.trackScheduleTap() }
            .relay(orderConfigurationInteractor.actionObserver())
            .addTo(disposables)
        // Product taps are forwarded with no tracking.
        productInput()
            .map { OrderConfigurationInteractor.ProductClicked }
            .relay(orderConfigurationInteractor.actionObserver())
            .addTo(disposables)
        // Payment taps are forwarded with no tracking.
        paymentInput()
            .map { OrderConfigurationInteractor.PaymentClicked }
            .relay(orderConfigurationInteractor.actionObserver())
            .addTo(disposables)
        // Each order tap is tracked once before RequestOrder is forwarded.
        orderInput()
            .map { OrderConfigurationInteractor.RequestOrder }
            .doOnNext { orderConfigurationTracker.trackOrderTap() }
            .relay(orderConfigurationInteractor.actionObserver())
            .addTo(disposables)

        // Fed both by external callers and by the price-expired dialog below.
        priceRefresh.map { OrderConfigurationInteractor.RefreshQuotation }
            .relay(orderConfigurationInteractor.actionObserver())
            .addTo(disposables)

        // Subscribed directly rather than relayed, because it performs two side effects.
        viewAttachedInput()
            .subscribe {
                // Tracks that the configuration step was viewed.
                orderConfigurationTracker.trackConfigurationStepViewed()
                // Notifies the interactor that the view is attached.
                orderConfigurationInteractor.unitObserver().onNext(Unit)
            }
            .addTo(disposables)

        // combineLatest emits nothing until refreshInput fires at least once. After that, a
        // refresh with unchanged addresses is dropped by distinctUntilChanged and does not
        // re-zoom.
        Observables.combineLatest(orderConfigurationInteractor.state, refreshInput())
            .map { (state, _) -> Pair(state.pickUp, state.dropOff) }
            .distinctUntilChanged()
            .map { (pickUp, dropOff) ->
                mutableListOf(pickUp.location).apply {
                    // Pickup is always first, and the drop-off is appended only when present. So
                    // the list holds one or two points.
                    dropOff.ifPresent { add(it.location) }
                }
            }
            .map { MapAction.ZoomToFit(it, animated = true) }
            .relay(mapActionResolver.actionObserver)
            .addTo(disposables)

        // InsufficientRights is shown through its own stream, and a cancelled 3-D Secure challenge
        // shows no dialog. Every other failure maps to exactly one dialog.
        orderConfigurationInteractor.state
            .map { it.orderState }.distinctUntilChanged()
            .ofType(OrderCreator.OrderState.Failure::class.java)
            .filter { it.throwable !is InsufficientRights && it.throwable !is Three3DSecureCanceled }
            .map {
                // Each case tags its dialog with a metrics key. Unmatched errors fall through to
                // the unknown key.
                when (val e = it.throwable) {
                    is NeedBankingInformation -> {
                        // Needs banking information; the dialog closes when its listener fires.
                        DialogsHelper.createActionListenerDialog(
                            DialogsHelper.CloseListener()
                        ).apply { setMetrics("order.ride_create.err.popup.bank") }
                    }
                    is NeedPhoneValidation -> {
                        // The retry action sends NavigateToPhoneValidation to the interactor.
                        DialogsHelper.createRetryDialog(
                            Runnable {
                                // Navigates to phone validation when the dialog's action runs.
                                orderConfigurationInteractor.actionObserver()
                                    .onNext(OrderConfigurationInteractor.NavigateToPhoneValidation)
                            }
                        ).apply { setMetrics("order.ride_create.err.popup.phone_validation") }
                    }
                    is PriceExpired -> {
                        // Confirming pushes into priceRefresh, which becomes a RefreshQuotation
                        // action.
                        DialogsHelper.createAlertDialog(
                            Runnable { priceRefresh.onNext(Unit) }
                        ).apply { setMetrics("order.ride_create.err.popup.price_expired") }
                    }
                    is InvalidRideReference -> {
                        // An invalid ride reference gets a dismiss-only dialog with no listener.
                        DialogsHelper.createDismissOnlyDialog(
                            null
                        ).apply { setMetrics("order.ride_create.err.popup.ride_ref") }
                    }
                    is OverlappingBooking -> {
                        // An overlapping booking gets a single close action.
                        DialogsHelper.createSingleActionDialog(
                            DialogsHelper.CloseListener()
                        ).apply { setMetrics("order.ride_create.err.popup.booking_overlap") }
                    }
                    is NoDriverAvailable -> {
                        // No driver available: a message dialog with a close listener.
                        DialogsHelper.createMessageDialog(
                            DialogsHelper.CloseListener(),
                            ""
                        ).apply { setMetrics("order.ride_create.err.popup.no_driver") }
                    }
                    is UserIsBusy -> {
                        // The user is busy: a notify dialog with no listener.
                        DialogsHelper.createNotifyDialog(
                            null
                        ).apply { setMetrics("order.ride_create.err.popup.user_busy") }
                    }
                    is Three3DSecureError -> {
                        // A 3-D Secure error uses its own metrics key, not the ride_create prefix.
                        DialogsHelper.createStandardDialog().apply { setMetrics("3ds_error_dialog") }
                    }
                    is TooManyBookings -> {
                        // Too many bookings: a booking-capacity dialog.
                        DialogsHelper.createOkDialog().apply { setMetrics("order.ride_create.err.popup.booking_capacity") }
                    }
                    else -> {
                        // Fallback for any other failure.
                        DialogsHelper.createSimpleDialog(
                            null
                        )
                            .apply { setMetrics("order.ride_create.err.popup.unknown_1") }
                    }
                }
            }
            .relay(dialog())
            .addTo(disposables)

        // ETA pin: minutes until pickup for immediate rides, flagged as scheduled otherwise
        orderConfigurationInteractor.state
            .map {
                // Emits the ETA in minutes paired with a scheduled flag.
                when {
                    // An ETA of 125 seconds truncates to 2 minutes and gives (2, false). A missing
                    // ETA gives (empty, false).
                    it.bookingDate.isPresent.not() -> it.nearbyProducts[it.selectedProduct]?.eta?.toInt()?.let { eta ->
                        Optional.of(TimeUnit.SECONDS.toMinutes(eta.toLong()).toInt()) to false
                    } ?: Optional.empty<Int>() to false
                    else -> Optional.empty<Int>() to true
                }
            }.relay(addressMarkerManager.etaPinInfo())
            .addTo(disposables)

        // distinctUntilChanged avoids redrawing the same route on every state change.
        orderConfigurationInteractor.state.map { it.route }.distinctUntilChanged()
            .map {
                // An absent route clears the line, so a stale route is not left on the map.
                when (val route = it.orNull()) {
                    // Clears the route when none is present.
                    null -> MapAction.HideRoute
                    else -> MapAction.ShowRoute(
                        points = route.points,
                        strokeColor = routeColor,
                        strokeWidth = routeWidth
                    )
                }
            }
            .relay(mapActionResolver.actionObserver)
            .addTo(disposables)
    }

    /**
     * Runs the superclass disposal first.
     */
    override fun onDispose() {
        // Releases the superclass resources before the map is touched.
        super.onDispose()
        // The route is drawn on a shared map resolver, so it is hidden explicitly when this
        // presenter is disposed.
        mapActionResolver.actionObserver.onNext(MapAction.HideRoute)
    }
}

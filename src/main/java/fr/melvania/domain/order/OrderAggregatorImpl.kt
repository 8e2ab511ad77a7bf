/*
 * Turns the user's current trip choices into quotation requests and turns the resulting quotes
 * into order actions. Pickup and drop-off, booking date, ride profile, selected product and
 * per-product loyalty configuration are combined and sent to the quotation requester. Successful
 * quotations are kept in a subject, and they feed back into the product configurations. An
 * emission on refreshObserver builds either an immediate ride request or a booking request from
 * the latest state, depending on whether a booking date is set. All subscriptions are created in
 * init and collected in one CompositeDisposable.
 */
package fr.melvania.domain.order

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.replaceWithLatestFrom
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.home.dropOffPlaceDetail
import fr.melvania.domain.order.interactor.RideProfilesRetriever
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.QuotationForm
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.payment.model.SecondaryPaymentMethod
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.quotation.Quotation
import fr.melvania.domain.quotation.QuotationRequester
import fr.melvania.domain.quotation.findByProductId
import fr.melvania.domain.quotation.findQuotationOrNull
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Calendar

/**
 * The constructor dependencies are only read while building streams, so none is kept as a
 * property.
 */
class OrderAggregatorImpl(
    orderWayPointsInteractor: OrderWayPointsInteractor,
    pickupLocationDataManager: PickupLocationDataManager,
    selectedRideProfileRetriever: SelectedRideProfileRetriever,
    secondaryPaymentInteractor: SecondaryPaymentInteractor,
    rideProfilesRetriever: RideProfilesRetriever,
    selectedProductTypeRetriever: SelectedProductTypeRetriever,
    quotationRequester: QuotationRequester,
    orderCreator: OrderCreator
) :
    OrderAggregator,
    BookingDateRetriever,
    BookingDateSelector,
    RideReferenceRetriever,
    RideReferenceSelector {

    /**
     * Holds every subscription made in init.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts with an empty list so productConfigurations can emit before any quote succeeds; the
     * order streams filter the empty list out again.
     */
    private val quotationList = BehaviorSubject.createDefault(emptyList<Quotation>())
    /**
     * Emits only while a ride profile id is present, and looks that id up in the latest profiles.
     * It re-emits when either the id or the profiles change.
     */
    private val selectedProfile = Observables.combineLatest(
        selectedRideProfileRetriever.getSelectedRideProfileId().filterIfPresent(),
        rideProfilesRetriever.observeRideProfiles()
    ).map { (id, rideProfiles) ->
        rideProfiles[id]
    }
    /**
     * Only the Success configuration state passes. A product gets a rewardId only when the
     * profile's payment state is Selected with a Loyalty secondary method. For example, with
     * products A and B and a quote for A carrying reward r1, the result is A→r1, B→null. Because
     * the quotations feed in here, every new quote can rebuild the configurations and the
     * quotation trigger.
     */
    private val productConfigurations =
        Observables.combineLatest(
            pickupLocationDataManager.observeConfigurationState()
                .filter { it is PickupLocationDataManager.ConfigurationState.Success }
                .cast(PickupLocationDataManager.ConfigurationState.Success::class.java)
                .map { it.pickupLocationData.productTypes },
            quotationList,
            selectedProfile.map { it.paymentMethodState }
        ) { productTypes: List<ProductType>,
            quotations: List<Quotation>,
            paymentMethodState: PaymentMethodState ->
            val isLoyaltyBookingEnabled = (paymentMethodState as? PaymentMethodState.Selected)
                ?.secondaryPaymentMethod
                ?.orNull()
                ?.let { it == SecondaryPaymentMethod.Loyalty } == true
            // With loyalty off, takeIf yields null, so each rewardId is null whatever the quotes
            // hold.
            productTypes.map { productType ->
                QuotationForm.ProductConfiguration(
                    productId = productType.id,
                    rewardId = productType.id
                        .takeIf { isLoyaltyBookingEnabled }
                        ?.let { quotations.findQuotationOrNull(productId = it) }
                        ?.loyaltyPaymentInfo
                        ?.rewardId
                )
            }
        }

    /**
     * A Unit pushed here re-sends the latest quotation request unchanged.
     */
    private val quotationRefresh = PublishSubject.create<Unit>()

    /**
     * The refresh subject, exposed under this name.
     */
    override val completeObserver: Subject<Unit>
        get() = quotationRefresh

    /**
     * Emissions here start order creation, not a re-quote. The getter reads requestOrder only when
     * it is accessed, so its later declaration does not matter.
     */
    override val refreshObserver: Subject<Unit>
        get() = requestOrder


    private val requestOrder = PublishSubject.create<Unit>()

    /**
     * Empty means an immediate ride, and present means a scheduled booking. This choice routes
     * each order request in init.
     */
    private val bookingDate: Subject<Optional<Calendar>> = BehaviorSubject.createDefault(Optional.empty<Calendar>())

    override fun observeBookingDate() = bookingDate

    /**
     * The optional reference that is sent as rideTag in both order kinds.
     */
    private val rideReference: Subject<Optional<String>> = BehaviorSubject.createDefault(Optional.empty<String>())

    override fun observeRideReference() = rideReference

    init {
        // The inner combineLatest waits for productConfigurations but builds the request with an
        // empty configuration. The outer combineLatest then copies the latest configuration in.
        // Pickup counts only when set to a place, and drop-off only when set. The final
        // distinctUntilChanged stops a re-quote when the feedback from new quotations rebuilds an
        // equal request.
        val quotationTriggers = Observables.combineLatest(Observables.combineLatest(
            orderWayPointsInteractor.state
                .map { it.pickUp }
                .filter { it is OrderWayPointsInteractor.PickUp.SetTo.Place }
                .cast(OrderWayPointsInteractor.PickUp.SetTo.Place::class.java)
                .map { it.placeDetail }
                .distinctUntilChanged(),
            orderWayPointsInteractor.state
                .map { it.dropOff }
                .filter { it is OrderWayPointsInteractor.DropOff.SetTo }
                .cast(OrderWayPointsInteractor.DropOff.SetTo::class.java)
                .map { dropOff -> Optional.ofNullable(dropOff.dropOffPlaceDetail()) }
                .distinctUntilChanged(),
            bookingDate,
            selectedProfile,
            selectedProductTypeRetriever.observeSelectedProductType()
                .filterIfPresent(),
            productConfigurations
        ) { pickupPlaceDetail, dropOffPlaceDetail, selectedBookingDate, selectedRideProfile, selectedProductId, _ ->
            QuotationRequester.RequestQuote(
                pickup = pickupPlaceDetail,
                dropOff = dropOffPlaceDetail,
                selectedProductId = selectedProductId,
                selectedProfile = selectedRideProfile,
                bookingDate = selectedBookingDate, productConfiguration = emptyList()
            )
        },
            productConfigurations)
            .map { (state, productConfiguration) ->
                state.copy(productConfiguration = productConfiguration)
            }
            .distinctUntilChanged()

        // A refresh request replays the latest quotation request
        Observable
            .merge(
                completeObserver.replaceWithLatestFrom(observable = quotationTriggers),
                quotationTriggers
            )
            .relay(observer = quotationRequester.actions)
            .addTo(disposables)


        // Only Success states replace the stored list. Loading or error states leave the previous
        // quotations in place.
        quotationRequester.state
            .filter { it is QuotationRequester.QuotationState.Success }
            .cast(QuotationRequester.QuotationState.Success::class.java)
            .map { it.quotations }
            .relay(
                observer = quotationList
            ).addTo(disposables)

        // True only while the latest quotation state is Success. The order paths read it to refuse
        // ordering on a stale or failed quote.
        val hasQuotation = quotationRequester.state
            .map { it is QuotationRequester.QuotationState.Success }

        // Emits only with non-empty quotations, a profile whose payment state is Selected, and a
        // selected product. The filter on the profile means the cast below always holds. Price
        // token and rewardId come from the quote matching the selected product.
        val rideRequestObservable = Observables.combineLatest(
            quotationList.filter { it.isNotEmpty() },
            secondaryPaymentInteractor.observeState(),
            selectedProfile.filter { it.paymentMethodState is PaymentMethodState.Selected },
            rideReference,
            selectedProductTypeRetriever.observeSelectedProductType()
                .filterIfPresent()
        ) { quotations: List<Quotation>,
            s: SecondaryPaymentInteractor.SecondaryPaymentStatus,
            selectedRideProfile,
            selectedRideReference,
            selectedProductId ->
            OrderCreator.RequestRide(
                priceToken = quotations.findByProductId(productId = selectedProductId).priceToken,
                paymentState = selectedRideProfile.paymentMethodState as PaymentMethodState.Selected,
                rideProfileType = selectedRideProfile.rideProfileType,
                secondaryPaymentMethod = s.secondaryPaymentMethod,
                rideTag = selectedRideReference.orNull(),
                rewardId = quotations.findByProductId(productId = selectedProductId).loyaltyPaymentInfo?.rewardId
            )
        }

        // Same inputs as the ride request, plus a present booking date. Pickup and drop-off come
        // from the latest quotation request rather than the raw waypoint state.
        val bookingRequestObservable = Observables.combineLatest(
            quotationTriggers,
            quotationList.filter { it.isNotEmpty() },
            secondaryPaymentInteractor.observeState(),
            selectedProfile.filter { it.paymentMethodState is PaymentMethodState.Selected },
            rideReference,
            selectedProductTypeRetriever.observeSelectedProductType()
                .filterIfPresent(),
            bookingDate.filterIfPresent()
        ) { quote,
            quotations: List<Quotation>,
            s: SecondaryPaymentInteractor.SecondaryPaymentStatus,
            selectedRideProfile,
            selectedRideReference,
            selectedProductId,
            selectedBookingDate: Calendar
            ->
            OrderCreator.RequestBooking(
                priceToken = quotations.findByProductId(productId = selectedProductId).priceToken,
                selectedProductId = selectedProductId,
                bookingDate = selectedBookingDate,
                pickUp = quote.pickup,
                dropOff = quote.dropOff,
                paymentState = selectedRideProfile.paymentMethodState as PaymentMethodState.Selected,
                rideProfileType = selectedRideProfile.rideProfileType,
                secondaryPaymentMethod = s.secondaryPaymentMethod,
                rideTag = selectedRideReference.orNull(),
                rewardId = quotations.findByProductId(productId = selectedProductId).loyaltyPaymentInfo?.rewardId
            )
        }

        // Each order trigger takes the latest ride request. It is dropped if any source has not
        // emitted yet, if the last quote did not succeed, or if a booking date is set.
        requestOrder
            .withLatestFrom(
                rideRequestObservable,
                hasQuotation,
                bookingDate
            ) { _, rideParam, hasQuotationRequested, selectedBookingDate ->
                Triple(
                    rideParam,
                    hasQuotationRequested,
                    selectedBookingDate
                )
            }
            .filter { (_, canOrder, selectedBookingDate) ->
                canOrder && !selectedBookingDate.isPresent
            }
            .map { it.first }
            .relay(observer = orderCreator.actionObserver)
            .addTo(disposables)

        // This is the mirror of the ride path and passes only when a booking date is present. The
        // two filters exclude each other, so one trigger yields at most one action.
        requestOrder
            .withLatestFrom(
                bookingRequestObservable,
                hasQuotation,
                bookingDate
            ) { _, bookingParam, hasQuotationRequested, selectedBookingDate ->
                Triple(
                    bookingParam,
                    hasQuotationRequested,
                    selectedBookingDate
                )
            }
            .filter { (_, canOrder, selectedBookingDate) ->
                canOrder && selectedBookingDate.isPresent
            }
            .map { it.first }
            .relay(observer = orderCreator.actionObserver)
            .addTo(disposables)
    }
}

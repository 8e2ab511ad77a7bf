/*
 * Builds the ride profiles a rider can order under (personal, company, or personal-pro), each
 * paired with a payment method state. Rider data, payment status, secondary payment state, B2B
 * availability at the pickup and whether the order is for someone else are combined. Each combined
 * emission becomes an UpdateRideProfiles action fed into a Nucleus, whose reducer keeps only the
 * latest list. observeRideProfiles exposes that list once one exists, and clear() releases both
 * the Nucleus and the shared stream.
 */
package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.home.OrderWayPointsInteractor
import fr.melvania.domain.home.SelectedProductTypeRetriever
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Company
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.RideProfile
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.payment.interactor.PaymentInteractor
import fr.melvania.domain.payment.interactor.PaymentStatus
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.payment.model.SecondaryPaymentMethod
import fr.melvania.domain.product.PickupLocationData
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.product.findProductType
import fr.melvania.domain.profile.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.Observables

/**
 * The constructor dependencies are not kept as fields. They are used only while the property
 * initialisers below build the streams, so every upstream subscription is set up when the object
 * is constructed.
 */
internal class RideProfilesRetrieverImpl constructor(
    userInteractor: UserInteractor,
    riderFetchedDataBus: RiderFetchedDataBus,
    paymentInteractor: PaymentInteractor,
    secondaryPaymentInteractor: SecondaryPaymentInteractor,
    orderWayPointsInteractor: OrderWayPointsInteractor,
    selectedProductTypeRetriever: SelectedProductTypeRetriever
) : RideProfilesRetriever {
    /**
     * NotSet lasts until the first UpdateRideProfiles arrives. It is filtered out in rideProfiles,
     * so observers see nothing before a list is built.
     */
    private sealed class State {
        object NotSet : State()
        data class Profiles(val rideProfiles: List<RideProfile>) : State()
    }

    private data class UpdateRideProfiles(val rideProfiles: List<RideProfile>) : ExternalAction

    /**
     * This emits only while the pickup is SetTo, a product type is selected and that id is found
     * in the pickup configuration. Because actions combines it with combineLatest, no profiles are
     * built until this has emitted once.
     */
    private val b2BAvailability = Observable.combineLatest(
        orderWayPointsInteractor.state
            .map { it.pickUp }
            .filter { it is OrderWayPointsInteractor.PickUp.SetTo }
            .cast(OrderWayPointsInteractor.PickUp.SetTo::class.java)
            .map(OrderWayPointsInteractor.PickUp.SetTo::configuration),
        selectedProductTypeRetriever.observeSelectedProductType().filterIfPresent(),
        BiFunction<PickupLocationData, String, Optional<ProductType>> { pickUp, productTypeId ->
            Optional.ofNullable(pickUp.findProductType(productTypeId))
        }
    )
        .filter { it.isPresent }
        .map { it.getOrThrow().isB2bAvailable }
        .distinctUntilChanged()

    // The rider being fetched differs from the logged-in user when ordering on someone else's behalf.
    private val orderingForSomeoneElse: Observable<Boolean> = Observables.combineLatest(
        userInteractor.observeUser(),
        riderFetchedDataBus.asObservable().toV2Observable()
    ).map { (userRider, otherRider) ->
        userRider != otherRider
    }.distinctUntilChanged()

    /**
     * Ordering for someone else makes the personal method unusable even when a card exists.
     * Otherwise a present card gives Selected with the secondary method, and an empty one gives
     * CanAddACard.
     */
    private fun resolveB2CPaymentState(
        personalPaymentMethod: Optional<PaymentMethod>,
        secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
        isOrderingForSomeoneElse: Boolean
    ): PaymentMethodState = when {
        isOrderingForSomeoneElse -> PaymentMethodState.Unusable(PaymentMethodState.Unusable.Reason.UnavailableForOthers)
        else -> personalPaymentMethod
            .orNull()
            ?.let { PaymentMethodState.Selected(it, secondaryPaymentMethod) }
            ?: PaymentMethodState.CanAddACard
    }

    /**
     * If B2B is unavailable in the zone, the result is UnavailableInZone whatever cards exist. If
     * B2B is available but no professional method exists, the company's canAddPersonalCreditCard
     * flag chooses between CanAddACard and MissingPayment.
     */
    private fun resolveB2BPaymentState(
        company: Company,
        professionalPaymentMethod: Optional<PaymentMethod>,
        secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
        isB2BAvailable: Boolean
    ): PaymentMethodState = when {
        isB2BAvailable -> professionalPaymentMethod
            .orNull()
            ?.let { PaymentMethodState.Selected(it, secondaryPaymentMethod) }
            ?: when {
                company.canAddPersonalCreditCard -> PaymentMethodState.CanAddACard
                else -> PaymentMethodState.Unusable(PaymentMethodState.Unusable.Reason.MissingPayment)
            }
        else -> PaymentMethodState.Unusable(PaymentMethodState.Unusable.Reason.UnavailableInZone)
    }

    /**
     * The list always starts with the B2C entry and holds at most two entries. A rider with a
     * company gets a B2B entry. A rider without one but with an Enabled pro profile gets B2CPro,
     * which reuses the B2C payment state.
     */
    private fun buildRideProfiles(
        rider: Rider,
        personalPaymentMethod: Optional<PaymentMethod>,
        professionalPaymentMethod: Optional<PaymentMethod>,
        secondaryPaymentMethod: Optional<SecondaryPaymentMethod>,
        isB2BAvailable: Boolean,
        isOrderingForSomeoneElse: Boolean,
    ): List<RideProfile> {
        val result = mutableListOf<RideProfile>()

        val b2cPaymentState = resolveB2CPaymentState(personalPaymentMethod, secondaryPaymentMethod, isOrderingForSomeoneElse)
        result.add(RideProfile(rideProfileType = RideProfileType.B2C, paymentMethodState = b2cPaymentState))

        // The company is copied into a local value so that the null check smart-casts it for the
        // call and the B2B type below.
        val company = rider.company
        if (company != null) {
            val b2bPaymentState = resolveB2BPaymentState(company, professionalPaymentMethod, secondaryPaymentMethod, isB2BAvailable)
            result.add(RideProfile(rideProfileType = RideProfileType.B2B(company), paymentMethodState = b2bPaymentState))
        } else if (rider.pro is Rider.ProfessionalProfile.Enabled) {
            result.add(RideProfile(rideProfileType = RideProfileType.B2CPro, paymentMethodState = b2cPaymentState))
        }

        return result
    }

    /**
     * Every source must emit once before the first action, and any later emission from any of them
     * rebuilds the whole list. The lambda takes the third and fourth components of PaymentStatus
     * as the personal and professional methods, and the first component of the secondary status.
     */
    private val actions: Observable<ExternalAction> = Observable.combineLatest(
        riderFetchedDataBus.asObservable().toV2Observable(),
        paymentInteractor.status,
        secondaryPaymentInteractor.observeState(),
        b2BAvailability,
        orderingForSomeoneElse,
        Function5<Rider, PaymentStatus, SecondaryPaymentInteractor.SecondaryPaymentStatus, Boolean, Boolean, ExternalAction> { rider, (_, _, personalPaymentMethod, professionalPaymentMethod), (secondaryPaymentMethod), isB2BAvailable, isOrderingForSomeoneElse ->
            UpdateRideProfiles(
                rideProfiles = buildRideProfiles(
                    rider,
                    personalPaymentMethod,
                    professionalPaymentMethod,
                    secondaryPaymentMethod,
                    isB2BAvailable,
                    isOrderingForSomeoneElse
                )
            )
        }
    )

    /**
     * UpdateRideProfiles always leaves the state as Profiles holding the new list, whatever the
     * previous state was. Any other action keeps the state unchanged, and no command is ever
     * issued.
     */
    private val reducer: Nucleus<State>.(Pair<State, Command>, Action) -> Pair<State, Command> = { (nucleusState), action ->
        when (action) {
            is UpdateRideProfiles -> when (nucleusState) {
                State.NotSet -> State.Profiles(action.rideProfiles)
                is State.Profiles -> nucleusState.copy(rideProfiles = action.rideProfiles)
            }
            else -> nucleusState
        } to NoCommand
    }

    private val disposable = CompositeDisposable()
    private val nucleus = Nucleus(
        initialState = State.NotSet,
        externalActions = actions,
        reducer = reducer
    )

    /**
     * distinctUntilChanged compares lists by equality. A rebuild triggered by an unrelated
     * upstream change that yields an equal list is therefore not re-emitted.
     */
    private val rideProfiles: Observable<List<RideProfile>> = nucleus.observeState()
        .filter { it is State.Profiles }
        .cast(State.Profiles::class.java)
        .map { it.rideProfiles }
        .distinctUntilChanged()
        .shareReplay(disposable)

    /**
     * Every caller gets the same shared stream instead of a new chain over the Nucleus.
     */
    override fun observeRideProfiles(): Observable<List<RideProfile>> = rideProfiles

    /**
     * The Nucleus is cleared before the disposable, which holds the shareReplay subscription.
     */
    override fun clear() {
        nucleus.clear()
        disposable.clear()
    }
}

/*
 * Runs a ride-profile picker as a state machine whose state holds the profile list, the selected
 * index and the ride reference. The initial state is built from the first profiles/selection pair
 * and the first ride reference. Adapter taps and later data changes are merged into one action
 * stream and fed, with the reducer, into a Nucleus. For each action the reducer keeps or updates
 * the state and picks a command: dismissal, navigation or nothing, based on the tapped profile's
 * type and payment state. Callers read state through getStatus, report view attachment through
 * readyObserver and call clear to release subscriptions.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.order.RideReferenceRetriever
import fr.melvania.domain.order.interactor.RideProfileSelector
import fr.melvania.domain.order.interactor.RideProfilesRetriever
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever
import fr.melvania.domain.order.model.PaymentMethodState
import fr.melvania.domain.order.model.RideProfile
import fr.melvania.domain.order.model.RideProfileType
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor
import fr.melvania.presentation.home.order.OrderCoordinator
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RideProfilePickerInteractorImpl(rideProfilesRetriever: RideProfilesRetriever,
                                      selectedRideProfileRetriever: SelectedRideProfileRetriever,
                                      adapter: RideProfilePickerInterface,
                                      scheduler: Scheduler,
                                      rideProfileSelector: RideProfileSelector,
                                      orderCoordinator: OrderCoordinator,
                                      orderConfigurationCoordinator: OrderConfigurationCoordinator,
                                      rideReferenceRetriever: RideReferenceRetriever,
                                      tracker: RideProfilePickerTracker,
                                      secondaryPaymentInteractor: SecondaryPaymentInteractor,
                                      private val dismissCallback: () -> Unit) : RideProfilePickerInteractor {
    /**
     * Holds only the tracking subscription made in init; clear() disposes it along with the
     * nucleus.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each Unit pushed by the view through readyObserver triggers one tracker.track() call.
     */
    private val viewAttached: Subject<Unit> = PublishSubject.create()

    // Selected profile index falls back to -1 when nothing is selected
    private val profilesUpdate: Observable<Pair<List<RideProfile>, Int>> = Observables.combineLatest(
        rideProfilesRetriever.observeRideProfiles(),
        selectedRideProfileRetriever.getSelectedRideProfileId()) { rideProfiles, selectedProfileId -> Pair(rideProfiles, selectedProfileId.orElse(-1)) }

    /**
     * Unlike updateActions this has no skip(1), so the first ride reference value also reaches the
     * reducer as an action, setting the value the initial state may already hold.
     */
    private val rideReferenceUpdate: Observable<UpdateRideReference> = rideReferenceRetriever.observeRideReference()
        .map { rideReference -> UpdateRideReference(rideReference) }

    /**
     * The reducer unwraps this with orNull, so an empty value clears the state's rideReference.
     */
    data class UpdateRideReference(val rideReference: Optional<String>) : ExternalAction

    /**
     * selected comes from profilesUpdate and is -1 when no profile is selected.
     */
    data class UpdateProfiles(val profiles: List<RideProfile>, val selected: Int) : ExternalAction

    /**
     * Falls into the reducer's else branch, which leaves the state unchanged with NoCommand.
     */
    object DoNothing : InternalAction

    /**
     * The reducer ignores the nucleus argument and the previous command and reads only the current
     * state. Each branch pairs that state, or a copy of it, with the next command.
     */
    private val reducer: (
        Nucleus<RideProfilePickerInteractor.State>, Pair<RideProfilePickerInteractor.State, Command>, Action
    ) -> Pair<RideProfilePickerInteractor.State, Command> = { _, state: Pair<RideProfilePickerInteractor.State, Command>, action ->
        val (currentState) = state

        when (action) {
            is Select -> {
                // getOrNull turns an out-of-range index, including -1, into null instead of
                // throwing.
                val selectedProfile = currentState.profiles.getOrNull(action.index)
                when {
                    selectedProfile == null -> Pair(currentState, NoCommand)
                    // Tapping a profile whose payment method is Unusable does nothing, so the
                    // picker stays open.
                    selectedProfile.paymentMethodState is PaymentMethodState.Unusable -> Pair(currentState, NoCommand)
                    else -> Pair(currentState, DismissCommand(action.index, scheduler, rideProfileSelector, dismissCallback))
                }
            }
            is PaymentEditClicked -> {
                val selectedProfile = currentState.profiles.getOrNull(action.index)
                if (selectedProfile == null) {
                    Pair(currentState, NoCommand)
                } else {
                    // B2C and B2CPro are matched as single values and map to Personal. B2B is
                    // matched with is, since it is a class holding a company, and maps to
                    // Professional.
                    val paymentType = when (selectedProfile.rideProfileType) {
                        RideProfileType.B2C, RideProfileType.B2CPro -> PaymentSelectorInteractor.PaymentType.Personal
                        is RideProfileType.B2B -> PaymentSelectorInteractor.PaymentType.Professional
                    }
                    // A Selected payment leads to payment selection for the type above,
                    // CanAddACard leads to adding a payment, and Unusable leads nowhere. Example:
                    // a B2B profile at index 2 with a Selected payment yields
                    // PaymentSelection(Professional).
                    when (selectedProfile.paymentMethodState) {
                        is PaymentMethodState.Selected -> Pair(currentState,
                                                               NavigateCommand(orderCoordinator,
                                                                               orderConfigurationCoordinator,
                                                                               RideProfilePickerInteractorImpl.NavigationTarget.PaymentSelection(paymentType),
                                                                               scheduler))
                        PaymentMethodState.CanAddACard -> Pair(currentState,
                                                               NavigateCommand(orderCoordinator,
                                                                               orderConfigurationCoordinator,
                                                                               RideProfilePickerInteractorImpl.NavigationTarget.AddPayment,
                                                                               scheduler))
                        is PaymentMethodState.Unusable -> Pair(currentState, NoCommand)
                    }
                }
            }
            is RideReferenceClicked -> {
                val selectedProfile = currentState.profiles.getOrNull(action.index)
                // A null profile fails the is check, so out-of-range taps and non-B2B profiles
                // both produce NoCommand.
                if (selectedProfile?.rideProfileType is RideProfileType.B2B) {
                    // Only the index is passed on. The company used for navigation is read when
                    // OpenRideReference is later reduced against the state at that time.
                    Pair(currentState, SelectAndOpenRideReferenceCommand(action.index, scheduler, rideProfileSelector))
                } else {
                    Pair(currentState, NoCommand)
                }
            }
            is UpdateProfiles -> {
                // Replaces profiles and selection wholesale and keeps rideReference.
                val newState = currentState.copy(profiles = action.profiles, selected = action.selected)
                // Issued for every profiles update after the first, carrying the new selection and
                // list.
                Pair(newState, ResetSecondaryPaymentForB2B(action.selected, action.profiles, secondaryPaymentInteractor))
            }
            is UpdateRideReference -> Pair(currentState.copy(rideReference = action.rideReference.orNull()),
                                           NoCommand)
            is OpenRideReference -> {
                // as? yields null both for a missing index and for a non-B2B type.
                val selectedRideProfile = currentState.profiles.getOrNull(action.selected)?.rideProfileType as? RideProfileType.B2B
                if (selectedRideProfile != null) {
                    // Navigation carries the B2B profile's company id and its useCompanyTagList
                    // flag.
                    Pair(currentState,
                         NavigateCommand(orderCoordinator,
                                         orderConfigurationCoordinator,
                                         RideProfilePickerInteractorImpl.NavigationTarget.RideReferenceTarget(selectedRideProfile.company.id,
                                                                                                              selectedRideProfile.company.rideTagsConfig.useCompanyTagList),
                                         scheduler))
                } else {
                    Pair(currentState, NoCommand)
                }
            }
            else -> Pair(currentState, NoCommand)
        }

    }

    // Initial state is built from the first emissions only; later changes go through the reducer
    private val states: Observable<RideProfilePickerInteractor.State> = Observables.combineLatest(
        profilesUpdate.take(1),
        rideReferenceRetriever.observeRideReference().take(1)) { (profiles, selected), rideReference -> RideProfilePickerInteractor.State(profiles, selected, rideReference.orNull()) }

    /**
     * Adapter indices are not range-checked here; the reducer handles invalid ones.
     */
    private val selectActions: Observable<Select> = adapter.selectionEvents().map { Select(it) }

    private val paymentEditActions: Observable<PaymentEditClicked> = adapter.paymentEditEvents().map { PaymentEditClicked(it) }

    private val rideReferenceActions: Observable<RideReferenceClicked> = adapter.rideReferenceEvents().map {
        RideReferenceClicked(it)
    }

    /**
     * skip(1) mirrors the take(1) in states, so the first profiles/selection pair seeds the
     * initial state and only later pairs become UpdateProfiles actions.
     */
    private val updateActions = profilesUpdate.skip(1).map { (profiles, selected) -> UpdateProfiles(profiles, selected) }

    /**
     * OpenRideReference and DoNothing are InternalActions and are not part of this merged stream.
     */
    private val externalActions: Observable<ExternalAction> = Observable.mergeArray(
        selectActions, paymentEditActions, rideReferenceActions, updateActions, rideReferenceUpdate)

    /**
     * states supplies the starting state and externalActions the inputs, each of which is passed
     * through reducer.
     */
    private val nucleus: Nucleus<RideProfilePickerInteractor.State> = Nucleus(states, externalActions, reducer)

    /**
     * State reaches callers only through the nucleus, never straight from the source streams.
     */
    override fun getStatus(): Observable<RideProfilePickerInteractor.State> = nucleus.observeState()

    init {
        // The subscription lives until clear(); after that, pushes to readyObserver no longer
        // reach the tracker.
        viewAttached.subscribe { tracker.track() }.addTo(disposables)
    }

    /**
     * Returns the same subject on every read, so callers push Unit into it to report that the view
     * is ready.
     */
    override val readyObserver: Subject<Unit> get() = viewAttached

    override fun clear() {
        // The nucleus is cleared before the tracking subscription.
        nucleus.clear()
        disposables.clear()
    }

    data class Select(val index: Int) : ExternalAction

    data class PaymentEditClicked(val index: Int) : ExternalAction

    data class OpenRideReference(val selected: Int) : InternalAction

    data class RideReferenceClicked(val index: Int) : ExternalAction

     /**
      * The reducer uses AddPayment for CanAddACard, PaymentSelection for a Selected payment, and
      * RideReferenceTarget when opening a B2B ride reference.
      */
     sealed class NavigationTarget {
        object AddPayment : NavigationTarget()

        data class RideReferenceTarget(val companyId: String, val useCompanyTagList: Boolean) : NavigationTarget()

        data class PaymentSelection(val paymentType: PaymentSelectorInteractor.PaymentType) : NavigationTarget()
    }
}

/*
 * Runs the driver-matching screen as a state machine. Cancel, retry and dismiss clicks and the
 * expired stream become actions, and a Nucleus reducer folds them into
 * DriverMatchInteractor.State. Each transition may also emit a command that cancels, retries or
 * dismisses the ride. Separately, the constructor wires attach tracking, a one-time pick-up pin on
 * the map and a one-time map centering. clear releases the nucleus, every constructor subscription
 * and the pin.
 */
package fr.melvania.feature.driver_match

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.replaceWithLatestFrom

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.order.OrderRepository
import fr.melvania.presentation.home.map.PinMarker
import fr.melvania.presentation.home.map.PinMarkerComponent
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Provider

class DriverMatchInteractorImpl(
        rideId: String,
        private val orderRepository: OrderRepository,
        pickUp: Observable<Optional<Location>>,
        mapActionResolver: MapActionResolver,
        private val pinMarkerProvider: Provider<PinMarkerComponent.Builder>,
        private val dismissCallback: () -> Unit,
        private val mainScheduler: Scheduler,
        expired: Observable<Unit>,
        private val driverMatchTracker: DriverMatchTracker
) : DriverMatchInteractor {

    /**
     * Set only when the pick-up location is present in the first combined emission; otherwise it
     * stays null and clear skips removal.
     */
    private var pinMarker: PinMarker? = null

    /**
     * PublishSubjects keep no history, so events pushed before a subscriber attaches are dropped.
     */
    private val viewAttached: Subject<Unit> = PublishSubject.create()
    /**
     * Exposed through onShown; only its first event is used, to center the map.
     */
    private val viewCollapsed: Subject<Unit> = PublishSubject.create()
    private val cancelClicks: Subject<Unit> = PublishSubject.create()
    private val retryClicks: Subject<Unit> = PublishSubject.create()
    private val dismissClicks: Subject<Unit> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    /**
     * The external actions are built in this class from the merged input stream; the internal ones
     * are handled by the reducer but not created here.
     */
    object CancelPressed : ExternalAction
    object RetryPressed : ExternalAction
    object Expired : ExternalAction
    object DismissPressed : ExternalAction
    data class RetrySucceed(val newRideId: String) : InternalAction
    data class RetryError(val throwable: Throwable) : InternalAction
    object CancelSucceed : InternalAction
    object CancelError : InternalAction
    /**
     * Has no branch in the reducer, so it falls to else and leaves the state unchanged.
     */
    object DoNothing : InternalAction

    /**
     * Kotlin runs initializers in declaration order, so this block runs before reducer,
     * initialState and nucleus exist; it only touches the subjects and disposables declared above
     * it.
     */
    init {
        // Tracking fires on every attach event, not only the first.
        onAttached()
                .subscribe {
                    driverMatchTracker.trackRequestDriverScreen()
                }
                .addTo(disposables)

        // Shows a pin on the pick-up location once both the map and the location are known
        Observables.combineLatest(
                mapActionResolver.map,
                pickUp)
                .take(1)
                .subscribe { (wrapper, optional) ->
                    val location = optional.orNull()
                    // Because of take(1), an absent location in the first combined pair leaves the
                    // map without a pin for good, even if the location arrives later.
                    if (location != null) {
                        val marker = pinMarkerProvider
                                .get()
                                .setModule(PinMarkerComponent.Module(wrapper, location))
                                .build()
                                .pinMarker
                        marker.show()
                        // Kept so clear can remove the marker.
                        pinMarker = marker
                    }
                }
                .addTo(disposables)

        // Centers the map on the pick-up location the first time the view is collapsed
        onShown()
                .take(1)
                .replaceWithLatestFrom(pickUp)
                .filter { it.isPresent }
                .map { MapAction.CenterWide(it.getOrThrow(), true) }
                .relay(mapActionResolver.actionObserver)
                .addTo(disposables)
    }

    /**
     * Ignores the previous command and maps the previous state and an action to the next state and
     * the command to run; an action without a branch keeps the state and runs nothing.
     */
    private val reducer: Nucleus<DriverMatchInteractor.State>.(Pair<DriverMatchInteractor.State, Command>, Action) -> Pair<DriverMatchInteractor.State, Command> = { (prev, _), action ->
        when (action) {
            // The command gets the old expiredMode before it is reset, so after Expired then
            // CancelPressed it receives true.
            CancelPressed -> prev.copy(
                    status = DriverMatchInteractor.Status.Cancelling,
                    expiredMode = false
            ) to CancelOrderCommand(prev.rideId, orderRepository, driverMatchTracker, prev.expiredMode)

            // Status returns to Idle at once, while expiredMode stays as it was until RetrySucceed
            // clears it; the retry uses the current rideId.
            RetryPressed -> prev.copy(
                    status = DriverMatchInteractor.Status.Idle
            ) to RetryDriverMatchCommand(prev.rideId, orderRepository)

            is RetrySucceed -> prev.copy(
                    status = DriverMatchInteractor.Status.Idle,
                    rideId = action.newRideId,
                    expiredMode = false
            ) to NoCommand

            // Setting expiredMode lets a later cancel tell its command that it came from the
            // expired state.
            Expired -> prev.copy(
                    status = DriverMatchInteractor.Status.Expired,
                    expiredMode = true
            ) to NoCommand

            // A successful cancel and a dismiss share one path: mark Cancelled and hand the
            // callback and mainScheduler to the dismiss command.
            CancelSucceed, DismissPressed -> prev.copy(
                    status = DriverMatchInteractor.Status.Cancelled
            ) to DismissDriverMatchCommand(dismissCallback, mainScheduler)

            // Only the status changes; rideId and expiredMode are kept.
            CancelError -> prev.copy(
                    status = DriverMatchInteractor.Status.Error.CancelFailed
            ) to NoCommand

            is RetryError -> prev.copy(
                    status = DriverMatchInteractor.Status.Error.RetryFailed(action.throwable)
            ) to NoCommand

            else -> prev to NoCommand
        }
    }

    /**
     * Starts Idle and not expired, with the ride id passed to the constructor.
     */
    private val initialState: DriverMatchInteractor.State = DriverMatchInteractor.State(
            rideId = rideId,
            status = DriverMatchInteractor.Status.Idle,
            expiredMode = false
    )
    /**
     * The casts give the merged stream a single ExternalAction type; the retry and expired
     * trackers run in doOnNext, before each action reaches the reducer.
     */
    private val nucleus: Nucleus<DriverMatchInteractor.State> = Nucleus(
            initialState,
            Observable.merge(
                    cancelClicks.map { CancelPressed as ExternalAction },
                    retryClicks
                            .map { RetryPressed as ExternalAction }
                            .doOnNext { driverMatchTracker.trackExpiredRetryTap() },
                    expired
                            .map { Expired as ExternalAction }
                            .doOnNext { driverMatchTracker.trackExpiredScreen() },
                    dismissClicks.map { DismissPressed as ExternalAction }
            ),
            reducer
    )

    /**
     * Obtained once, so every reader of state shares the same stream instance.
     */
    private val stateStream: Observable<DriverMatchInteractor.State> = nucleus.observeState()

    /**
     * clear rather than dispose leaves the composite reusable; the pin is removed only if one was
     * shown.
     */
    override fun clear() {
        nucleus.clear()
        disposables.clear()
        pinMarker?.remove()
    }

    /**
     * Returns the subject itself, so the view pushes clicks straight into the nucleus input.
     */
    override fun onCancelClicked(): Subject<Unit> = cancelClicks

    override fun onRetryClicked(): Subject<Unit> = retryClicks

    override fun onDismissed(): Subject<Unit> = dismissClicks

    override fun onAttached(): Subject<Unit> = viewAttached

    /**
     * Backed by viewCollapsed, whose first event centers the map.
     */
    override fun onShown(): Subject<Unit> = viewCollapsed

    override val state: Observable<DriverMatchInteractor.State>
        get() = stateStream
}

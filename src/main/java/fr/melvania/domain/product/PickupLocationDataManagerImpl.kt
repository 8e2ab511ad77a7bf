/*
 * Keeps one ProductConfigState for pickup configuration and nearby products, and changes it
 * through a reducer that turns each action into a new state plus a follow-up Command. Actions
 * pushed into the PublishSubject returned by actionObserver reach the Nucleus, which is built with
 * that subject and the reducer. Commands are built with the repository and scheduler injected
 * here. Two derived streams read the state: configurationState maps the config request onto the
 * public ConfigurationState, and nearbyProducts exposes the product map, and both drop repeated
 * equal values. The order of the properties matters, because each is built from ones declared
 * above it.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import fr.melvania.data.product.ProductRepository
import fr.melvania.data.product.QueryType
import fr.melvania.domain.core.address.model.Location
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

/**
 * initialState is handed straight to the Nucleus, and ProductConfigState has no defaults for
 * isBooking and isFirstStep, so the initial state must supply both.
 */
class PickupLocationDataManagerImpl(
    initialState: Observable<ProductConfigState>,
    private val productRepository: ProductRepository,
    private val scheduler: Scheduler
) : PickupLocationDataManager {

    /**
     * Returns the one shared stream built below, so every caller gets the same Observable instance
     * rather than a new chain.
     */
    override fun observeNearbyProducts(): Observable<Map<String, Nearby>> {
        return nearbyProducts
    }

    override fun observeConfigurationState(): Observable<PickupLocationDataManager.ConfigurationState> {
        return configurationState
    }

    override fun clear() = nucleus.clear()

    override fun actionObserver(): PublishSubject<ExternalAction> = actions

    /**
     * Only the state half of the incoming pair is destructured, so the previous command is
     * ignored. newState is worked out first, and then a command is picked for the same action; the
     * command guards read the old state and take only isFirstStep from newState.
     */
    private val reducer: Nucleus<ProductConfigState>.(Pair<ProductConfigState, Command>, Action) -> Pair<ProductConfigState, Command> =
        { (state), action ->
            val newState = when (action) {
                is PickUpUpdated -> state.copy(
                    hasPickUpChanged = true,
                    configRequestState = ConfigRequestState.Loading
                )
                is ConfigSucceed -> {
                    // Nearby products that arrive with a config result are kept only outside
                    // booking mode. For example, with isBooking true the map becomes empty even if
                    // the action carried entries.
                    state.copy(
                        hasPickUpChanged = false,
                        configRequestState = ConfigRequestState.Success(
                            action.location,
                            action.pickupLocationData
                        ),
                        nearbyProducts = if (state.isBooking.not()) {
                            action.nearbyProducts
                        } else {
                            emptyMap()
                        }
                    )
                }
                is ConfigFailed -> state.copy(
                    hasPickUpChanged = false,
                    configRequestState =
                    ConfigRequestState.Failure(ConfigRequestState.Failure.Cause.Unknown),
                    nearbyProducts = emptyMap()
                )
                is PickUpOutsideCoverage -> state.copy(
                    hasPickUpChanged = false,
                    configRequestState =
                    ConfigRequestState.Failure(ConfigRequestState.Failure.Cause.PickUpOutsideCoverage),
                    nearbyProducts = emptyMap()
                )
                is Gone -> state.copy(
                    hasPickUpChanged = false,
                    configRequestState =
                    ConfigRequestState.Failure(ConfigRequestState.Failure.Cause.Gone),
                    nearbyProducts = emptyMap()
                )
                is OrderTypeUpdated -> {
                    // Entering booking mode, or switching mode with no successful config, only
                    // clears the products. Leaving booking mode with a successful config marks the
                    // nearby request Loading, which matches the UpdateNearbyProductsCommand issued
                    // below for the same case.
                    if (action.isBookingMode ||
                        state.configRequestState !is ConfigRequestState.Success
                    ) {
                        state.copy(
                            isBooking = action.isBookingMode,
                            nearbyProducts = emptyMap()
                        )
                    } else {
                        state.copy(
                            isBooking = action.isBookingMode,
                            nearbyRequestState = NearbyRequestState.Loading
                        )
                    }
                }
                is OrderStepUpdated -> state.copy(isFirstStep = action.isFirstStep)
                is StartPolling -> {
                    // Polling is switched on in either case, but a nearby refresh is marked
                    // Loading only when a successful config holds a location to query.
                    if (state.configRequestState is ConfigRequestState.Success) {
                        state.copy(
                            isPolling = true,
                            nearbyRequestState = NearbyRequestState.Loading
                        )
                    } else {
                        state.copy(isPolling = true)
                    }
                }
                is StopPolling -> state.copy(isPolling = false)
                is TimerTicked -> {
                    // A tick that arrives after StopPolling, or before a config has succeeded,
                    // leaves the state untouched, so a late tick cannot mark a refresh.
                    if (state.isPolling &&
                        state.configRequestState is ConfigRequestState.Success
                    ) {
                        state.copy(nearbyRequestState = NearbyRequestState.Loading)
                    } else {
                        state
                    }
                }
                is NearbySucceed -> state.copy(
                    hasPickUpChanged = false,
                    nearbyRequestState =
                    NearbyRequestState.Success,
                    nearbyProducts = if (state.isBooking.not()) action.nearbyProducts else emptyMap()
                )
                is NearbyFailed -> state.copy(
                    hasPickUpChanged = false,
                    nearbyRequestState =
                    NearbyRequestState.Failure
                )
                else -> state
            }

            val newCommand = when (action) {
                is PickUpUpdated -> UpdatePickupConfigCommand(
                    location = action.location,
                    isFirstStep = newState.isFirstStep,
                    hasPickUpChanged = newState.hasPickUpChanged,
                    productRepository = productRepository,
                    queryType = if (state.isBooking) QueryType.STATIC else QueryType.ALL,
                    scheduler = scheduler
                )
                is ConfigSucceed,
                is ConfigFailed,
                PickUpOutsideCoverage,
                is NearbySucceed,
                is NearbyFailed -> {
                    // After these results a TickCommand is issued only while polling. None of
                    // these actions change isPolling, so reading the old state gives the same
                    // answer as reading newState.
                    if (state.isPolling) {
                        TickCommand(scheduler)
                    } else {
                        NoCommand
                    }
                }
                is OrderTypeUpdated -> {
                    // This is the same condition as the state branch, negated there, so the
                    // Loading nearby state and the refresh command always come together.
                    if (!action.isBookingMode &&
                        state.configRequestState is ConfigRequestState.Success
                    ) {
                        // The location comes from the stored Success, smart-cast by the check
                        // above, so the refresh reuses the last configured pickup and not anything
                        // carried by the action.
                        UpdateNearbyProductsCommand(
                            location = state.configRequestState.location,
                            isFirstStep = newState.isFirstStep,
                            productRepository = productRepository,
                            scheduler = scheduler
                        )
                    } else {
                        NoCommand
                    }
                }
                is OrderStepUpdated,
                is StopPolling -> NoCommand
                is StartPolling -> {
                    if (state.configRequestState is ConfigRequestState.Success) {
                        UpdateNearbyProductsCommand(
                            location = state.configRequestState.location,
                            isFirstStep = newState.isFirstStep,
                            productRepository = productRepository,
                            scheduler = scheduler
                        )
                    } else {
                        NoCommand
                    }
                }
                is TimerTicked -> {
                    // This guard matches the TimerTicked state branch, so the command is issued
                    // exactly when nearbyRequestState was set to Loading.
                    if (state.isPolling &&
                        state.configRequestState is ConfigRequestState.Success
                    ) {
                        UpdateNearbyProductsCommand(
                            location = state.configRequestState.location,
                            isFirstStep = newState.isFirstStep,
                            productRepository = productRepository,
                            scheduler = scheduler
                        )
                    } else {
                        NoCommand
                    }
                }
                else -> NoCommand
            }
            newState to newCommand
        }

    /**
     * This is declared before nucleus because Kotlin runs property initializers in order. nucleus
     * reads it through actionObserver(), which would still return null if this line came later.
     */
    private val actions = PublishSubject.create<ExternalAction>()

    private val nucleus: Nucleus<ProductConfigState> = Nucleus(
        initialState,
        actionObserver(),
        reducer
    )

    /**
     * Only the config part of the state is projected, and distinctUntilChanged drops repeats. For
     * example, a TimerTicked that changes only nearbyRequestState emits nothing here.
     */
    private val configurationState: Observable<PickupLocationDataManager.ConfigurationState> =
        nucleus.observeState()
            .map {
                toConfigurationState(it.configRequestState)
            }.distinctUntilChanged()

    /**
     * Maps the internal request state one to one onto the public ConfigurationState. It drops the
     * Success location, so only pickupLocationData is exposed.
     */
    private fun toConfigurationState(
        state: ConfigRequestState
    ): PickupLocationDataManager.ConfigurationState {
        return when (state) {
            ConfigRequestState.Idle ->
                PickupLocationDataManager.ConfigurationState.Idle
            ConfigRequestState.Loading ->
                PickupLocationDataManager.ConfigurationState.Loading
            is ConfigRequestState.Success ->
                PickupLocationDataManager.ConfigurationState.Success(state.pickupLocationData)
            is ConfigRequestState.Failure ->
                PickupLocationDataManager.ConfigurationState.Failure(
                    when (state.cause) {
                        ConfigRequestState.Failure.Cause.PickUpOutsideCoverage ->
                            PickupLocationDataManager.ConfigurationState.Failure.Cause.PickUpOutsideCoverage
                        ConfigRequestState.Failure.Cause.Gone ->
                            PickupLocationDataManager.ConfigurationState.Failure.Cause.Gone
                        ConfigRequestState.Failure.Cause.Unknown ->
                            PickupLocationDataManager.ConfigurationState.Failure.Cause.Unknown
                    }
                )
        }
    }

    /**
     * Re-emits only when the map changes by equality. An empty map replacing an empty map, as
     * repeated failures produce, emits nothing.
     */
    private val nearbyProducts = nucleus.observeState()
        .map { it.nearbyProducts }
        .distinctUntilChanged()

    /**
     * isBooking and isFirstStep must be given explicitly. The other fields start idle, not polling
     * and with no products.
     */
    data class ProductConfigState(
        val isBooking: Boolean,
        val isFirstStep: Boolean,
        val hasPickUpChanged: Boolean = false,
        val isPolling: Boolean = false,
        val configRequestState: ConfigRequestState = ConfigRequestState.Idle,
        val nearbyRequestState: NearbyRequestState = NearbyRequestState.Idle,
        val nearbyProducts: Map<String, Nearby> = emptyMap()
    )

    /**
     * Being sealed keeps the when expressions over it exhaustive without an else branch. Success
     * holds the location that later nearby refreshes reuse.
     */
    sealed class ConfigRequestState {

        object Idle : ConfigRequestState()

        data class Failure(val cause: Cause) : ConfigRequestState() {

            sealed class Cause {

                object PickUpOutsideCoverage : Cause()

                object Gone : Cause()

                object Unknown : Cause()
            }
        }

        object Loading : ConfigRequestState()

        data class Success(
            val location: Location,
            val pickupLocationData: PickupLocationData
        ) : ConfigRequestState()
    }
}

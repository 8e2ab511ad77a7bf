/*
 * Contract for a manager that takes external actions through an RxJava Observer and exposes pickup
 * configuration state and nearby products as Observables for callers to subscribe to.
 */
package fr.melvania.domain.product

import com.torvelix.nucleus.ExternalAction
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Service interface listening [PickupLocationDataManager.ConfigurationState] and [Nearby]
 */
interface PickupLocationDataManager {

    sealed class ConfigurationState {
        object Idle : ConfigurationState()
        object Loading : ConfigurationState()
        data class Success(val pickupLocationData: PickupLocationData) : ConfigurationState()
        /**
         * Failure keeps only a Cause from a closed set of three, not the underlying throwable.
         */
        data class Failure(val cause: Cause) : ConfigurationState() {
            sealed class Cause {
                object PickUpOutsideCoverage : Cause()
                object Unknown : Cause()
                object Gone : Cause()
            }
        }
    }

    fun actionObserver(): Observer<ExternalAction>

    fun observeConfigurationState(): Observable<ConfigurationState>

    fun observeNearbyProducts(): Observable<Map<String, Nearby>>

    fun clear()
}

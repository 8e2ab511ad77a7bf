package fr.melvania.domain.home

import fr.melvania.presentation.home.product.ProductMarkerManager
import io.reactivex.Observable

interface OrderInteractor {


    data class State(val step: Step,
                     val deepLinkLaunch: Boolean)

    fun clear()

    /**
     * Step is sealed, so a when over it can be exhaustive.
     */
    sealed class Step {
        object Unknown : Step()        // the state is unknown
        object SearchLoading : Step()
        object Search : Step()
        object UnknownLocation : Step()        // the location of the user is not known yet
        object OrderConfiguration : Step()
        object Gone : Step()
        /**
         * OutsideCoverage is not a Step itself. Only DropOff and PickUp are, so they must be
         * matched separately.
         */
        object OutsideCoverage {
            object DropOff : Step() // the drop-off is outside coverage
            object PickUp : Step() // the pickup is outside coverage
        }
    }

    val selectPickUpObserver: io.reactivex.Observer<Unit>
    val selectDropOffObserver: io.reactivex.Observer<Unit>
    val state: Observable<State>
    val productMarkers: Observable<List<ProductMarkerManager.MapProduct>>
}

/*
 * Input for the ride-profile screen: a Unit signal when it is ready.
 */
package fr.melvania.presentation.home.order.ride_profile

import io.reactivex.Observer

interface In {
    val readyObserver: Observer<Unit>
}

/*
 * Lets callers observe which ride item was tapped; each item is known by its title.
 */
package fr.melvania.presentation.home.order.ride_reference

import io.reactivex.Observable

interface RideReferenceAdapterInterface {

    val itemSelected: Observable<RideItem>

    data class RideItem(val title: String)
}

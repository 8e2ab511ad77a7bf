/*
 * Maps a domain Ride to a RideCard. It copies the id and date, keeps the pickup and dropoff
 * descriptions, and marks professional use.
 */
package fr.melvania.feature.history.home.past.list

import fr.melvania.domain.ride.model.Ride
import fr.melvania.domain.ride.model.Use
import fr.melvania.feature.history.home.common.adapter.item.ItemMapper

class RideCardMapper : ItemMapper<RideCard, Ride> {

    override fun map(item: Ride): RideCard =
            RideCard(
                    id = item.id,
                    date = item.date,
                    pickUp = item.pickUp.description,
                    dropOff = item.dropOff?.description,
                    isPro = item.use == Use.PROFESSIONAL
            )
}

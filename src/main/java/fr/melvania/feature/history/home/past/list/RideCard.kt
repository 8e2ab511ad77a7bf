/*
 * Row model of the past-rides list: id, date, pickup text, optional dropoff text, and a pro flag.
 * Equality and hashing cover all five fields, so two cards match only when every displayed value
 * matches. toString prints the fields for debugging.
 */
package fr.melvania.feature.history.home.past.list

import fr.melvania.feature.history.home.common.adapter.item.Item

import java.util.Calendar

class RideCard(override val id: String,
               val date: Calendar,
               val pickUp: String,
               val dropOff: String?,
               val isPro: Boolean) : Item() {

    override fun equals(other: Any?): Boolean {
        // The date comparison uses Calendar.equals. That checks both the time and the calendar
        // settings, such as the time zone.
        return this === other || other is RideCard
                && id == other.id
                && date == other.date
                && pickUp == other.pickUp
                && dropOff == other.dropOff
                && isPro == other.isPro
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + pickUp.hashCode()
        // A null dropOff adds 0, and a true isPro adds 1. For example, the same card with isPro
        // set hashes exactly 1 higher.
        result = 31 * result + (dropOff?.hashCode() ?: 0)
        result = 31 * result + (if (isPro) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RideCard(id=$id, date=$date, pickUp=$pickUp, dropOff=$dropOff, isPro=$isPro)"
    }
}

/*
 * Holds one upcoming booking as a list row; the lock and loading flags default to off and the
 * adapter changes them through copies.
 */
package fr.melvania.feature.history.home.upcoming.list

import fr.melvania.feature.history.home.common.adapter.item.Item

import java.util.Calendar

data class BookingCard(
    override val id: String,
    val date: Calendar,
    val span: Int,
    val pickUp: String,
    val dropOff: String?,
    val editable: Boolean,
    val isPro: Boolean,
    val locked: Boolean = false,
    val loading: Boolean = false
) : Item()

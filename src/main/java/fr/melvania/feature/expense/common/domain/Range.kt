/*
 * Holds the start and end instants of a period, as built by toRange.
 */
package fr.melvania.feature.expense.common.domain

import java.util.Date

data class Range(
        val start : Date,
        val end : Date
)

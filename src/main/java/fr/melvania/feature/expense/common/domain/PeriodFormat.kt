/*
 * Lists four period format cases; the enum carries no behaviour of its own.
 */
package fr.melvania.feature.expense.common.domain

enum class PeriodFormat {
    MONTH,

    START_DATE_RANGE,

    END_DATE_RANGE,

    DEFAULT
}

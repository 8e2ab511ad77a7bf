/*
 * Describes one immutable snapshot of the expense export settings: document type, ride type
 * filter, period and recipient email. Changes are made by copying, never by mutation.
 */
package fr.melvania.feature.expense.common.domain

data class ExpensingState(
        val canSelectProfessionalRideType: Boolean,
        val documentType: DocumentType,
        val rideType: RideType,
        val period: Period,
        val emailTo: String
) {
    enum class DocumentType {
        Receipt,
        Invoice
    }

    /**
     * All stands for both personal and professional rides selected together.
     */
    enum class RideType {
        Professional,
        Personal,
        All
    }

    /**
     * Month and date range are both kept at all times, and setMonthly only flips the flag, so
     * switching modes back restores the earlier selection.
     */
    data class Period(
            val isMonthly: Boolean,
            val month: MonthDate,
            val dateRange: DateRange
    ) {
        data class MonthDate(
                val year: Int,
                val month: Int
        )

        data class DateRange(
                val start: DayDate,
                val end: DayDate
        )

        data class DayDate(
                val year: Int,
                val month: Int,
                val day: Int
        )
    }
}

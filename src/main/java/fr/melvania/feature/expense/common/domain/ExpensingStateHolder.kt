/*
 * Exposes one shared, observable expensing state with a method for each user change. Readers can
 * take the current state or subscribe to every update.
 */
package fr.melvania.feature.expense.common.domain

import io.reactivex.Observable

interface ExpensingStateHolder {

    /**
     * This two-valued type is only the toggle input; the stored state uses the three-valued
     * ExpensingState.RideType.
     */
    enum class RideType {
        Personal,
        Professional
    }

    val state: ExpensingState

    fun observeState(): Observable<ExpensingState>

    fun selectMonth(monthDate: ExpensingState.Period.MonthDate)

    fun selectDocumentType(documentType: ExpensingState.DocumentType)

    fun setMonthly(monthly: Boolean)

    fun selectStartDate(dayDate: ExpensingState.Period.DayDate)

    fun selectEndDate(dayDate: ExpensingState.Period.DayDate)

    fun toggleRideType(rideType: RideType)
}

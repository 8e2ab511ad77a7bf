/*
 * Keeps the expensing state in a BehaviorSubject, which holds the latest value and replays it to
 * each new subscriber. The constructor emits a seeded state at once. Every mutator reads the
 * current value, copies it with one field changed and emits the copy. Mutators are plain
 * read-copy-emit steps with no locking.
 */
package fr.melvania.feature.expense.common.domain

import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.Riders
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

class ExpensingStateHolderImpl(rider: Rider, now: Calendar) : ExpensingStateHolder {

    private val subject = BehaviorSubject.create<ExpensingState>().apply {
        // Clones before subtracting so that now stays unchanged for month and end. For example,
        // now on 15 March gives a start of 15 February and an end of 15 March.
        val oneMonthAgo = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        onNext(ExpensingState(
                canSelectProfessionalRideType = Riders.isCompanyOrProfessional(rider),
                documentType = ExpensingState.DocumentType.Invoice,
                rideType = if (Riders.isCompanyOrProfessional(rider)) ExpensingState.RideType.Professional else ExpensingState.RideType.Personal,
                period = ExpensingState.Period(
                        isMonthly = false,
                        month = now.toMonthDate(),
                        dateRange = ExpensingState.Period.DateRange(
                                start = oneMonthAgo.toDayDate(),
                                end = now.toDayDate()
                        )
                ),
                emailTo = rider.email
        ))
    }

    /**
     * Replaces the whole period, so callers first derive the new one from the current state.
     */
    private fun updatePeriod(period: ExpensingState.Period) = subject.apply {
        onNext(this.value!!.copy(period = period))
    }

    private fun updateRideType(rideType: ExpensingState.RideType) = subject.apply {
        onNext(this.value!!.copy(rideType = rideType))
    }

    override fun observeState(): Observable<ExpensingState> = subject

    /**
     * The non-null assertion holds because the subject receives a value during construction,
     * before any read.
     */
    override val state: ExpensingState
        get() = subject.value!!

    override fun selectMonth(monthDate: ExpensingState.Period.MonthDate) {
        state.period.copy(month = monthDate).let(this::updatePeriod)
    }

    override fun selectDocumentType(documentType: ExpensingState.DocumentType) {
        subject.onNext(subject.value!!.copy(documentType = documentType))
    }

    override fun setMonthly(monthly: Boolean) {
        subject.onNext(subject.value!!.copy(period = subject.value!!.period.copy(isMonthly = monthly)))
    }

    override fun selectStartDate(dayDate: ExpensingState.Period.DayDate) {
        state.period.let { period ->
            updatePeriod(period.copy(dateRange = period.dateRange.copy(start = dayDate)))
        }
    }

    override fun selectEndDate(dayDate: ExpensingState.Period.DayDate) {
        state.period.let { period ->
            updatePeriod(period.copy(dateRange = period.dateRange.copy(end = dayDate)))
        }
    }

    /**
     * A pressed type adds to or removes from the selection, but the last one selected can't be
     * removed. Current Professional plus Personal gives All. All plus Personal gives Professional.
     * Personal plus Personal stays Personal.
     */
    override fun toggleRideType(rideType: ExpensingStateHolder.RideType) {
        state.rideType.let { currentRideType ->
            when (rideType) {
                ExpensingStateHolder.RideType.Personal ->
                    if (currentRideType == ExpensingState.RideType.Personal) currentRideType else
                        if (currentRideType == ExpensingState.RideType.Professional) ExpensingState.RideType.All else ExpensingState.RideType.Professional

                ExpensingStateHolder.RideType.Professional ->
                    if (currentRideType == ExpensingState.RideType.Professional) currentRideType else
                        if (currentRideType == ExpensingState.RideType.Personal) ExpensingState.RideType.All else ExpensingState.RideType.Personal
            }
        }.let(this::updateRideType)
    }
}

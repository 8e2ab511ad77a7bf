/*
 * Keeps the two-row ride-type form in step with the shared expensing state. Each state emission
 * becomes a list of tick rows for the adapter. Each row click toggles the state, which then emits
 * again and redraws the rows. Up navigation is passed on to the activity through the finish
 * stream.
 */
package fr.melvania.feature.expense.ridetype.presentation

import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.di.PerActivity
import fr.melvania.feature.expense.common.domain.ExpensingState
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@PerActivity
class RideTypeSelectionPresenter @Inject constructor(
    private val formAdapter: FormAdapter,
    private val stateHolder: ExpensingStateHolder
) : SwiprActivityPresenter(),
    In,
    Out {

    /**
     * A BehaviorSubject replays its last Unit, so an up press made before the activity subscribes
     * still closes it.
     */
    private val subject = BehaviorSubject.create<Unit>()

    init {
        val sub1 = stateHolder.observeState()
            .map { it.rideType }
            .map(::rideTypeToFieldValue)
            .subscribe { formAdapter.items = it }

        val sub2 = formAdapter.clicks.subscribe {
            val position = it.position
            onClick(position)
        }

        addDisposables(sub1, sub2)
    }

    private fun onClick(position: Int) {
        // Row 0 maps to Personal, and any other position maps to Professional.
        val rideType = if (position == 0)
            ExpensingStateHolder.RideType.Personal else ExpensingStateHolder.RideType.Professional

        stateHolder.toggleRideType(rideType)
        formAdapter.notifyItemRangeChanged(0, 2)
    }

    /**
     * Personal ticks only the first row and Professional only the second, while any other value
     * ticks both rows.
     */
    private fun rideTypeToFieldValue(it: ExpensingState.RideType): List<FormAdapter.TickFieldValue> {
        return mutableListOf<FormAdapter.TickFieldValue>().apply {
            add(
                FormAdapter.TickFieldValue(
                    Localized.String(R.string.expense_editing_ride_type_personal),
                    it != ExpensingState.RideType.Professional
                )
            )

            add(
                FormAdapter.TickFieldValue(
                    Localized.String(R.string.expense_editing_ride_type_professional),
                    it != ExpensingState.RideType.Personal
                )
            )
        }
    }

    override fun upNavigationTouched() {
        subject.onNext(Unit)
    }


    override fun finish(): Observable<Unit> = subject

}

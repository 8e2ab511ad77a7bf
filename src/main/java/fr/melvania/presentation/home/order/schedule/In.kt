package fr.melvania.presentation.home.order.schedule

import io.reactivex.Observer

interface In {

    /**
     * The view pushes this, and SchedulePresenter re-emits it unchanged through
     * Out.showDatePicker().
     */
    fun dateClicked() : Observer<Unit>

    fun leaveNowClicked() : Observer<Unit>
    fun scheduleClicked() : Observer<Unit>

    fun viewAttached(): Observer<Unit>

    /**
     * The view pushes this, and SchedulePresenter re-emits it unchanged through
     * Out.showTimePicker().
     */
    fun timeClicked() : Observer<Unit>

    fun dateSet() : Observer<ScheduleDate>
    fun timeSet() : Observer<ScheduleTime>

    data class ScheduleTime(val hour: Int, val minute: Int)

    data class ScheduleDate(val year: Int, val month: Int, val day: Int)

}

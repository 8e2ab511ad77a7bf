/*
 * Wires up the date picker. Module holds the parent view group and the visibility stream, and
 * builds one DatePickerPresenter from them and a TimeZoneCalendarProvider. It provides that same
 * presenter as both In and Out. Builder takes a Module and builds the component, whose
 * viewHolder() gives the view.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker

import android.view.ViewGroup
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import io.reactivex.Observable

interface DatePickerComponent {

    fun viewHolder(): DatePickerViewHolder

    class Module(private val parent: ViewGroup, private val isSelectorVisible: Observable<Boolean>) {

        fun provideParent(): ViewGroup = parent

        fun providePresenter(timeZoneCalendarProvider: TimeZoneCalendarProvider) =
                DatePickerPresenter(
                        isSelectorVisible = isSelectorVisible,
                        timeZoneCalendarProvider = timeZoneCalendarProvider)

        fun provideDatePickerInput(presenter: DatePickerPresenter): In = presenter

        fun provideOut(presenter: DatePickerPresenter): Out = presenter

    }

    interface Builder {

        fun module(module: Module): Builder

        fun build(): DatePickerComponent

    }

}

/*
 * Builds the object graph for the ride scheduling screen with Dagger. The module holds per-screen
 * values: root view, booking config, time zone, any existing booking date and a dismiss callback.
 * Its providers turn those values into an interactor, a presenter, a view holder and a
 * coordinator. Data runs from the interactor through the presenter to the view holder, while the
 * coordinator is handed the component itself.
 */
package fr.melvania.presentation.home.order.schedule

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.compat.Optional

import dagger.Subcomponent
import dagger.Provides

import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import fr.melvania.domain.order.BookingDateSelector
import fr.melvania.domain.order.interactor.ScheduleInteractor
import fr.melvania.domain.order.interactor.ScheduleInteractorImpl
import fr.melvania.domain.product.BookingConfig
import fr.melvania.presentation.common.tracking.SelectRideDateTracker
import fr.melvania.presentation.common.tracking.SelectRideDateTrackerImpl
import fr.melvania.presentation.home.map.ModalVeilBehavior

import io.reactivex.Scheduler

import java.util.Calendar

@Subcomponent(modules = [ScheduleViewComponent.Module::class])
interface ScheduleViewComponent {

    /**
     * Interactor built by createInteractor from the module's booking config, time zone and current
     * booking date.
     */
    val interactor: ScheduleInteractor

    val coordinator: ScheduleCoordinatorImpl

    val viewHolder: ScheduleViewHolder

    @Subcomponent.Builder
    interface Builder {
        /**
         * Module has constructor parameters and no default, so it must be passed here before
         * build(), or Dagger's generated builder fails.
         */
        fun module(
            module: Module
        ): Builder

        fun build(): ScheduleViewComponent
    }

    /**
     * Each constructor value is fixed for one screen instance; dismissCallback is shared by the
     * interactor and the coordinator.
     */
    @dagger.Module
    class Module(
        private val rootView: ViewGroup,
        private val bookingConfig: BookingConfig,
        private val timeZone: String,
        private val currentBookingDate: Optional<Calendar>,
        private val dismissCallback: () -> Unit
    ) {

        @Provides
        fun createTracker(analytics: Analytics): SelectRideDateTracker =
                SelectRideDateTrackerImpl(analytics)

        /**
         * One SchedulePresenter object fills all three roles on the view holder: presenter, inputs
         * and outputs.
         */
        @Provides
        fun createViewHolder(
            scheduler: Scheduler,
            schedulePresenter: SchedulePresenter
        ): ScheduleViewHolder =
                ScheduleViewHolder(rootView, scheduler)
                        .apply {
                            // These assignments run before the holder is returned, so
                            // bindDisposables can already read inputs and outputs.
                            presenter = schedulePresenter
                            inputs = schedulePresenter
                            outputs = schedulePresenter
                        }

        @Provides
        fun createInteractor(
            timeZoneCalendarProvider: TimeZoneCalendarProvider,
            bookingDateSelector: BookingDateSelector
        ): ScheduleInteractor =
                ScheduleInteractorImpl(
                        bookingConfig,
                        timeZone,
                        currentBookingDate,
                        timeZoneCalendarProvider,
                        bookingDateSelector,
                        dismissCallback
                )

        @Provides
        fun createPresenter(
            scheduleInteractor: ScheduleInteractor,
            selectRideDateTracker: SelectRideDateTracker
        ) = SchedulePresenter(
                scheduleInteractor,
                selectRideDateTracker
        )

        /**
         * Dagger injects this same subcomponent, so the coordinator can pull the view holder and
         * interactor from it.
         */
        @Provides
        fun createCoordinator(
            component: ScheduleViewComponent,
            modalVeilBehavior: ModalVeilBehavior
        ) = ScheduleCoordinatorImpl(
                component,
                modalVeilBehavior,
                dismissCallback
        )
    }
}

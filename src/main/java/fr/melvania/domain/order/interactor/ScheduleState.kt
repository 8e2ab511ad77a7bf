/*
 * Holds one state snapshot; the reducer never mutates it but builds each next state with copy, and
 * minDate and maxDate stay as computed initially.
 */
package fr.melvania.domain.order.interactor

import fr.melvania.domain.product.BookingConfig
import java.util.Calendar

data class ScheduleState(val mode: ScheduleMode,
                         val bookingConfig: BookingConfig,
                         val bookingDate: Calendar,
                         val bookingDateState: ScheduleInteractor.BookingDateState,
                         val minDate: Calendar,
                         val maxDate: Calendar)

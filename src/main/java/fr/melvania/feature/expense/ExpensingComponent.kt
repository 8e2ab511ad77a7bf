/*
 * Declares a dependency-injection component whose factory methods build the home, range selection,
 * ride type selection and document type selection child components. Its Module binds the local
 * calendar provider, wraps a network-created ExpenseApi service in the repository, and builds the
 * shared state holder. The state holder takes the rider bus value and the calendar as they are
 * when the provider runs, so it is seeded from that one snapshot.
 */
package fr.melvania.feature.expense

import fr.melvania.domain.common.utils.CalendarProvider
import fr.melvania.domain.common.utils.LocalCalendarProvider
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder
import fr.melvania.feature.expense.common.domain.ExpensingStateHolderImpl
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent
import fr.melvania.feature.expense.home.ExpensingHomeComponent
import fr.melvania.feature.expense.home.data.ExpenseApi
import fr.melvania.feature.expense.home.data.ExpenseRepositoryImpl
import fr.melvania.feature.expense.home.domain.ExpenseRepository
import fr.melvania.feature.expense.range.RangeSelectionComponent
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent
import torvelix.libraries.network.NetworkConnector

interface ExpensingComponent {
    fun createExpensingHomeComponent(module: ExpensingHomeComponent.Module): ExpensingHomeComponent

    fun createRangeSelectionComponent(module: RangeSelectionComponent.Module): RangeSelectionComponent

    fun createRideTypeSelectionComponent(module: RideTypeSelectionComponent.Module): RideTypeSelectionComponent

    fun createDocumentTypeSelectionComponent(module: DocumentTypeSelectionComponent.Module): DocumentTypeSelectionComponent

    class Module {

        /**
         * Returns the concrete LocalCalendarProvider unchanged so that consumers depend only on
         * the CalendarProvider interface.
         */
        fun provideCalendarProvider(calendarProvider: LocalCalendarProvider): CalendarProvider = calendarProvider

        /**
         * Internal limits this provider to the same Kotlin module; the network connector creates
         * the ExpenseApi implementation that the repository wraps.
         */
        internal fun provideExpenseRepository(networkConnector: NetworkConnector): ExpenseRepository =
                ExpenseRepositoryImpl(networkConnector.createService(ExpenseApi::class.java))

        fun provideExpensingStateHolder(riderFetchedDataBus: RiderFetchedDataBus, calendarProvider: CalendarProvider): ExpensingStateHolder =
                ExpensingStateHolderImpl(riderFetchedDataBus.value, calendarProvider.calendar)
    }
}

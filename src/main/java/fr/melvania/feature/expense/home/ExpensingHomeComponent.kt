/*
 * Defines how the expense home activity is injected and builds its dependencies: a new form
 * adapter, and a receipts interactor wired to a repository, a rider data bus and two schedulers.
 * It also exposes the presenter as both the input side and the output side.
 */
package fr.melvania.feature.expense.home

import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.feature.expense.home.domain.ExpenseRepository
import fr.melvania.feature.expense.home.domain.GatherUserReceiptsInteractor
import fr.melvania.feature.expense.home.domain.GatherUserReceiptsInteractorImpl
import fr.melvania.feature.expense.home.presentation.ExpensingHomePresenter
import fr.melvania.feature.expense.home.presentation.In
import fr.melvania.feature.expense.home.presentation.Out
import fr.melvania.presentation.common.view.recyclerview.FormAdapter

import io.reactivex.Scheduler

interface ExpensingHomeComponent {

    fun inject(activity: ExpensingHomeActivity)

    class Module {

        internal fun provideFormAdapter() = FormAdapter()

        // Both schedulers have the same type, so they are told apart only by position. They are
        // passed to the constructor as execution first, then post-execution.
        internal fun providesGatherUserReceiptsInteractor(
            expenseRepository: ExpenseRepository,
            riderFetchedDataBus: RiderFetchedDataBus,
            executionScheduler: Scheduler,
            postExecutionScheduler: Scheduler
        ): GatherUserReceiptsInteractor {
            return GatherUserReceiptsInteractorImpl(
                expenseRepository,
                riderFetchedDataBus,
                executionScheduler,
                postExecutionScheduler
            )
        }

        // The presenter passed in backs both In and Out, so the activity's clicks and its output
        // subscriptions reach the same object.
        internal fun provideIn(presenter: ExpensingHomePresenter): In = presenter


        internal fun provideOut(presenter: ExpensingHomePresenter): Out = presenter
    }
}

/*
 * Dagger subcomponent that injects RangeSelectionActivity; its module exposes
 * RangeSelectionPresenter under both the In and Out interfaces, so the activity's inputs and
 * outputs resolve to the presenter, and supplies a new FormAdapter per request.
 */
package fr.melvania.feature.expense.range

import dagger.Provides
import dagger.Subcomponent

import fr.melvania.feature.expense.range.presentation.In
import fr.melvania.feature.expense.range.presentation.Out
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter
import fr.melvania.presentation.common.view.recyclerview.FormAdapter

@Subcomponent(modules = [
    RangeSelectionComponent.Module::class
])
interface RangeSelectionComponent {
    fun inject(activity: RangeSelectionActivity)

    @dagger.Module
    class Module {
        @Provides internal fun provideIn(presenter: RangeSelectionPresenter): In = presenter

        @Provides internal fun provideFormAdapter() = FormAdapter()

        @Provides internal fun provideOut(presenter: RangeSelectionPresenter): Out = presenter
    }
}

/*
 * Dagger subcomponent that injects the ride-type activity. The presenter and the FormAdapter are
 * per-activity, so the adapter the activity shows is the same object the presenter fills. In and
 * Out both resolve to that single presenter instance.
 */
package fr.melvania.feature.expense.ridetype

import dagger.Provides
import dagger.Subcomponent
import fr.melvania.di.PerActivity
import fr.melvania.feature.expense.ridetype.presentation.In
import fr.melvania.feature.expense.ridetype.presentation.Out
import fr.melvania.feature.expense.ridetype.presentation.RideTypeSelectionPresenter
import fr.melvania.presentation.common.view.recyclerview.FormAdapter

@PerActivity
@Subcomponent(modules = [RideTypeSelectionComponent.Module::class])
interface RideTypeSelectionComponent {

    @dagger.Module
    class Module {

        @Provides
        @PerActivity
        fun provideFormAdapter(): FormAdapter = FormAdapter()

        @Provides @PerActivity
        fun provideInput(presenter: RideTypeSelectionPresenter): In = presenter

        @Provides
        @PerActivity
        fun provideOutput(presenter: RideTypeSelectionPresenter): Out = presenter

    }

    fun inject(activity: RideTypeSelectionActivity)

}

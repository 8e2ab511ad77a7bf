/*
 * Declares the Dagger subcomponent for the personal profile view, built from a Module that holds
 * the root ViewGroup. The module binds In and Out to PersonalProfilePresenter. It binds
 * ServiceAdapter and ServiceInterface to a ServiceAdapterImpl that it creates with the injected
 * Scheduler.
 */
package fr.melvania.presentation.user.profile.view.personal

import android.view.ViewGroup
import dagger.Provides
import dagger.Subcomponent
import fr.melvania.presentation.user.profile.view.ServiceAdapter
import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl
import fr.melvania.presentation.user.profile.view.ServiceInterface
import io.reactivex.Scheduler

@Subcomponent(
    modules = [
        PersonalProfileComponent.Module::class
    ]
)
interface PersonalProfileComponent {

    fun getViewHolder(): PersonalProfileViewHolder

    @Subcomponent.Builder
    interface Builder {
        fun module(module: Module): Builder
        fun build(): PersonalProfileComponent
    }

    @dagger.Module
    class Module(private val rootView: ViewGroup) {

        /**
         * Makes the root view injectable as a ViewGroup for anything this component builds.
         */
        @Provides
        fun provideViewGroup() = rootView

        /**
         * In and Out are both served by PersonalProfilePresenter.
         */
        @Provides
        fun provideInput(presenter: PersonalProfilePresenter): In = presenter

        @Provides
        fun provideOutput(presenter: PersonalProfilePresenter): Out = presenter

        @Provides
        fun provideServiceAdapter(adapter: ServiceAdapterImpl): ServiceAdapter =
            adapter

        @Provides
        fun provideServiceInterface(adapter: ServiceAdapterImpl): ServiceInterface =
            adapter

        /**
         * No scope is declared here, so Dagger calls this for each request of ServiceAdapter or
         * ServiceInterface.
         */
        @Provides
        fun createServiceAdapter(scheduler: Scheduler) =
            ServiceAdapterImpl(scheduler)
    }
}

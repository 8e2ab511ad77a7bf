/*
 * Dagger wiring for the professional-profile screen: the component exposes its view holder, and
 * the module supplies the root view it was built with, a profile tracker over the analytics
 * service, and the service adapter. A caller sets the module on the Builder before calling
 * build(). The presenter is bound as both In and Out, so the view's events and its display streams
 * meet in one object.
 */
package fr.melvania.presentation.user.profile.view.professional

import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import dagger.Provides

import fr.melvania.presentation.common.tracking.ProfileTracker
import fr.melvania.presentation.common.tracking.ProfileTrackerImpl
import fr.melvania.presentation.user.profile.view.ServiceAdapter
import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl
import fr.melvania.presentation.user.profile.view.ServiceInterface

import io.reactivex.Scheduler

interface ProfessionalProfileComponent {
    fun viewHolder(): ProfessionalProfileViewHolder

    interface Builder {
        fun setModule(module: ProfessionalProfileComponent.Module): Builder
        fun build(): ProfessionalProfileComponent
    }

    @dagger.Module
    class Module(private val rootView: ViewGroup) {
        @Provides
        fun provideProfileTracker(analytics: Analytics): ProfileTracker = ProfileTrackerImpl(analytics)
        @Provides
        fun provideRootView(): ViewGroup = rootView
        @Provides
        fun provideServiceAdapterImpl(scheduler: Scheduler) = ServiceAdapterImpl(scheduler)
        @Provides
        fun provideIn(presenter: ProfessionalProfilePresenter): In = presenter
        @Provides
        fun provideOut(presenter: ProfessionalProfilePresenter): Out = presenter

        /**
         * ServiceAdapter and ServiceInterface are both served from the ServiceAdapterImpl that
         * provideServiceAdapterImpl builds with the injected scheduler.
         */
        @Provides
        fun provideServiceAdapter(adapter: ServiceAdapterImpl): ServiceAdapter = adapter

        @Provides
        fun provideServiceInterface(adapter: ServiceAdapterImpl): ServiceInterface = adapter
    }
}

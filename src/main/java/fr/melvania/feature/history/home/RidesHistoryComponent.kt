/*
 * Declares the rides history dependency graph: an injection entry point for RidesActivity and a
 * Dagger module. The module binds the presenter to the In and Out types and builds the interactor
 * and tracker implementations from their dependencies.
 */
package fr.melvania.feature.history.home

import com.torvelix.pratik.analytics.Analytics
import dagger.Provides
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.history.home.common.domain.RidesInteractor
import fr.melvania.feature.history.home.common.domain.RidesInteractorImpl
import fr.melvania.feature.history.home.common.presentation.In
import fr.melvania.feature.history.home.common.presentation.Out
import fr.melvania.feature.history.home.common.presentation.RidesPresenter
import fr.melvania.presentation.common.tracking.RidesTracker
import fr.melvania.presentation.common.tracking.RidesTrackerImpl

interface RidesHistoryComponent {

    fun inject(activity: RidesActivity)

    @dagger.Module
    class Module {

        // Both this method and provideOutput return the same presenter argument, so both bindings
        // point to one object.
        @Provides
        fun provideInput(presenter: RidesPresenter): In = presenter

        @Provides
        fun provideOutput(presenter: RidesPresenter): Out = presenter

        // Builds RidesInteractorImpl from the rider data bus and the user interactor.
        @Provides
        fun provideRidesInteractor(
                riderFetchedDataBus: RiderFetchedDataBus,
                userInteractor: UserInteractor): RidesInteractor =
                RidesInteractorImpl(riderFetchedDataBus, userInteractor)

        // Builds a RidesTrackerImpl that wraps the shared Analytics instance.
        @Provides
        fun provideRidesTracker(analytics: Analytics): RidesTracker =
                RidesTrackerImpl(analytics)
    }
}

/*
 * Builds the login home screen's object graph. The Module turns the root view and the login
 * callback into a FreeNowApp, a tracker, an interactor, a presenter and a view holder. One
 * interactor is shared: the presenter reads its install state, and the view holder sends events
 * into it as inputs and reads labels from the presenter as outputs. The component exposes the view
 * holder and interactor so the coordinator can tear them down.
 */
package fr.melvania.feature.migration_freenow.login

import android.content.Context
import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import fr.melvania.feature.migration_freenow.FreeNowApp
import fr.melvania.feature.migration_freenow.FreeNowAppImpl
import fr.melvania.feature.migration_freenow.MigrationFreeNowTracker
import fr.melvania.feature.migration_freenow.MigrationFreeNowTrackerImpl

import io.reactivex.Scheduler

interface MigrationLoginHomeComponent {
    fun getViewHolder(): MigrationLoginHomeViewHolder
    fun getInteractor(): MigrationLoginHomeInteractor

    interface Builder {
        fun module(module: Module): Builder
        fun build(): MigrationLoginHomeComponent
    }

    class Module(
        private val rootView: ViewGroup,
        private val torvelixLogInCallback: () -> Unit
    ) {
        fun createCoordinator(component: MigrationLoginHomeComponent): MigrationLoginHomeCoordinatorImpl {
            return MigrationLoginHomeCoordinatorImpl(component)
        }

        fun provideInteractor(
            freeNowApp: FreeNowApp,
            migrationFreeNowTracker: MigrationFreeNowTracker
        ): MigrationLoginHomeInteractor {
            // The login callback given to the Module reaches only the interactor, which invokes it
            // after tracking a login tap.
            return MigrationLoginHomeInteractorImpl(freeNowApp, torvelixLogInCallback, migrationFreeNowTracker)
        }

        fun providePresenter(
            driverMatchInteractor: MigrationLoginHomeInteractor
        ): MigrationLoginHomePresenter {
            return MigrationLoginHomePresenter(driverMatchInteractor)
        }

        fun provideViewHolder(
            presenter: MigrationLoginHomePresenter,
            interactor: MigrationLoginHomeInteractor,
            mainScheduler: Scheduler
        ): MigrationLoginHomeViewHolder {
            // Sets presenter, outputs and inputs before the holder is returned, so its bindings
            // can rely on all three being set.
            return MigrationLoginHomeViewHolder(rootView, mainScheduler).apply {
                this.presenter = presenter
                outputs = presenter
                inputs = interactor
            }
        }

        fun provideTracker(
            analytics: Analytics
        ): MigrationFreeNowTracker = MigrationFreeNowTrackerImpl(analytics)

        fun provideFreeNowApp(context: Context): FreeNowApp = FreeNowAppImpl(context)
    }
}

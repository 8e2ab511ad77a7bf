/*
 * Declares the feature's component, which exposes the view holder, coordinator and interactor, and
 * a Module that builds them from the root view, the migration and three callbacks. The interactor
 * is the hub: the adapter pushes page info taps into it, the view holder uses it as inputs, and
 * the presenter wraps it and serves as outputs. The coordinator holds the dismiss callback, and
 * the interactor gets the coordinator plus the web view and support callbacks.
 */
package fr.melvania.feature.migration_freenow

import android.content.Context
import android.view.ViewGroup

import com.torvelix.pratik.analytics.Analytics

import fr.melvania.domain.identity.model.Migration
import fr.melvania.domain.login.AuthRepository
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.migration_freenow.pager.MigrationFreeNowAdapter
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent
import fr.melvania.feature.migration_freenow.token.MigrationTokensManager

import io.reactivex.Scheduler

import javax.inject.Provider

interface MigrationFreeNowComponent {

    val viewHolder: MigrationFreeNowViewHolder

    val coordinator: MigrationFreeNowCoordinatorImpl

    val interactor: MigrationFreeNowInteractor

    class Module(
        private val rootView: ViewGroup,
        private val migration: Migration,
        private val openWebViewCallback: (String) -> Unit,
        private val contactSupportCallback: (String, Int) -> Unit,
        private val dismissCallback: () -> Unit
    ) {

        fun provideFreeNowApp(context: Context): FreeNowApp = FreeNowAppImpl(context)

        /**
         * Receives the component it belongs to, so the coordinator can later reach its viewHolder
         * and interactor.
         */
        fun provideMigrationFreeNowCoordinator(component: MigrationFreeNowComponent): MigrationFreeNowCoordinatorImpl =
            MigrationFreeNowCoordinatorImpl(component, dismissCallback)

        /**
         * Returns the same instance under the narrower interface that the interactor depends on.
         */
        fun provideCoordinator(coordinator: MigrationFreeNowCoordinatorImpl): MigrationFreeNowCoordinator =
            coordinator

        /**
         * The interactor gets only the user stream from observeUser, along with the migration held
         * by the module.
         */
        fun provideMigrationFreeNowInteractor(
            userInteractor: UserInteractor,
            migrationTokensManager: MigrationTokensManager,
            authRepository: AuthRepository,
            freeNowApp: FreeNowApp,
            coordinator: MigrationFreeNowCoordinator,
            tracker: MigrationFreeNowTracker,
            mainScheduler: Scheduler,
            ioScheduler: Scheduler
        ): MigrationFreeNowInteractor = MigrationFreeNowInteractorImpl(
            userInteractor.observeUser(),
            migration,
            migrationTokensManager,
            authRepository,
            freeNowApp,
            coordinator,
            openWebViewCallback,
            contactSupportCallback,
            mainScheduler,
            ioScheduler,
            tracker
        )

        fun provideTracker(analytics: Analytics): MigrationFreeNowTracker =
            MigrationFreeNowTrackerImpl(analytics)

        fun provideMigrationFreeNowPresenter(driverMatchInteractor: MigrationFreeNowInteractor): MigrationFreeNowPresenter =
            MigrationFreeNowPresenter(driverMatchInteractor)

        /**
         * Pages come from the migration's incentive, and the list is empty when there is no
         * incentive. Each info tap sends its page index into the interactor's onInfoClick
         * observer.
         */
        fun provideMigrationFreeNowAdapter(
            onBoardingFreeNowBuilder: Provider<OnBoardingFreeNowComponent.Builder>,
            migrationFreeNowInteractor: MigrationFreeNowInteractor
        ): MigrationFreeNowAdapter = MigrationFreeNowAdapter(
            migration.incentive?.incentivePages.orEmpty(),
            onBoardingFreeNowBuilder,
            { migrationFreeNowInteractor.onInfoClick().onNext(it) }
        )

        fun provideMigrationFreeNowViewHolder(
            presenter: MigrationFreeNowPresenter,
            interactor: MigrationFreeNowInteractor,
            migrationFreeNowAdapter: MigrationFreeNowAdapter,
            mainScheduler: Scheduler
        ): MigrationFreeNowViewHolder =
            MigrationFreeNowViewHolder(rootView, migrationFreeNowAdapter, mainScheduler).apply {
                // The presenter fills both the presenter and outputs slots, while the interactor
                // fills inputs.
                this.presenter = presenter
                inputs = interactor
                outputs = presenter
            }
    }
}

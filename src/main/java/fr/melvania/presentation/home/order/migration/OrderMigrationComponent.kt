/*
 * Wires the order migration bottom sheet together with Dagger. The module builds the tracker, the
 * interactor, the presenter and the view holder. The coordinator receives the component itself so
 * it can look up the view holder. The caller supplies the host root view and the height subject
 * when it creates the module, because these values are not in the graph. The view holder links the
 * parts: its inputs go to the interactor, and its outputs come from the presenter, which reads the
 * interactor's state.
 */
package fr.melvania.presentation.home.order.migration

import android.content.Context
import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import dagger.Provides
import dagger.Subcomponent
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.migration_freenow.FreeNowApp
import fr.melvania.feature.migration_freenow.FreeNowAppImpl
import fr.melvania.presentation.home.map.HomeCoordinator
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject

@Subcomponent(modules = [OrderMigrationComponent.Module::class])
interface OrderMigrationComponent {
    fun viewHolder(): OrderMigrationViewHolder
    fun coordinator(): OrderMigrationCoordinator

    @Subcomponent.Builder
    interface Builder {
        fun module(module: Module): Builder
        fun build(): OrderMigrationComponent
    }

    @dagger.Module
    class Module(
        private val rootView: ViewGroup,
        private val height: Subject<Int>
    ) {
        @Provides
        fun createFreeNowApp(context: Context): FreeNowApp = FreeNowAppImpl(context)

        @Provides
        fun createTracker(analytics: Analytics): OrderMigrationTracker = OrderMigrationTrackerImpl(analytics)

        @Provides
        fun createInteractor(
            freeNowApp: FreeNowApp,
            tracker: OrderMigrationTracker,
            userInteractor: UserInteractor,
            homeCoordinator: HomeCoordinator
        ): OrderMigrationInteractor = OrderMigrationInteractorImpl(
            freeNowApp,
            tracker,
            userInteractor,
            homeCoordinator
        )

        @Provides
        fun createPresenter(orderMigrationInteractor: OrderMigrationInteractor): OrderMigrationPresenter =
            OrderMigrationPresenter(orderMigrationInteractor)

        /**
         * Dagger can supply the subcomponent itself as a dependency; the coordinator uses it to
         * fetch the view holder.
         */
        @Provides
        fun createCoordinator(component: OrderMigrationComponent) =
            OrderMigrationCoordinator(component)

        @Provides
        fun createViewHolder(
            presenter: OrderMigrationPresenter,
            interactor: OrderMigrationInteractor,
            scheduler: Scheduler
        ): OrderMigrationViewHolder = OrderMigrationViewHolder(
            rootView,
            height,
            scheduler
        ).apply {
            // These are assigned after construction but must be set before bindDisposables runs,
            // because that method reads inputs and outputs.
            this.presenter = presenter
            this.inputs = interactor
            this.outputs = presenter
        }
    }
}

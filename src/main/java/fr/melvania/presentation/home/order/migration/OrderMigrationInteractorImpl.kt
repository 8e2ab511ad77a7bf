/*
 * Works out once which migration action applies to the current user, then carries out that action
 * when the button is tapped. During construction it reads the first user, derives a Status and
 * binds the result to the state subject. Each tap is paired with the latest state and goes to the
 * store, the other app or the home migration flow, after an analytics event. Attach events only
 * log a screen view.
 */
package fr.melvania.presentation.home.order.migration

import com.torvelix.pratik.rx.relaySingle
import fr.melvania.domain.identity.model.Migration.RiderState.COMPLETED
import fr.melvania.domain.identity.model.Migration.RiderState.PENDING
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.migration_freenow.FreeNowApp
import fr.melvania.feature.migration_freenow.toUserState
import fr.melvania.presentation.home.map.HomeCoordinator
import fr.melvania.presentation.home.order.migration.OrderMigrationInteractor.State
import fr.melvania.presentation.home.order.migration.OrderMigrationInteractor.Status.DownloadApp
import fr.melvania.presentation.home.order.migration.OrderMigrationInteractor.Status.NeedMigration
import fr.melvania.presentation.home.order.migration.OrderMigrationInteractor.Status.OpenApp
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class OrderMigrationInteractorImpl(
    freeNowApp: FreeNowApp,
    tracker: OrderMigrationTracker,
    userInteractor: UserInteractor,
    homeCoordinator: HomeCoordinator
) : OrderMigrationInteractor {
    private val disposables = CompositeDisposable()

    // Inputs
    override val viewAttached: Subject<Unit> = PublishSubject.create()
    override val migrationActionClicked: Subject<Unit> = PublishSubject.create()

    // Outputs
    override val state: Subject<OrderMigrationInteractor.State> = BehaviorSubject.create()

    init {
        userInteractor
            .observeUser()
            .firstOrError()
            .map {
                // Example: a present migration with riderState PENDING gives NeedMigration;
                // COMPLETED with the app installed gives OpenApp(COMPLETED), and without it gives
                // DownloadApp(COMPLETED); no migration gives DownloadApp(PENDING).
                val status = if (it.migration.isPresent) {
                    if (it.migration.get().riderState != COMPLETED) {
                        NeedMigration(it.migration.get())
                    } else {
                        // If installed -> Open link
                        // If not installed -> Store link
                        val riderState = it.migration.get().riderState
                        if (freeNowApp.isAppInstalled()) {
                            OpenApp(riderState)
                        } else {
                            DownloadApp(riderState)
                        }
                    }
                } else {
                    DownloadApp(PENDING)
                }
                State(status)
            }
            .relaySingle(this.state)
            .addTo(disposables)

        // Inputs
        viewAttached.subscribe {
            tracker.trackScreenView()
        }.addTo(disposables)

        // withLatestFrom drops any tap that arrives before a state exists, so an early tap does
        // nothing.
        migrationActionClicked.withLatestFrom(state)
            .subscribe {
                val state = it.second
                // The when covers every case of the sealed Status, so a new status needs a branch
                // here; the tracking call comes before the action.
                when (val status = state.status) {
                    is DownloadApp -> {
                        tracker.trackDownloadTapped()
                        freeNowApp.openStoreLink(status.riderState.toUserState())
                    }
                    is OpenApp -> {
                        tracker.trackOpenTapped()
                        freeNowApp.openApp(status.riderState.toUserState())
                    }
                    is NeedMigration -> {
                        tracker.trackOnboardingTapped()
                        homeCoordinator.showMigration(status.migration)
                    }
                }
            }
            .addTo(disposables)
    }
}

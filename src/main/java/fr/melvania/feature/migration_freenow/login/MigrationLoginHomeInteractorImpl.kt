/*
 * Turns the screen's click and attach events into tracking calls and navigation. Each event lands
 * in a PublishSubject exposed through In, and subscriptions made at construction react to it until
 * clear is called. The Free Now button opens the installed app or its store page, and the login
 * button runs the callback supplied by the component.
 */
package fr.melvania.feature.migration_freenow.login

import com.torvelix.pratik.rx.replaceWithLatestFrom

import fr.melvania.feature.migration_freenow.FreeNowApp
import fr.melvania.feature.migration_freenow.MigrationFreeNowTracker

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MigrationLoginHomeInteractorImpl(
    private val freeNowApp: FreeNowApp,
    private val torvelixLogInCallback: () -> Unit,
    private val tracker: MigrationFreeNowTracker
) : MigrationLoginHomeInteractor {

    override fun observeFreeNowInstalled(): Observable<Boolean> {
        // Checks installation eagerly when called and wraps that single answer, so each stream is
        // a snapshot and not a live watch.
        return Observable.just(freeNowApp.isAppInstalled())
    }

    /**
     * The subjects are declared before init because Kotlin runs initializers in order, and init
     * subscribes to them. A PublishSubject keeps no value, so events sent before subscribing would
     * be lost.
     */
    private val goToFreeNowAppClicked: Subject<Unit> = PublishSubject.create<Unit>()
    private val loginTorvelixClicked: Subject<Unit> = PublishSubject.create<Unit>()

    private val viewAttached: Subject<Unit> = PublishSubject.create<Unit>()
    private val disposables = CompositeDisposable()

    init {
        // observeFreeNowInstalled is called here once, so clicks use the install state read when
        // this object was built. If the app is installed afterwards, a tap still takes the
        // Download branch.
        goToFreeNowAppClicked
            .replaceWithLatestFrom(observeFreeNowInstalled())
            .subscribe { freeNowInstalled ->
                if (freeNowInstalled) {
                    tracker.trackSignupTap(MigrationFreeNowTracker.FreeNowAppAction.Open)
                    freeNowApp.openApp(FreeNowApp.UserState.USER_UNKNOWN)
                } else {
                    tracker.trackSignupTap(MigrationFreeNowTracker.FreeNowAppAction.Download)
                    freeNowApp.openStoreLink(FreeNowApp.UserState.USER_UNKNOWN)
                }
            }
            .addTo(disposables)

        loginTorvelixClicked
            .doOnNext { tracker.trackLoginTap() }
            .subscribe { torvelixLogInCallback() }
            .addTo(disposables)

        viewAttached
            .subscribe { tracker.trackAuthenticationMigrationScreen() }
            .addTo(disposables)
    }

    override fun goToFreeNowAppClicked(): Subject<Unit> = goToFreeNowAppClicked

    override fun loginTorvelixClicked(): Subject<Unit> = loginTorvelixClicked

    override fun viewAttached(): Subject<Unit> = viewAttached

    /**
     * Afterwards, events still reach the subjects but nothing reacts, and init never runs again to
     * resubscribe.
     */
    override fun clear() {
        // Drops all subscriptions made in init
        disposables.clear()
    }
}

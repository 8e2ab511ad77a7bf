/*
 * Presenter that supplies the sunset button text and handles its click, choosing through
 * FreeNowApp between opening the app and opening its store link.
 */
package fr.melvania.presentation.user.sunset

import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.feature.migration_freenow.FreeNowApp
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SunsetPresenter(freeNowApp: FreeNowApp) : SwiprActivityPresenter(), In, Out {

    private val freeNowClickSubject = PublishSubject.create<Unit>()
    /**
     * isAppInstalled is read once, at construction, so the text stays the same if the install
     * state changes while this presenter lives.
     */
    private val buttonTextStream: Observable<Localized> =
        Observable.just(
            if (freeNowApp.isAppInstalled()) {
                Localized.String(R.string.sunset_open_freenow)
            } else {
                Localized.String(R.string.sunset_install_app)
            }
        )


    override val freeNowClicked: Subject<Unit>
        get() = freeNowClickSubject

    override val buttonText: Observable<Localized>
        get() = buttonTextStream

    init {
        // The install state is checked again on each click, so the action taken can differ from
        // the text shown.
        freeNowClicked.subscribe {
            if (freeNowApp.isAppInstalled()) {
                freeNowApp.openApp(FreeNowApp.UserState.USER_UNKNOWN)
            } else {
                freeNowApp.openStoreLink(FreeNowApp.UserState.USER_UNKNOWN)
            }
        }.addTo(disposables)
    }

}

/*
 * Supplies the Out side of the login home screen: the Free Now button label, chosen from the
 * interactor's install state.
 */
package fr.melvania.feature.migration_freenow.login

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized

import io.reactivex.Observable

class MigrationLoginHomePresenter(
    migrationFreeNowInteractor: MigrationLoginHomeInteractor
) : SwiprPresenter(), Out {
    /**
     * Built once from a single install check. true gives the go-to-Free-Now string, and false
     * gives the download string.
     */
    private val freeNowButtonLabel: Observable<Localized> =
        migrationFreeNowInteractor
            .observeFreeNowInstalled()
            .map<Localized> {
                if (it) {
                    Localized.String(R.string.auth_go_to_freenow)
                } else {
                    Localized.String(R.string.auth_download_freenow)
                }
            }

    override fun observeFreeNowButtonLabel(): Observable<Localized> {
        return freeNowButtonLabel
    }
}

/*
 * Turns the interactor's state into the label of the action button, with one string resource per
 * status.
 */
package fr.melvania.presentation.home.order.migration

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import io.reactivex.Observable

class OrderMigrationPresenter(
    private val orderMigrationInteractor: OrderMigrationInteractor
) : SwiprPresenter(), Out {
    /**
     * Each state emission produces a label; because state replays its latest value, a late
     * subscriber still gets the current label. A new Status subclass must be added to this when.
     */
    override val buttonText: Observable<Localized.String> =
        orderMigrationInteractor.state.map {
            when (it.status) {
                is OrderMigrationInteractor.Status.DownloadApp -> Localized.String(R.string.outside_area_download_app_button_title)
                is OrderMigrationInteractor.Status.OpenApp -> Localized.String(R.string.outside_area_open_app_button_title)
                is OrderMigrationInteractor.Status.NeedMigration -> Localized.String(R.string.migration)
            }
        }
}

/*
 * Streams that the driver-match view holder observes on the main scheduler: localized titles,
 * loader, retry and cancel states, and dialogs to show.
 */
package fr.melvania.feature.driver_match

import com.torvelix.translations.Localized
import fr.melvania.presentation.common.view.custom.CustomDialog
import io.reactivex.Observable

interface Out {
    val subTitleText: Observable<Localized>

    val isLoaderVisible: Observable<Boolean>

    val isRetryVisible: Observable<Boolean>

    val mainTitleText: Observable<Localized>

    val dialog: Observable<CustomDialog>

    val isCancelEnabled: Observable<Boolean>
}

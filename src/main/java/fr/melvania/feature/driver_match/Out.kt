package fr.melvania.feature.driver_match

import com.torvelix.translations.Localized
import fr.melvania.presentation.common.view.custom.CustomDialog
import io.reactivex.Observable

/**
 * State the view holder renders; each stream is observed on the main scheduler before it touches
 * views.
 */
interface Out {
    fun getSubTitleText(): Observable<Localized>

    fun isLoaderVisible(): Observable<Boolean>

    fun isRetryVisible(): Observable<Boolean>

    fun getMainTitleText(): Observable<Localized>

    fun getDialog(): Observable<CustomDialog>

    fun isCancelEnabled(): Observable<Boolean>
}

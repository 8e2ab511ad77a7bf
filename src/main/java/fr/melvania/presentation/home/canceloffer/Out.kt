package fr.melvania.presentation.home.canceloffer

import com.torvelix.translations.Localized
import io.reactivex.Observable

/**
 * What the view binds: fixed texts plus visibility streams driven by claim status.
 */
interface Out {
    val title: Localized
    val subtitle: Localized
    val claimViewVisibility: Observable<Boolean>
    val progressVisibility: Observable<Boolean>
    /** The panel is done: true when the rider refuses the offer and goes on cancelling, false once the discount applies. */
    val closeRequests: Observable<Boolean>

}

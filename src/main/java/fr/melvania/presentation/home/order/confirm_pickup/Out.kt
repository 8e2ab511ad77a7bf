/*
 * Presenter output streams that the view holder renders: confirm button state, pickup address text
 * and its colour resource, localized quotation text, and dialogs to show.
 */
package fr.melvania.presentation.home.order.confirm_pickup

import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.translations.Localized
import fr.melvania.presentation.common.view.custom.CustomDialog
import io.reactivex.Observable

interface Out {
    fun buttonStates(): Observable<LoadingActionButton.State>
    fun pickupAddressText(): Observable<String>
    fun quotationText(): Observable<Localized>
    fun titleColor(): Observable<Int>
    fun dialogs(): Observable<CustomDialog>
}

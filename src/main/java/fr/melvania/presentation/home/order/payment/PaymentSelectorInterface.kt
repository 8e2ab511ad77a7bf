/*
 * Defines the contract between the presenter and the adapter: items go in through itemsObserver,
 * and taps come out as selectedItems carrying a PaymentSelectorType.
 */
package fr.melvania.presentation.home.order.payment

import androidx.annotation.DrawableRes
import com.torvelix.translations.Localized
import io.reactivex.Observable
import io.reactivex.Observer

interface PaymentSelectorInterface {

    val itemsObserver: Observer<List<Item>>
    val selectedItems: Observable<PaymentSelectorType>

    sealed class PaymentSelectorType {
        object Cash : PaymentSelectorType()
        object Loyalty : PaymentSelectorType()
        object AddPayment : PaymentSelectorType()
        data class Card(val cardId: String) : PaymentSelectorType()
    }

    /**
     * An available value of false greys the title and disables taps, and a null subtitle hides the
     * subtitle view.
     */
    data class Item(
        @DrawableRes val icon: Int,
        val title: Localized,
        val subtitle: Localized?,
        val selected: Boolean,
        val type: PaymentSelectorType,
        val available: Boolean
    )

}

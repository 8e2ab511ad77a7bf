/*
 * Declares how quotations are turned into displayable prices: callers push a Quotation into
 * quotationSubject and read formatted results from formattedPrice.
 */
package fr.melvania.presentation.common.viewmodel

import android.text.SpannableString
import fr.melvania.domain.order.model.Quotation
import io.reactivex.Observable
import io.reactivex.Observer

interface PriceMapper {
    val quotationSubject: Observer<Quotation>
    val formattedPrice: Observable<Price>

    /**
     * A result is either Simple, with plain strings and icons, or Full, with a styled title.
     */
    sealed class Price {
        data class Simple(
            val title: String,
            val subtitle: String,
            val icons: List<String>
        ) : Price()

        data class Full(
            val title: SpannableString,
            val subtitle: String,
            val showSurgeIcon: Boolean
        ) : Price()
    }
}

/*
 * Maps promo codes to list rows with every header flag false. The list-level mapping returns a
 * mutable copy.
 */
package fr.melvania.presentation.promocode.home.view

import fr.melvania.domain.promocode.model.PromoCode

internal fun PromoCode.Code.toDiscountListItem() = DiscountListItem(
        name = this.name,
        status = this.status,
        description = this.description,
        shouldDisplayStatusHeader = false,
        code = this
)

internal fun List<PromoCode.Code>.toDiscountListItems() = this.map { it.toDiscountListItem() }.toMutableList()

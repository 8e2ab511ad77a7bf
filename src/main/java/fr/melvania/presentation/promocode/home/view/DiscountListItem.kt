/*
 * A list row built from a promo code. The history adapter rewrites its mutable header flag.
 */
package fr.melvania.presentation.promocode.home.view

import fr.melvania.domain.promocode.model.PromoCode

data class DiscountListItem(val name: String, val status: PromoCode.Status, val description: String?, var shouldDisplayStatusHeader: Boolean, val code: PromoCode.Code?) {
    fun isActive() = status is PromoCode.Status.Active
}

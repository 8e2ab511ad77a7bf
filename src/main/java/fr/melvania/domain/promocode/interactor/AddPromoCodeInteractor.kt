/*
 * Contract for applying one promo code string; withPromoCode returns the interactor so calls can
 * be chained.
 */
package fr.melvania.domain.promocode.interactor

import com.melvania.core.swipr2.Interactor

import fr.melvania.domain.promocode.model.PromoCode

interface AddPromoCodeInteractor : Interactor<PromoCode> {
    fun withPromoCode(promoCode: String): AddPromoCodeInteractor
}

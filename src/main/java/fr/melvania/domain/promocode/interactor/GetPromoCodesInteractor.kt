/*
 * Contract for loading the logged-in rider's promo codes as a list.
 */
package fr.melvania.domain.promocode.interactor

import com.melvania.core.swipr2.Interactor

import fr.melvania.domain.promocode.model.PromoCode

interface GetPromoCodesInteractor : Interactor<List<PromoCode.Code>>

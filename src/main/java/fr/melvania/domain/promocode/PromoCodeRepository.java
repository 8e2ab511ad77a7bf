/*
 * Declares promo code operations as RxJava 1 observables: validating a code, listing codes for an
 * api node id, and applying a code to one.
 */
package fr.melvania.domain.promocode;

import fr.melvania.domain.promocode.model.PromoCode;
import fr.melvania.domain.promocode.model.PromoCodeValidation;

import java.util.List;

import rx.Observable;

public interface PromoCodeRepository {

    Observable<PromoCodeValidation> validatePromoCode(String promoCode);

    Observable<List<PromoCode.Code>> getPromoCodes(String apiNodeId);

    Observable<PromoCode> applyPromoCode(String apiNodeId, String promoCode);
}

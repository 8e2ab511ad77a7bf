/*
 * Implements PromoCodeRepository over the PromoCodeApi service and turns each response entity into
 * a domain model. Every method forwards its arguments to one API call and maps the emitted entity
 * with a mapper. Network errors therefore pass through the Observable unchanged.
 */
package fr.melvania.data.promocode;

import fr.melvania.data.promocode.datastore.PromoCodeApi;
import fr.melvania.data.promocode.entity.body.PromoCodeFromEntity;
import fr.melvania.data.promocode.entity.response.PromoCodeMapper;
import fr.melvania.data.promocode.entity.response.PromoCodeValidationMapper;
import fr.melvania.domain.promocode.PromoCodeRepository;
import fr.melvania.domain.promocode.model.PromoCode;
import fr.melvania.domain.promocode.model.PromoCodeValidation;

import java.util.List;

import rx.Observable;

public class PromoCodeRepositoryImpl implements PromoCodeRepository {

  private final PromoCodeApi api;

  public PromoCodeRepositoryImpl(PromoCodeApi api) {
    this.api = api;
  }

  @Override
  public Observable<PromoCodeValidation> validatePromoCode(final String promoCode) {
    // The method reference binds to a mapper created when this line runs, once per call of
    // validatePromoCode.
    return api.getPromoCodeValidation(promoCode).map(new PromoCodeValidationMapper()::map);
  }

  @Override
  public Observable<List<PromoCode.Code>> getPromoCodes(final String riderId) {
    return api.getRiderPromoCodes(riderId).map(new PromoCodeMapper()::mapCodes);
  }

  @Override
  public Observable<PromoCode> applyPromoCode(final String riderId, final String promoCode) {
    // The raw code string is wrapped in an entity because the POST endpoint takes it as the
    // request body, not in the path.
    final PromoCodeFromEntity promoCodeEntity = new PromoCodeFromEntity(promoCode);
    return api.addRiderPromoCode(riderId, promoCodeEntity).map(new PromoCodeMapper()::mapPromoCode);
  }
}

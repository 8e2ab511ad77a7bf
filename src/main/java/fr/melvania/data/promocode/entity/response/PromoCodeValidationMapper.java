/*
 * Copies validity, name and explanation from the response entity into a new PromoCodeValidation as
 * they are, so null strings stay null. A null entity throws NullPointerException.
 */
package fr.melvania.data.promocode.entity.response;

import fr.melvania.domain.promocode.model.PromoCodeValidation;

public class PromoCodeValidationMapper {

  public PromoCodeValidation map(final PromoCodeValidationWrapperEntity promoCodeValidationWrapperEntity) {
    PromoCodeValidation promoCodeValidation = new PromoCodeValidation();
    promoCodeValidation.setValid(promoCodeValidationWrapperEntity.isValid());
    promoCodeValidation.setName(promoCodeValidationWrapperEntity.getName());
    promoCodeValidation.setExplanation(promoCodeValidationWrapperEntity.getExplanation());
    return promoCodeValidation;
  }
}

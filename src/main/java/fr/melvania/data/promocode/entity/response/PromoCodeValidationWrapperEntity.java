/*
 * Response body of the promo code validation call, filled by Gson through the serialized names. A
 * missing is_valid reads as false and a missing string as null.
 */
package fr.melvania.data.promocode.entity.response;

import com.google.gson.annotations.SerializedName;

public class PromoCodeValidationWrapperEntity {

  @SerializedName("is_valid")
  private boolean isValid;

  @SerializedName("explanation")
  private String explanation;

  @SerializedName("name")
  private String name;

  public String getExplanation() {
    return explanation;
  }

  public String getName() {
    return name;
  }

  public boolean isValid() {
    return isValid;
  }
}

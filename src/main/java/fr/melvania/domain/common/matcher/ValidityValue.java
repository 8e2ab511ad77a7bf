package fr.melvania.domain.common.matcher;

import java.io.Serializable;

/**
 * Pairs a value with a validity flag and an optional reason. Both setters return this for
 * chaining, and a new instance starts invalid with a null reason.
 */
public class ValidityValue<R> implements Serializable {

  private boolean isValid;
  private R value;
  private String reason;

  public ValidityValue(R value) {
    this.value = value;
  }
  public String getReason() {
    return reason;
  }

  public R getValue() {
    return value;
  }

  public boolean isValid() {
    return isValid;
  }

  public ValidityValue<R> setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public ValidityValue<R> setValidity(boolean value) {
    isValid = value;
    return this;
  }
}

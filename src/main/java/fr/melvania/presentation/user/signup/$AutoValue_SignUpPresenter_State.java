/*
 * Immutable sign-up state holding an ISO code string, a PromoCode and an int promo code state,
 * compared and hashed by value. Both object fields must be non-null, which is checked in the
 * constructor and in the Builder setters, while the int has no range check. The Builder's build()
 * confirms that all three fields were set and then creates the Parcelable
 * AutoValue_SignUpPresenter_State subclass.
 */
package fr.melvania.presentation.user.signup;

import androidx.annotation.NonNull;

abstract class $AutoValue_SignUpPresenter_State extends SignUpPresenter.State {

  private final String isoCode;
  private final SignUpPresenter.PromoCode promoCode;
  private final int promoCodeState;

  $AutoValue_SignUpPresenter_State(
      String isoCode,
      SignUpPresenter.PromoCode promoCode,
      int promoCodeState) {
    if (isoCode == null) {
      throw new NullPointerException("Null isoCode");
    }
    this.isoCode = isoCode;
    // A state always carries a PromoCode object, so a missing promo code cannot be expressed as
    // null here.
    if (promoCode == null) {
      throw new NullPointerException("Null promoCode");
    }
    this.promoCode = promoCode;
    this.promoCodeState = promoCodeState;
  }

  @NonNull
  @Override
  public String isoCode() {
    return isoCode;
  }

  @NonNull
  @Override
  public SignUpPresenter.PromoCode promoCode() {
    return promoCode;
  }

  @Override
  public int promoCodeState() {
    return promoCodeState;
  }

  @Override
  public String toString() {
    return "State{"
         + "isoCode=" + isoCode + ", "
         + "promoCode=" + promoCode + ", "
         + "promoCodeState=" + promoCodeState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignUpPresenter.State) {
      SignUpPresenter.State that = (SignUpPresenter.State) o;
      // promoCode is compared with its own equals, so two states holding distinct but equal
      // PromoCode objects are equal.
      return (this.isoCode.equals(that.isoCode()))
           && (this.promoCode.equals(that.promoCode()))
           && (this.promoCodeState == that.promoCodeState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.isoCode.hashCode();
    h *= 1000003;
    h ^= this.promoCode.hashCode();
    h *= 1000003;
    // The int is XOR-ed in directly rather than through a hashCode() call.
    h ^= this.promoCodeState;
    return h;
  }

  static final class Builder extends SignUpPresenter.State.Builder {
    private String isoCode;
    private SignUpPresenter.PromoCode promoCode;
    /**
     * Boxed Integer so that null can mean never set; a primitive would default to 0 and hide a
     * missing setPromoCodeState() call.
     */
    private Integer promoCodeState;
    @Override
    public SignUpPresenter.State.Builder setIsoCode(String isoCode) {
      if (isoCode == null) {
        throw new NullPointerException("Null isoCode");
      }
      this.isoCode = isoCode;
      return this;
    }
    @Override
    public SignUpPresenter.State.Builder setPromoCode(SignUpPresenter.PromoCode promoCode) {
      if (promoCode == null) {
        throw new NullPointerException("Null promoCode");
      }
      this.promoCode = promoCode;
      return this;
    }
    @Override
    public SignUpPresenter.State.Builder setPromoCodeState(int promoCodeState) {
      this.promoCodeState = promoCodeState;
      return this;
    }
    @Override
    public SignUpPresenter.State build() {
      // E.g. a builder given only setIsoCode() fails with "Missing required properties: promoCode
      // promoCodeState".
      String missing = "";
      if (this.isoCode == null) {
        missing += " isoCode";
      }
      if (this.promoCode == null) {
        missing += " promoCode";
      }
      if (this.promoCodeState == null) {
        missing += " promoCodeState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing promoCodeState here cannot meet null, because the check above has already thrown
      // in that case.
      return new AutoValue_SignUpPresenter_State(
          this.isoCode,
          this.promoCode,
          this.promoCodeState);
    }
  }

}

/*
 * Immutable promo code and reward pair, both non-null strings, with value-based equals and
 * hashCode. Its nested Builder rejects null in each setter, and build() reports every unset field
 * at once before passing the values to the concrete AutoValue_SignUpPresenter_PromoCode subclass,
 * which adds Parcel support.
 */
package fr.melvania.presentation.user.signup;

import androidx.annotation.NonNull;

abstract class $AutoValue_SignUpPresenter_PromoCode extends SignUpPresenter.PromoCode {

  private final String code;
  private final String reward;

  $AutoValue_SignUpPresenter_PromoCode(
      String code,
      String reward) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (reward == null) {
      throw new NullPointerException("Null reward");
    }
    this.reward = reward;
  }

  @NonNull
  @Override
  public String code() {
    return code;
  }

  @NonNull
  @Override
  public String reward() {
    return reward;
  }

  @Override
  public String toString() {
    return "PromoCode{"
         + "code=" + code + ", "
         + "reward=" + reward
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignUpPresenter.PromoCode) {
      SignUpPresenter.PromoCode that = (SignUpPresenter.PromoCode) o;
      // Compares through the accessors, so any PromoCode with equal strings is equal, whichever
      // subclass it is.
      return (this.code.equals(that.code()))
           && (this.reward.equals(that.reward()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, with int overflow
    // wrapping; e.g. a code hash of 1 gives 1000003 ^ 1 = 1000002 after the first field.
    int h = 1;
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    h ^= this.reward.hashCode();
    return h;
  }

  static final class Builder extends SignUpPresenter.PromoCode.Builder {
    private String code;
    private String reward;
    @Override
    public SignUpPresenter.PromoCode.Builder setCode(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public SignUpPresenter.PromoCode.Builder setReward(String reward) {
      if (reward == null) {
        throw new NullPointerException("Null reward");
      }
      this.reward = reward;
      return this;
    }
    @Override
    public SignUpPresenter.PromoCode build() {
      // Collects the name of every unset field so that one exception lists them all; e.g. with
      // neither field set, the message is "Missing required properties: code reward".
      String missing = "";
      if (this.code == null) {
        missing += " code";
      }
      if (this.reward == null) {
        missing += " reward";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SignUpPresenter_PromoCode(
          this.code,
          this.reward);
    }
  }

}

/*
 * Immutable promo code and reward pair for the sign-up view, compared and hashed by value. The
 * constructor is private and does no null checks, so instances come only through the nested
 * Builder. Its setters reject null, and build() refuses to run until both fields are set, which
 * keeps code and reward non-null for equals and hashCode.
 */
package fr.melvania.presentation.user.signup;

import androidx.annotation.NonNull;

final class AutoValue_SignUpViewState_PromoCode extends SignUpViewState.PromoCode {

  private final String code;
  private final String reward;

  private AutoValue_SignUpViewState_PromoCode(
      String code,
      String reward) {
    this.code = code;
    this.reward = reward;
  }

  @NonNull
  @Override
  String getCode() {
    return code;
  }

  @NonNull
  @Override
  String getReward() {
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
    if (o instanceof SignUpViewState.PromoCode) {
      SignUpViewState.PromoCode that = (SignUpViewState.PromoCode) o;
      // Calls equals on this instance's own fields, which the Builder guarantees are non-null.
      return (this.code.equals(that.getCode()))
          && (this.reward.equals(that.getReward()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    h ^= reward.hashCode();
    return h;
  }

  static final class Builder extends SignUpViewState.PromoCode.Builder {
    private String code;
    private String reward;
    /**
     * Setters return the builder so calls can chain; a later call overwrites the earlier value.
     */
    @Override
    public SignUpViewState.PromoCode.Builder setCode(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public SignUpViewState.PromoCode.Builder setReward(String reward) {
      if (reward == null) {
        throw new NullPointerException("Null reward");
      }
      this.reward = reward;
      return this;
    }
    @Override
    public SignUpViewState.PromoCode build() {
      // Unset fields are listed together; e.g. when only setCode() was called, the message is
      // "Missing required properties: reward".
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
      return new AutoValue_SignUpViewState_PromoCode(
          this.code,
          this.reward);
    }
  }
}

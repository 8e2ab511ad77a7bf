/*
 * Immutable value holding the email, phone and phone country code of a duplicate-phone error. It
 * compares equal to any DuplicatePhoneError with the same three values. Instances come only from
 * the nested Builder. Its setters reject null, and build names every property left unset before it
 * throws.
 */
package fr.melvania.domain.identity.model;

import androidx.annotation.NonNull;

final class AutoValue_DuplicatePhoneError extends DuplicatePhoneError {
  private final String email;
  private final String phone;
  private final String phoneCountryNumCode;

  @java.lang.Override
  @NonNull
  public String email() {
    return email;
  }

  @java.lang.Override
  @NonNull
  public String phone() {
    return phone;
  }

  @java.lang.Override
  @NonNull
  public String phoneCountryNumCode() {
    return phoneCountryNumCode;
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessor methods, so any DuplicatePhoneError implementation with equal
    // values counts as equal. The fields here cannot be null, because the Builder refuses null.
    if (o instanceof DuplicatePhoneError) {
      DuplicatePhoneError that = (DuplicatePhoneError) o;
      return email.equals(that.email())
          && phone.equals(that.phone())
          && phoneCountryNumCode.equals(that.phoneCountryNumCode());
    }
    return false;
  }

  @java.lang.Override
  public int hashCode() {
    // Folds the three hashes in a fixed order with multiply and XOR, so equal values always give
    // equal hashes. Swapping the email and phone values gives a different hash.
    return ((email.hashCode() ^ 0xf4243) * 1000003 ^ phone.hashCode()) * 1000003
        ^ phoneCountryNumCode.hashCode();
  }

  @java.lang.Override
  public String toString() {
    return "DuplicatePhoneError{email=" + email + ", phone=" + phone
        + ", phoneCountryNumCode=" + phoneCountryNumCode + "}";
  }

  /**
   * Private, so only the nested Builder can create an instance.
   */
  private AutoValue_DuplicatePhoneError(final String email, final String phone,
      final String phoneCountryNumCode) {
    this.email = email;
    this.phone = phone;
    this.phoneCountryNumCode = phoneCountryNumCode;
  }

  static final class Builder extends DuplicatePhoneError.Builder {
    private String email;
    private String phone;
    private String phoneCountryNumCode;

    @java.lang.Override
    public DuplicatePhoneError build() {
      // Each unset property adds a space and its name. For example, with phone and country code
      // unset, the message is "Missing required properties: phone phoneCountryNumCode".
      String missing = "";
      if (this.email == null) {
        missing += " email";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.phoneCountryNumCode == null) {
        missing += " phoneCountryNumCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DuplicatePhoneError(this.email, this.phone, this.phoneCountryNumCode);
    }

    @java.lang.Override
    public DuplicatePhoneError.Builder email(final String email) {
      // Null is rejected at set time, so build only ever sees null for a property that was never
      // set.
      if (email == null) {
        throw new NullPointerException("Null email");
      } else {
        this.email = email;
        return this;
      }
    }

    @java.lang.Override
    public DuplicatePhoneError.Builder phone(final String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      } else {
        this.phone = phone;
        return this;
      }
    }

    @java.lang.Override
    public DuplicatePhoneError.Builder phoneCountryNumCode(
        final String phoneCountryNumCode) {
      if (phoneCountryNumCode == null) {
        throw new NullPointerException("Null phoneCountryNumCode");
      } else {
        this.phoneCountryNumCode = phoneCountryNumCode;
        return this;
      }
    }
  }
}

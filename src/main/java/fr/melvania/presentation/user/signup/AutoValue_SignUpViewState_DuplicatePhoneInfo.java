/*
 * Immutable pair of email and phone strings, both required to be non-null at construction,
 * compared and hashed by value; the accessors are package-private, so only code in this package
 * reads them.
 */
package fr.melvania.presentation.user.signup;

import androidx.annotation.NonNull;

final class AutoValue_SignUpViewState_DuplicatePhoneInfo extends SignUpViewState.DuplicatePhoneInfo {

  private final String email;
  private final String phone;

  AutoValue_SignUpViewState_DuplicatePhoneInfo(
      String email,
      String phone) {
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
  }

  @NonNull
  @Override
  String getEmail() {
    return email;
  }

  @NonNull
  @Override
  String getPhone() {
    return phone;
  }

  @Override
  public String toString() {
    return "DuplicatePhoneInfo{"
        + "email=" + email + ", "
        + "phone=" + phone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality goes through getEmail() and getPhone(), so any DuplicatePhoneInfo with the same two
    // strings matches, whichever subclass it is.
    if (o instanceof SignUpViewState.DuplicatePhoneInfo) {
      SignUpViewState.DuplicatePhoneInfo that = (SignUpViewState.DuplicatePhoneInfo) o;
      return (this.email.equals(that.getEmail()))
          && (this.phone.equals(that.getPhone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other value types, so equal fields
    // always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    return h;
  }

}

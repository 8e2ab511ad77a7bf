/*
 * Concrete PromoCode that adds Android Parcel support: writeToParcel writes code and then reward
 * as strings, and CREATOR reads them back in that same order to rebuild an equal instance.
 */
package fr.melvania.presentation.user.signup;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SignUpPresenter_PromoCode extends $AutoValue_SignUpPresenter_PromoCode {

  AutoValue_SignUpPresenter_PromoCode(
      String code,
      String reward) {
    super(code, reward);
  }

  public static final Parcelable.Creator<AutoValue_SignUpPresenter_PromoCode> CREATOR
      = new Parcelable.Creator<AutoValue_SignUpPresenter_PromoCode>() {
    @Override
    public AutoValue_SignUpPresenter_PromoCode createFromParcel(Parcel in) {
      // Reads must follow the write order of writeToParcel; if a null string is read back, the
      // superclass constructor throws NullPointerException.
      return new AutoValue_SignUpPresenter_PromoCode(
          in.readString(),
          in.readString());
    }
    @Override
    public AutoValue_SignUpPresenter_PromoCode[] newArray(int size) {
      return new AutoValue_SignUpPresenter_PromoCode[size];
    }
  };

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code());
    dest.writeString(reward());
  }

}

/*
 * Concrete State that adds Parcel support. writeToParcel writes isoCode, then promoCode as a
 * nested Parcelable, then promoCodeState, and CREATOR reads them back in that same order. The
 * nested write relies on the PromoCode instance being Parcelable, as
 * AutoValue_SignUpPresenter_PromoCode is.
 */
package fr.melvania.presentation.user.signup;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SignUpPresenter_State extends $AutoValue_SignUpPresenter_State {

  AutoValue_SignUpPresenter_State(
      String isoCode,
      SignUpPresenter.PromoCode promoCode,
      int promoCodeState) {
    super(isoCode, promoCode, promoCodeState);
  }

  public static final Parcelable.Creator<AutoValue_SignUpPresenter_State> CREATOR
      = new Parcelable.Creator<AutoValue_SignUpPresenter_State>() {
    @Override
    public AutoValue_SignUpPresenter_State createFromParcel(Parcel in) {
      // PromoCode's class loader is passed so the nested CREATOR can be resolved during
      // unparcelling; if either object comes back null, the constructor throws
      // NullPointerException.
      return new AutoValue_SignUpPresenter_State(
          in.readString(),
          (SignUpPresenter.PromoCode) in.readParcelable(SignUpPresenter.PromoCode.class.getClassLoader()),
          in.readInt());
    }
    @Override
    public AutoValue_SignUpPresenter_State[] newArray(int size) {
      return new AutoValue_SignUpPresenter_State[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(isoCode());
    dest.writeParcelable(promoCode(), flags);
    dest.writeInt(promoCodeState());
  }

}

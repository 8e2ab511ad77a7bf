/*
 * Adds Parcel support to the ride end State: writeToParcel writes comment then rating, and CREATOR
 * reads them back in that same order.
 */
package fr.melvania.presentation.home.ride_end;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RideEndPresenter_State extends $AutoValue_RideEndPresenter_State {

  AutoValue_RideEndPresenter_State(
      String comment,
      int rating) {
    super(comment, rating);
  }

  public static final Parcelable.Creator<AutoValue_RideEndPresenter_State> CREATOR
      = new Parcelable.Creator<AutoValue_RideEndPresenter_State>() {
    @Override
    public AutoValue_RideEndPresenter_State createFromParcel(Parcel in) {
      // Goes through the checking constructor, so a parcel holding a null string for comment
      // throws NullPointerException here.
      return new AutoValue_RideEndPresenter_State(
          in.readString(),
          in.readInt());
    }
    @Override
    public AutoValue_RideEndPresenter_State[] newArray(int size) {
      return new AutoValue_RideEndPresenter_State[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(comment());
    dest.writeInt(rating());
  }

}

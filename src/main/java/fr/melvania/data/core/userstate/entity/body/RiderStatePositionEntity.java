package fr.melvania.data.core.userstate.entity.body;

import com.google.gson.annotations.SerializedName;

public class RiderStatePositionEntity {
  /**
   * Stays null when the mapper gets no location; Gson then leaves the position key out by default.
   */
  @SerializedName("position") private PositionEntity position;

  /**
   * Set the body position.
   *
   * @param position its new value.
   */
  public void setPosition(PositionEntity position) {
    this.position = position;
  }

  @Override public String toString() {
    return "RiderStatePositionEntity{" + "position=" + position + '}';
  }
}

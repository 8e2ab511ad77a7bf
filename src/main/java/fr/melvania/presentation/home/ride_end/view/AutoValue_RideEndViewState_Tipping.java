/*
 * Holds one tipping option as an immutable value made of a type, an integer value and an optional
 * readable label. Equality and hashing cover all three, so two options can be compared by content.
 * The nested builder collects the fields, checks that type and value were both set, and only then
 * creates the instance through the private constructor.
 */
package fr.melvania.presentation.home.ride_end.view;

import androidx.annotation.Nullable;

final class AutoValue_RideEndViewState_Tipping extends RideEndViewState.Tipping {

  private final int type;

  private final int value;

  private final String readableValue;

  @Override
  @Nullable
  public String getReadableValue() {
    return this.readableValue;
  }

  @Override
  public int getType() {
    return this.type;
  }

  @Override
  public int getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Tipping implementation and compares it through its getters rather than its
    // fields; two null labels count as equal.
    if (o instanceof RideEndViewState.Tipping) {
      RideEndViewState.Tipping that = (RideEndViewState.Tipping) o;
      return (this.type == that.getType())
           && (this.value == that.getValue())
           && ((this.readableValue == null) ? (that.getReadableValue() == null) : this.readableValue.equals(that.getReadableValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three fields with the multiplier 1000003 and lets int overflow wrap. A null label
    // adds 0, which matches how equals treats null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type;
    h$ *= 1000003;
    h$ ^= this.value;
    h$ *= 1000003;
    h$ ^= (readableValue == null) ? 0 : this.readableValue.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Tipping{"
         + "type=" + type + ", "
         + "value=" + value + ", "
         + "readableValue=" + readableValue
        + "}";
  }

  private AutoValue_RideEndViewState_Tipping(
      int type,
      int value,
      @Nullable String readableValue) {
    this.type = type;
    this.value = value;
    this.readableValue = readableValue;
  }

  static final class Builder extends RideEndViewState.Tipping.Builder {
    /**
     * Boxed so that null marks a property that was never set; readableValue stays optional and is
     * not checked.
     */
    private Integer type;
    private Integer value;
    private String readableValue;
    Builder() {
    }
    @Override
    public RideEndViewState.Tipping build() {
      // If nothing is appended, nothing is missing. For example, calling only setType gives the
      // message "Missing required properties: value".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RideEndViewState_Tipping(
          this.type,
          this.value,
          this.readableValue);
    }
    @Override
    public RideEndViewState.Tipping.Builder setReadableValue(@Nullable String readableValue) {
      this.readableValue = readableValue;
      return this;
    }
    @Override
    public RideEndViewState.Tipping.Builder setType(int type) {
      this.type = type;
      return this;
    }
    @Override
    public RideEndViewState.Tipping.Builder setValue(int value) {
      this.value = value;
      return this;
    }
  }

}

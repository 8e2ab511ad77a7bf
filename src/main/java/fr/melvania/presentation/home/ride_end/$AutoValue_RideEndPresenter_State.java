/*
 * Immutable comment-and-rating value with field-by-field equality, plus a builder that refuses to
 * build until both are set. comment is never null: the constructor and the builder setter both
 * reject it with NullPointerException. The class is abstract; AutoValue_RideEndPresenter_State
 * extends it with the Parcel methods.
 */
package fr.melvania.presentation.home.ride_end;

abstract class $AutoValue_RideEndPresenter_State extends RideEndPresenter.State {

  private final String comment;
  private final int rating;

  $AutoValue_RideEndPresenter_State(
      String comment,
      int rating) {
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
    this.rating = rating;
  }

  @Override
  public String comment() {
    return comment;
  }

  @Override
  public int rating() {
    return rating;
  }

  @Override
  public String toString() {
    return "State{"
         + "comment=" + comment + ", "
         + "rating=" + rating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideEndPresenter.State) {
      RideEndPresenter.State that = (RideEndPresenter.State) o;
      // comment is non-null here, so calling equals on it cannot throw. The other side is read
      // through its accessors, so any State subclass compares.
      return (this.comment.equals(that.comment()))
           && (this.rating == that.rating());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.comment.hashCode();
    h *= 1000003;
    h ^= this.rating;
    return h;
  }

  static final class Builder extends RideEndPresenter.State.Builder {
    private String comment;
    /**
     * Boxed so that null means never set; a plain int would default to 0, and build would pass
     * without a rating.
     */
    private Integer rating;
    Builder() {
    }
    @Override
    public RideEndPresenter.State.Builder comment(String comment) {
      if (comment == null) {
        throw new NullPointerException("Null comment");
      }
      this.comment = comment;
      return this;
    }
    @Override
    public RideEndPresenter.State.Builder rating(int rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public RideEndPresenter.State build() {
      // Gathers every unset property before throwing: with neither set, the message is "Missing
      // required properties: comment rating".
      String missing = "";
      if (this.comment == null) {
        missing += " comment";
      }
      if (this.rating == null) {
        missing += " rating";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RideEndPresenter_State(
          this.comment,
          this.rating);
    }
  }

}

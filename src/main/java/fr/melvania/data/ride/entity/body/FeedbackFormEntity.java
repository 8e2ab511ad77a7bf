/*
 * Carries a ride feedback body, made of a numeric rating and a free-text comment under the JSON
 * keys "rating" and "comment". It has value equality, so two forms with the same rating and
 * comment compare equal and hash alike.
 */
package fr.melvania.data.ride.entity.body;

import com.google.gson.annotations.SerializedName;

public class FeedbackFormEntity {
    @SerializedName(value = "rating")
    private int rating;

    @SerializedName(value = "comment")
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain FeedbackFormEntity.
        if (o == null || FeedbackFormEntity.class != o.getClass()) {
            return false;
        }

        FeedbackFormEntity that = (FeedbackFormEntity) o;

        if (rating != that.rating) {
            return false;
        }
        // A null comment matches only another null comment.
        return comment != null ? comment.equals(that.comment) : that.comment == null;

    }

    @Override
    public int hashCode() {
        int result = rating;
        // Example: rating 4 with a null comment hashes to 31*4+0 = 124, and equal forms always
        // produce the same value.
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeedbackFormEntity{" +
                "rating=" + rating +
                ", comment='" + comment + '\'' +
                '}';
    }
}

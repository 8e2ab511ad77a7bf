/*
 * Holds the body of a ride review request, which Gson writes to JSON with optional "tipping" and
 * "feedback" objects. Callers fill it through the two setters. A tip is described by an amount, a
 * currency and a card id, set on the nested type.
 */
package fr.melvania.data.ride;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import fr.melvania.data.ride.entity.body.FeedbackFormEntity;

public class ReviewFormEntity {

    @SerializedName("tipping")
    @Nullable
    private TippingFormEntity tipping;

    @SerializedName("feedback")
    @Nullable
    private FeedbackFormEntity feedback;

    public void setFeedback(FeedbackFormEntity feedback) {
        this.feedback = feedback;
    }

    public void setTipping(TippingFormEntity tipping) {
        this.tipping = tipping;
    }

    /**
     * Nested tip payload. The amount is a primitive int, so a tip whose amount was never set
     * carries 0, not an absent value.
     */
    public static class TippingFormEntity {
        @SerializedName(value = "amount")
        private int amount;

        @SerializedName(value = "currency")
        private String currency;

        @SerializedName(value = "cardId")
        private String cardId;

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}

package fr.melvania.data.order.entity.body;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import fr.melvania.data.identity.entity.body.RiderFormEntity;

import java.util.Date;
import java.util.List;

@Deprecated
public class QuotationFormEntity {

        /**
         * List of way points
         */
        @SerializedName("waypoints")
        private List<WayPointEntity> wayPoints;

        /**
         * Selected payment method
         */
        @SerializedName("payment")
        private PaymentMethodEntity payment;

        /**
         * Product's identifier
         */
        @SerializedName("product_id")
        private String productId;

        /**
         * Not in use
         */
        @SerializedName("loyalty_reward_id")
        private String loyaltyId;

        /**
         * Identifier to use a reward
         */
        @SerializedName("reward_id")
        private String rewardId;

        /**
         * Rider making the quotation
         */
        @SerializedName("rider")
        private RiderFormEntity rider;

        /**
         * Reason for which the journey is used
         */
        @SerializedName("use")
        private String use;

        /**
         * Date of the journey
         */
        @SerializedName("date")
        private Date date;

        /**
         * Class for payment method entity
         */
        public static class PaymentMethodEntity {

            @NonNull
            @SerializedName("id")
            private String id;

            /**
             * Constructor
             * @param id payment method identifier
             */
            public PaymentMethodEntity(@NonNull String id) {
                this.id = id;
            }
        }

        /**
         * Default constructor
         */
        public QuotationFormEntity() {
        }

        /**
         * Setter for pick-up date
         * @param date pick-up date
         */
        public void setDate(Date date) {
            // Stored as given. The Date's JSON form depends on how the Gson instance is
            // configured.
            this.date = date;
        }

        /**
         * Setter for payment method
         * @param payment selected payment method
         */
        public void setPayment(PaymentMethodEntity payment) {
            this.payment = payment;
        }

        /**
         * Setter for product id
         * @param productId selected product id
         */
        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Setter for reward id
         * @param rewardId selected reward id
         */
        public void setRewardId(String rewardId) {
            // loyaltyId has no setter, so rewardId is the only reward field that can be set from
            // outside. loyaltyId stays null unless something else writes it.
            this.rewardId = rewardId;
        }

        /**
         * Setter for rider
         * @param rider user making the quotation
         */
        public void setRider(RiderFormEntity rider) {
            this.rider = rider;
        }

        /**
         * Setter for use
         * @param use use
         */
        public void setUse(String use) {
            this.use = use;
        }

        /**
         * Setter for way points
         * @param wayPoints selected way points
         */
        public void setWayPoints(List<WayPointEntity> wayPoints) {
            // The list is kept by reference, so changes the caller makes after this call appear
            // when the body is serialized.
            this.wayPoints = wayPoints;
        }

        @Override
        public String toString() {
            // rewardId and rider are left out. payment prints through the nested class's inherited
            // Object.toString, because that class does not override it.
            return "QuotationFormEntity{" +
                    "wayPoints=" + wayPoints +
                    ", payment='" + payment + '\'' +
                    ", productId='" + productId + '\'' +
                    ", loyaltyId='" + loyaltyId + '\'' +
                    ", use='" + use + '\'' +
                    ", date='" + date + '\'' +
                    '}';
        }
}

/*
 * Models a loyalty program JSON response that Gson fills by matching each @SerializedName key to a
 * private field: a status summary, a highlighted rewards string and a list of status tiers with
 * their perks. The nesting follows the JSON, with StatusInfosEntity holding a validity period and
 * two point balances, and each LoyaltyStatusEntity holding its perks. Every class overrides
 * equals, hashCode and toString over all its fields, so two trees are equal only when every nested
 * value is equal, with null on both sides counting as equal.
 */
package fr.melvania.data.loyalty

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

/**
 * Gson starts from the no-argument constructor and overwrites only the keys it finds, so any
 * missing key leaves its field null.
 */
class LoyaltyProgramEntity {
    @SerializedName("status_info")
    private var statusInfo: StatusInfosEntity? = null

    @SerializedName("highlighted_rewards")
    private var highlightedRewards: String? = null

    /**
     * Tiers stay in JSON order, and that order counts for equals because list equality compares
     * element by element.
     */
    @SerializedName("statuses")
    private var statuses: ArrayList<LoyaltyStatusEntity>? = null


    /**
     * Summary read from "status_info". Its Int counters stay 0 when their keys are absent, so a
     * real 0 cannot be told apart from a missing value.
     */
    class StatusInfosEntity {
        @SerializedName("current_rank")
        private var currentRank: Int = 0
        @SerializedName("status_validity_period")
        private var validityPeriod: ValidityPeriodEntity? = null
        @SerializedName("nb_rides_this_year")
        private var nbRidesThisYear: Int = 0
        @SerializedName("nb_rides_to_next_status")
        private var nbRideToNextStatus: Int = 0
        @SerializedName("current_points")
        private var currentPoints: LoyaltyPointsEntity? = null
        @SerializedName("previous_points")
        private var previousPoints: LoyaltyPointsEntity? = null

        /**
         * Compares all six fields, using the nested equals for the period and both point balances.
         * A field added later must go both here and in hashCode to keep the two consistent.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is StatusInfosEntity
                && currentRank == other.currentRank
                && validityPeriod == other.validityPeriod
                && nbRidesThisYear == other.nbRidesThisYear
                && nbRideToNextStatus == other.nbRideToNextStatus
                && currentPoints == other.currentPoints
                && previousPoints == other.previousPoints)
        }

        /**
         * Date pair read from "status_validity_period". How the strings become Date depends on the
         * date format of the Gson instance that parses them.
         */
        class ValidityPeriodEntity {
            @SerializedName("start_date")
            private var startDate: Date? = null
            @SerializedName("end_date")
            private var endDate: Date? = null

            override fun equals(other: Any?): Boolean {
                return this === other || (other is ValidityPeriodEntity
                    && startDate == other.startDate
                    && endDate == other.endDate)
            }

            /**
             * Null dates count as 0, so a period with both dates null hashes to 0, and one with
             * only endDate set hashes to endDate.hashCode().
             */
            override fun hashCode(): Int {
                var result = startDate?.hashCode() ?: 0
                result = 31 * result + (endDate?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "ValidityPeriodEntity(startDate=$startDate, endDate=$endDate)"
            }
        }

        /**
         * The same type serves both the current and previous balances, and expirationDate may be
         * null.
         */
        class LoyaltyPointsEntity {
            @SerializedName("points")
            private var points: Int = 0

            @SerializedName("expiration_date")
            private var expirationDate: Date? = null

            override fun equals(other: Any?): Boolean {
                return this === other || (other is LoyaltyPointsEntity
                    && points == other.points
                    && expirationDate == other.expirationDate)
            }

            /**
             * Example: 5 points with no expiry gives 31 * 5 + 0 = 155.
             */
            override fun hashCode(): Int {
                var result = points
                result = 31 * result + (expirationDate?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "LoyaltyPointsEntity(points=$points, expirationDate=$expirationDate)"
            }
        }

        /**
         * Folds the six fields in the same order as equals, multiplying by 31 between steps, and
         * Int overflow wraps around.
         */
        override fun hashCode(): Int {
            var result = currentRank
            result = 31 * result + (validityPeriod?.hashCode() ?: 0)
            result = 31 * result + nbRidesThisYear
            result = 31 * result + nbRideToNextStatus
            result = 31 * result + (currentPoints?.hashCode() ?: 0)
            result = 31 * result + (previousPoints?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StatusInfosEntity(currentRank=$currentRank, validityPeriod=$validityPeriod, nbRidesThisYear=$nbRidesThisYear, nbRideToNextStatus=$nbRideToNextStatus, currentPoints=$currentPoints, previousPoints=$previousPoints)"
        }
    }

    class LoyaltyStatusEntity {
        @SerializedName("rank")
        private var rank: Int = 0
        @SerializedName("type")
        private var type: String? = null
        @SerializedName("name")
        private var name: String? = null
        @SerializedName("min_rides_per_year")
        private var minRidePerYear: Int = 0
        @SerializedName("perks")
        private var perks: ArrayList<LoyaltyPerkEntity>? = null

        /**
         * Perks compare through ArrayList equality, so the same perks in another order make two
         * tiers unequal.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is LoyaltyStatusEntity
                && rank == other.rank
                && type == other.type
                && name == other.name
                && minRidePerYear == other.minRidePerYear
                && perks == other.perks)
        }

        override fun hashCode(): Int {
            var result = rank
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + minRidePerYear
            result = 31 * result + (perks?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LoyaltyStatusEntity(rank=$rank, type=$type, name=$name, minRidePerYear=$minRidePerYear, perks=$perks)"
        }

        /**
         * A single perk of a tier. The activated field reads "is_activated" and stays false when
         * that key is absent.
         */
        class LoyaltyPerkEntity {
            @SerializedName("type")
            private var type: String? = null
            @SerializedName("title")
            private var title: String? = null
            @SerializedName("label")
            private var label: String? = null
            @SerializedName("icon_url")
            private var iconUrl: String? = null
            @SerializedName("is_activated")
            private var activated: Boolean = false

            override fun equals(other: Any?): Boolean {
                return this === other || (other is LoyaltyPerkEntity
                    && type == other.type
                    && title == other.title
                    && label == other.label
                    && iconUrl == other.iconUrl
                    && activated == other.activated)
            }

            override fun hashCode(): Int {
                var result = type?.hashCode() ?: 0
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (label?.hashCode() ?: 0)
                result = 31 * result + (iconUrl?.hashCode() ?: 0)
                // The Boolean adds 1 or 0, so a perk with every string null and activated true
                // hashes to 1.
                result = 31 * result + (if (activated) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "LoyaltyPerkEntity(type=$type, title=$title, label=$label, iconUrl=$iconUrl, activated=$activated)"
            }
        }
    }

    /**
     * Two entities are equal when the summary, the rewards string and the tier list all match,
     * with nulls on both sides included.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is LoyaltyProgramEntity
            && statusInfo == other.statusInfo
            && highlightedRewards == other.highlightedRewards
            && statuses == other.statuses)
    }

    /**
     * Null parts count as 0. For example, an entity with only highlightedRewards set hashes to 31
     * * highlightedRewards.hashCode().
     */
    override fun hashCode(): Int {
        var result = statusInfo?.hashCode() ?: 0
        result = 31 * result + (highlightedRewards?.hashCode() ?: 0)
        result = 31 * result + (statuses?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested objects print through their own toString, so the whole tree appears on one line.
     */
    override fun toString(): String {
        return "LoyaltyProgramEntity(statusInfo=$statusInfo, highlightedRewards=$highlightedRewards, statuses=$statuses)"
    }
}

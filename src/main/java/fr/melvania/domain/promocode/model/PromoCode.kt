package fr.melvania.domain.promocode.model

import java.util.Date

/**
 * Model representing a PromoCode with an explanation and code details.
 */
data class PromoCode(
        val explanation: String, val code: Code) {

    /**
     * Data representing Promo Code information
     *
     * @property name       Promo code name
     * @property type       Promo code type
     * @property status     Promo code status
     * @property description Promo code description
     * @property restriction Promo code restriction
     * @property stages     Promo code stages
     */
    data class Code(
            val name: String,
            val type: String,
            val status: Status,
            val description: String?,
            val restriction: String?,
            val stages: List<Stage>
    )

    /**
     * Promo Code Status
     */
    sealed class Status {
        /**
         * These are plain classes, not data classes, so equals compares identity, and Code
         * equality follows from that.
         */
        class Active(val date: Date?) : Status()
        class Used() : Status()
        class Expired() : Status()
    }

    /**
     * Promo code stage
     */
    sealed class Stage {

        /**
         * An active stage keeps its type and value as raw strings; only a used stage has a date,
         * which may be null.
         */
        class Active(val type: String, val value: String) : Stage()
        class Used(val date: Date?) : Stage()
        class Expired() : Stage()
    }
}

package fr.melvania.domain.core.userstate.model

/**
 * Abstract cancel offer
 */
abstract class CancelOffer(open val catchType: CatchType) {

    /**
     * Identifies the reason of the cancel
     */
    enum class CatchType(val type: String) {
        /**
         * The ETA at dispatch time is too high.
         */
        VERY_HIGH_ETA_DISPATCH("very_high_eta_dispatch"),

        /**
         * The difference between dispatch and pickup eta is too high.
         */
        VERY_HIGH_DELTA_ETA_DISPATCH("very_high_delta_eta_dispatch"),

        /**
         * The ETA increased and has a high value.
         */
        HIGH_DELTA_ETA_PICKUP("high_delta_eta_pickup"),

        /**
         * The ETA increased and has a very high value.
         */
        VERY_HIGH_DELTA_ETA_PICKUP("very_high_delta_eta_pickup"),

        /**
         * CatchType is not known by this mobile app version
         */
        UNKNOWN("");

        /**
         * The lookup table is built once from all constants, keyed by their wire string.
         */
        companion object {
            private val map = values().associateBy { it.type }

            /**
             * An unrecognised type falls back to UNKNOWN instead of throwing, so newer server
             * values stay readable.
             */
            fun fromType(type: String) = map[type] ?: UNKNOWN
        }

    }
}

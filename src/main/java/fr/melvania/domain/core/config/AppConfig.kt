/*
 * Holds one map of default configuration values keyed by flag name, filled when the object is
 * first used.
 */
package fr.melvania.domain.core.config

object AppConfig {
    /**
     * A mutable HashMap where addConfig only does a put, so a repeated flag overwrites the earlier
     * value.
     */
    open class DefaultConfig : HashMap<String, Any>() {
        fun addConfig(flag: String, value: Any) {
            this[flag] = value
        }
    }

    /**
     * An anonymous subclass whose init block seeds the defaults. SNAPPING_MAX_DISTANCE is the only
     * Int entry, and every other entry, including LOG_TIME_INTERVAL, is a Boolean false.
     */
    val defaults: DefaultConfig = object : DefaultConfig() {
        init {
            addConfig("SNAPPING_MAX_DISTANCE", 100)
            addConfig("ENABLE_EXPENSING", false)
            addConfig("ENABLE_PRICE_DETAIL", false)
            addConfig("ENABLE_LOST_ITEM", false)
            addConfig("ENABLE_ANONYMISED_CALL", false)
            addConfig("ENABLE_NEW_DEEPLINK", false)
            addConfig("ENABLE_CANCEL_OFFER_LOCALLY", false)
            addConfig("IS_LOGGING_ENABLED", false)
            addConfig("LOG_TIME_INTERVAL", false)
            addConfig("ENABLE_CONCUR", false)
            addConfig("NEW_ORDER_FLOW_LOCALLY", false)
            addConfig("ENABLE_SUNSET_MIGRATION", false)
        }
    }
}

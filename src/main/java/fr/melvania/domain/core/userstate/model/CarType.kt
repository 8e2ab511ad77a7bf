/*
 * Car types with their description strings, plus a reverse lookup from descriptions.
 */
package fr.melvania.domain.core.userstate.model

/**
 * Car types
 */
enum class CarType(val description: String) {
    ANY("any"),
    ECO("standard"),
    SEDAN("sedan"),
    VAN("van"),
    GREEN("green");

    companion object {
        /**
         * Aliases "regular" and "large" are accepted; "any" and unknown strings yield ECO, so ANY
         * is never returned.
         */
        fun fromDescription(description: String) = when (description) {
            "standard" -> ECO
            "regular" -> SEDAN
            "sedan" -> SEDAN
            "large" -> VAN
            "van" -> VAN
            "green" -> GREEN
            else -> ECO
        }
    }
}

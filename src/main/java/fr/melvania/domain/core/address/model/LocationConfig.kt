/*
 * Holds location request settings: a priority level, two intervals and a smallest displacement,
 * with one default set.
 */
package fr.melvania.domain.core.address.model

data class LocationConfig(
        val priority: Int,
        val interval: Int,
        val fastestInterval: Int,
        val smallestDisplacement: Float
) {
    companion object {
        /**
         * Unlike the defaults below, these levels are plain vals, not compile-time constants.
         */
        val levelOne: Int = 1

        val levelTwo: Int = 2

        val levelThree: Int = 3

        val levelFour: Int = 4

        const val DEFAULT_INTERVAL: Int = 10000
        const val DEFAULT_FASTEST_INTERVAL: Int = 5000
        const val DEFAULT_SMALLEST_DISPLACEMENT: Float = 1f

        /**
         * Gives priority levelTwo (2), interval 10000, fastest interval 5000 and smallest
         * displacement 1f.
         */
        @JvmStatic
        fun getDefault(): LocationConfig {
            return LocationConfig(levelTwo, DEFAULT_INTERVAL, DEFAULT_FASTEST_INTERVAL, DEFAULT_SMALLEST_DISPLACEMENT)
        }
    }
}

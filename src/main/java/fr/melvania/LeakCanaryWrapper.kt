package fr.melvania

object LeakCanaryWrapper {

    /**
     * Callers may invoke this at startup; it has no effect.
     */
    fun setUp() {
        // No-op in this build.
    }
}

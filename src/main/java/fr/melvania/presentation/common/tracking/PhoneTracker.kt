/*
 * Declares taps to text or call the driver, tagged with the ride phase given by From.
 */
package fr.melvania.presentation.common.tracking

interface PhoneTracker {
    fun tapTextDriver(from: From, isAnonymous: Boolean)
    fun tapCallDriverButton(from: From, isAnonymous: Boolean)
    fun tapCallDriver(from: From)

    enum class From {
        Approach,
        Wait
    }
}

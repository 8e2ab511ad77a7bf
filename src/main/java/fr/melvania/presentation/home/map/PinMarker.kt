/*
 * A map pin that can be revealed and later removed, implemented by GooglePinMarker.
 */
package fr.melvania.presentation.home.map

interface PinMarker {

    fun show()
    fun remove()
}

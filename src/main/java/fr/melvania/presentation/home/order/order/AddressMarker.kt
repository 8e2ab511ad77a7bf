/*
 * Describes a map marker that can be shown, hidden and clicked, and whose tooltip can be placed at
 * one of four corners.
 */
package fr.melvania.presentation.home.order.order

import io.reactivex.Observable

interface AddressMarker {
    fun show()
    fun hide()
    fun clicks(): Observable<Unit>

    enum class TooltipPosition {
        TopLeft, TopRight, BottomLeft, BottomRight
    }
}

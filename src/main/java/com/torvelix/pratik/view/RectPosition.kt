/*
 * Enumerates the four corner positions of a rectangle, plus None for no corner.
 */
package com.torvelix.pratik.view

enum class RectPosition {
    TopLeft, TopRight, BottomLeft, BottomRight, None
}

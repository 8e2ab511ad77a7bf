/*
 * Wraps a color string so that toColor can convert it.
 */
package com.torvelix.pratik.color

data class HexColor(val colorString: String)

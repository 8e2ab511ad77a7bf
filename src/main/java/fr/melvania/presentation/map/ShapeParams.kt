package fr.melvania.presentation.map

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import fr.melvania.domain.core.address.model.Location

sealed class ShapeParams {
	
	data class PolygonParams(val points: List<Location>, val style: ShapeStyle) : ShapeParams()
	
	/**
	 * The circle is sized by its diameter, not its radius: a diameter of 200 means a radius of
	 * 100.
	 */
	data class CircleParams(val location: Location, val diameter: Float, val style: ShapeStyle) : ShapeParams()
	
	/**
	 * Class that defines a shape's style.
	 * @property fillColor is the color used for the inside of the shape.
	 * @property strokeColor is the color used for the shape border.
	 * @property strokeWidth is the width of the shape border.
	 */
	data class ShapeStyle(
		@ColorInt val fillColor: Int,
		@ColorInt val strokeColor: Int,
		@Dimension val strokeWidth: Float,
	)
}

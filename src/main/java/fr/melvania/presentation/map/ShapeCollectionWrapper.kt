/*
 * Handle that MapWrapper.drawShape returns for its polygon and circle.
 */
package fr.melvania.presentation.map

interface ShapeCollectionWrapper {
	fun remove()
}

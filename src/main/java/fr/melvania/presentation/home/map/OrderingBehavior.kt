/*
 * Toggles ordering mode, with an optional zoom flag that defaults to null.
 */
package fr.melvania.presentation.home.map

interface OrderingBehavior {

    fun setIsOrdering(isOrdering: Boolean, withZoom: Boolean? = null)
}

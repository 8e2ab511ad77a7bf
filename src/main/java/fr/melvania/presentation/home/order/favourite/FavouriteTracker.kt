/*
 * Defines the single analytics hook of the favourite screen, a call that records the screen was
 * shown.
 */
package fr.melvania.presentation.home.order.favourite

interface FavouriteTracker {

    fun trackScreen()
}

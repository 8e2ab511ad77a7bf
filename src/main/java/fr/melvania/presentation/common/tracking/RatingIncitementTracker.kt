/*
 * Declares the rating popup's display and its rate-button tap to report.
 */
package fr.melvania.presentation.common.tracking

interface RatingIncitementTracker {
    fun trackPopupDisplayed()
    fun tapRateButton()
}

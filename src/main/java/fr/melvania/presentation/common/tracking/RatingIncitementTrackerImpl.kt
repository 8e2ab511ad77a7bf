/*
 * Sends one analytics event, with no properties, when the rating popup appears, and another when
 * its rate button is tapped.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class RatingIncitementTrackerImpl(private val analytics: Analytics) : RatingIncitementTracker {

    override fun trackPopupDisplayed() {
        analytics.track("rating_popup_displayed")
    }

    override fun tapRateButton() {
        analytics.track("rating_popup_rate_button_tapped")
    }
}

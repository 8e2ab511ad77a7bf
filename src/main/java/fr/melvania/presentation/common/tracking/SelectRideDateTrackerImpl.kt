/*
 * Reports the date picker as a screen view and each departure choice as an analytics event with no
 * properties.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class SelectRideDateTrackerImpl(private val analytics: Analytics) : SelectRideDateTracker {

    companion object {
        /**
         * Built once in the companion, so every instance reports the same Screen object.
         */
        private val datePickerScreen = Analytics.Screen("Date Picker")
    }
    override fun showDatePicker() {
        analytics.trackScreen(datePickerScreen)
    }

    override fun tapUpcomingDeparture() {
        analytics.track("upcoming_departure_item_tap")
    }

    override fun tapImmediateDeparture() {
        analytics.track("immediate_departure_item_tap")
    }
}

/*
 * Reports the validate tap as an event with no properties, and the activation toggle as an event
 * that carries isEnabled under the key is_enabled.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class ProfileTrackerImpl(private val analytics: Analytics) : ProfileTracker {

    override fun tapValidateProfile() {
        analytics.track("rider_validate_professional_profile_button_tap")
    }

    override fun toggleActivateProfile(isEnabled: Boolean) {
        analytics.track("rider_activate_professional_profile_toggle_button_tap", mapOf("is_enabled" to isEnabled))
    }
}

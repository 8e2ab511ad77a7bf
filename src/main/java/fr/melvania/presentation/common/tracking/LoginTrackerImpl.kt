/*
 * Maps each LoginTracker tap to its own analytics event with no properties. The methods share no
 * state, so they can be called in any order.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class LoginTrackerImpl(private val analytics: Analytics) : LoginTracker {
    override fun tapLogin() {
        analytics.track("login_tap")
    }

    override fun tapFacebookLogin() {
        analytics.track("facebook_login_tap")
    }

    override fun tapGoToLogin() {
        analytics.track("go_to_login_tap")
    }

    override fun tapLinkWithFacebook() {
        analytics.track("link_with_facebook_tap")
    }

}

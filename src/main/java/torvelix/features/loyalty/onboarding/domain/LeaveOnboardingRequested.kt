/*
 * External action with no payload, named for a request to leave onboarding.
 */
package torvelix.features.loyalty.onboarding.domain

import com.torvelix.nucleus.ExternalAction

internal object LeaveOnboardingRequested : ExternalAction

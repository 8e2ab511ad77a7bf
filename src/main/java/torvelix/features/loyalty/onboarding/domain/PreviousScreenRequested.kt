/*
 * Action the reducer maps to one slide back, stopping at the first.
 */
package torvelix.features.loyalty.onboarding.domain

import com.torvelix.nucleus.ExternalAction

object PreviousScreenRequested : ExternalAction

/*
 * Action the reducer turns into a RedirectToBlogCommand, leaving the slide unchanged.
 */
package torvelix.features.loyalty.onboarding.domain

import com.torvelix.nucleus.ExternalAction

object RedirectToBlog : ExternalAction

/*
 * Internal action that carries no data and asks for no further change.
 */
package torvelix.features.loyalty.onboarding.domain

import com.torvelix.nucleus.InternalAction

internal object DoNothing : InternalAction

/*
 * An internal action with no data, emitted when GetRiderPaymentsCommand fails.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.InternalAction

object DoNothing : InternalAction

/*
 * An external action whose flag the secondary payment reducer copies into cashAvailability.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction

internal data class UpdateCashAvailability(val cashAvailable: Boolean) : ExternalAction

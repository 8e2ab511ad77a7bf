/*
 * Holds one CancelOffer catch type as a form and nothing else.
 */
package fr.melvania.domain.ride.model

import fr.melvania.domain.core.userstate.model.CancelOffer

data class ApplyDiscountForm(val catchType: CancelOffer.CatchType)

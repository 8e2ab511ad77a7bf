/*
 * Wraps the single cancellation fee that a cancel error carries.
 */
package fr.melvania.domain.ride.model

import fr.melvania.domain.identity.model.PriceTag

data class CancelApiError(val cancellationFees: PriceTag)

/*
 * Screen state that holds only the debt amount as a price tag.
 */
package fr.melvania.feature.debt_settlement

import fr.melvania.domain.identity.model.PriceTag

internal data class State(val debtAmount: PriceTag)

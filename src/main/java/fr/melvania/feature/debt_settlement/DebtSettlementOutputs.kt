/*
 * The debt amount that the view displays to the user.
 */
package fr.melvania.feature.debt_settlement

import fr.melvania.domain.identity.model.PriceTag
import io.reactivex.Observable

interface DebtSettlementOutputs {
    fun debtAmount(): Observable<PriceTag>
}

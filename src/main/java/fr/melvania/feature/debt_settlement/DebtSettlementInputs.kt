/*
 * The streams the view pushes user taps and attachment into, one event each.
 */
package fr.melvania.feature.debt_settlement

import io.reactivex.Observer

interface DebtSettlementInputs {
    fun closeClicks(): Observer<Unit>
    fun addCardClicks(): Observer<Unit>
    fun customerSupportClicks(): Observer<Unit>

    fun viewAttached(): Observer<Unit>
}

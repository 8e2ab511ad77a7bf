/*
 * Contract between presenter and view holder for a price row's status. setPriceStatus pushes a
 * value, and priceStatus exposes the stream of them.
 */
package fr.melvania.presentation.common.viewholders

import com.melvania.core.swipr2.ViewState
import fr.melvania.presentation.common.viewmodel.PriceMapper
import io.reactivex.Observable

interface PriceViewState : ViewState {
    fun priceStatus(): Observable<PriceStatus>

    fun setPriceStatus(params: PriceStatus)

    /**
     * Sealed, so a when over it, like updateQuotationState, has to cover Success, Error and
     * Loading.
     */
    sealed class PriceStatus {
        data class Success(val price: PriceMapper.Price) : PriceStatus()
        object Error : PriceStatus()
        object Loading : PriceStatus()
    }
}

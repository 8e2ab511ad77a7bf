/*
 * Declares the presenter-to-view contract: a stream of view states holding the formatted total
 * plus optional previous and current coin lines with expiration dates.
 */
package torvelix.features.loyalty.coins.presentation

import com.torvelix.translations.Localized

import io.reactivex.Observable

interface CoinsDetailsOutputs {
    fun viewState(): Observable<ViewState>

    data class ViewState (
        val coinsAmount: String,
        val previousCoins: Localized.String?,
        val currentCoins: Localized.String?,
        val previousExpirationDate: String?,
        val currentExpirationDate: String?
    )

}

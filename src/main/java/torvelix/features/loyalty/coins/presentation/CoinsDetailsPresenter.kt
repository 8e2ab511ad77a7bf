/*
 * Maps each state emitted by the interactor into a ViewState for the coins details screen. The
 * total is always formatted. The previous and current buckets each yield a localized amount line
 * and a short expiration date only when their points are positive; otherwise both are null. The
 * mapped stream is built once at construction and handed out by viewState().
 */
package torvelix.features.loyalty.coins.presentation

import com.torvelix.pratik.format.Dates
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized

import io.reactivex.Observable

import torvelix.features.loyalty.R
import torvelix.features.loyalty.coins.domain.CoinsDetailsInteractor

class CoinsDetailsPresenter(interactor: CoinsDetailsInteractor, numberFormatterProvider: NumberFormatProvider) : SwiprPresenter(), CoinsDetailsOutputs {

    /**
     * previousPoints may be null, so the null check must come before reading points. For example,
     * with previousPoints null and currentPoints.points = 120, only the current line and date are
     * filled.
     */
    private val viewStates = interactor.getState().map { state ->
        val previousCoins =
            if (state.loyalty.statusInfo.previousPoints != null && state.loyalty.statusInfo.previousPoints.points > 0) Localized.String(
                R.string.new_loyalty_coins_history_expire,
                mapOf("amount" to numberFormatterProvider.formatNumber(state.loyalty.statusInfo.previousPoints.points))
            ) else null

        // currentPoints is read without a null check, so only its count is tested; zero or
        // negative points give no line.
        val currentCoins =
            if (state.loyalty.statusInfo.currentPoints.points > 0) Localized.String(
                R.string.new_loyalty_coins_history_expire,
                mapOf("amount" to numberFormatterProvider.formatNumber(state.loyalty.statusInfo.currentPoints.points))
            ) else null

        // The total is formatted even when zero, so the amount text is never null.
        val coinsAmount = numberFormatterProvider.formatNumber(state.loyalty.statusInfo.totalPoints)

        // This uses the same points > 0 test as currentCoins, so a line and its date are both
        // present or both null.
        val currentExpirationDate =
            if (state.loyalty.statusInfo.currentPoints.points > 0) Dates.formatToShortDisplay(
                state.loyalty.statusInfo.currentPoints.expirationDate
            ) else null

        // This mirrors the previousCoins condition, including the null guard.
        val previousExpirationDate =
            if (state.loyalty.statusInfo.previousPoints != null && state.loyalty.statusInfo.previousPoints.points > 0) Dates.formatToShortDisplay(
                state.loyalty.statusInfo.previousPoints.expirationDate
            ) else null

        // Argument order follows the ViewState constructor: previous comes before current in both
        // pairs.
        CoinsDetailsOutputs.ViewState(coinsAmount, previousCoins, currentCoins, previousExpirationDate, currentExpirationDate)
    }

    /**
     * Every call returns the same mapped stream created at construction.
     */
    override fun viewState() = viewStates
}

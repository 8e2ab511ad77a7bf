/*
 * Binds the coins details layout to the presenter. Toolbar navigation clicks feed the
 * leave-details input, and each view state is rendered on the main scheduler into the amount, coin
 * lines and dates. Both subscriptions go into the CompositeDisposable given to bindDisposables, so
 * they stop when it is cleared or disposed. onAttached sets fixed toolbar content, and each attach
 * to the window emits on viewAttached.
 */
package torvelix.features.loyalty.coins.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import torvelix.features.loyalty.R
import torvelix.features.loyalty.coins.domain.CoinsDetailsInputs

class CoinsDetailsViewHolder(container: ViewGroup, private val mainScheduler: Scheduler) :
    SwiprViewHolder<ConstraintLayout, CoinsDetailsPresenter, CoinsDetailsInputs, CoinsDetailsOutputs>(
        container,
        R.layout.layout_coins_details
    ) {

    private val toolBar by requireView<Toolbar>(R.id.toolbar)
    private val amount by requireView<TextView>(R.id.coins_details_amount)
    private val previous by requireView<TextView>(R.id.coins_details_previous)
    private val current by requireView<TextView>(R.id.coins_details_current)
    private val previousDate by requireView<TextView>(R.id.coins_details_previous_date)
    private val currentDate by requireView<TextView>(R.id.coins_details_current_date)

    override fun bindDisposables(disposables: CompositeDisposable) {
        toolBar.navigationClicks().relay(inputs.leaveCoinsDetails()).addTo(disposables)

        // observeOn(mainScheduler) moves emissions onto that scheduler before any text view is
        // written.
        outputs.viewState()
            .observeOn(mainScheduler)
            .subscribe { viewState ->
                amount.text = viewState.coinsAmount
                // Only the non-null branch touches visibility; the null branch clears the text and
                // leaves the visibility of current and currentDate as it was.
                current.text = if (viewState.currentCoins != null) {
                    current.setVisible(true)
                    currentDate.setVisible(true)
                    context.resolveString(viewState.currentCoins)
                } else {
                    null
                }
                // The presenter leaves previousCoins null when previousPoints is missing or not
                // positive.
                previous.text = if (viewState.previousCoins != null) {
                    previous.setVisible(true)
                    previousDate.setVisible(true)
                    context.resolveString(viewState.previousCoins)
                } else {
                    null
                }
                // Dates are assigned directly; the presenter nulls each date together with its
                // coin line.
                previousDate.text = viewState.previousExpirationDate
                currentDate.text = viewState.currentExpirationDate
            }.addTo(disposables)
    }

    /**
     * Static setup that does not depend on the state stream.
     */
    override fun onAttached() {
        toolBar.setTitle(R.string.new_loyalty_coins_history_screen_title)
        amount.isClickable = false
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)

        // This emits after the superclass handling, once per attach to the window.
        inputs.viewAttached().onNext(Unit)
    }
}
